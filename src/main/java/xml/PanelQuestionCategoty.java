/*
 * Shows one group of questions in a single-selection list, headed by a name label, and forwards
 * the user's pick to the GestorTest. The list draws from a ListModelVector supplied by the caller.
 * setCategoriaActual refills it with a category's questions and labels, while setMod refills it
 * with the questions gestor returns for a Mod and shows the Mod's name. Mouse clicks, key presses
 * and selection changes on the list all lead to procesaSelecconLista, which hands the selected
 * Question to gestor.setActiveQuestion. setGestor must be called before setMod receives a non-null
 * Mod and before any selection is processed.
 */
package xml;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PanelQuestionCategoty extends JPanel implements ListSelectionListener {

 /**
  * Title of the etched border drawn around the whole panel.
  */
 public static final String TEXTO_LISTA_PREGUNTAS="Preguntas";
    /**
     * Title of the border around the name header, also used as the name label's initial text.
     */
    public static final String TEXTO_NOMBRE="Nombre";

    Border border1;
    Border border2;
    Border border3;
    Border border4;
    BorderLayout borderLayout1;
    BorderLayout borderLayout2;
    BorderLayout borderLayout3;
    BorderLayout borderLayout4;
    QuestionCategoty categoria;
    GestorTest gestor;
    GridLayout gridLayout2;

    JLabel jLabelID;
    JLabel jLabelName;
    JLabel jLabelParent;
    JLabel jLabelSize;
    JList jListQuestion;
    JPanel jPanel1;
    JPanel jPanel2;
    JPanel jPanelID;
    JPanel jPanelName=new JPanel();
    JPanel jPanelParent=new JPanel();
    JScrollPane jPanelQuestion;
    JPanel jPanelSize;
    JTabbedPane jTabbedPane1;
    Mod mod;
    /**
     * Model behind jListQuestion, received from the constructor; both setters replace its contents
     * through setData instead of installing a new model.
     */
    public ListModelVector modelQuestions;
    TitledBorder titledBorder1;
    TitledBorder titledBorder2;
    TitledBorder titledBorder3;
    TitledBorder titledBorder4;
    TitledBorder titledBorder5;

    /**
     * Panel con la lista de preguntas de una categoria
     * @param modelQ modelo de la lista de preguntas
     */
    public PanelQuestionCategoty(ListModelVector modelQ ) {
	jPanelID = new JPanel();
	jPanel1 = new JPanel();
	jPanel2 = new JPanel();
	jPanelSize = new JPanel();
	jLabelID = new JLabel("");
	jLabelParent = new JLabel("");
	jLabelName = new JLabel("");
	jLabelSize = new JLabel("");
	jPanelQuestion = new JScrollPane();
	jTabbedPane1 = new JTabbedPane();
	borderLayout1 = new BorderLayout();
	borderLayout2 = new BorderLayout();
	borderLayout3 = new BorderLayout();
	borderLayout4 = new BorderLayout();
	gridLayout2 = new GridLayout();
	jListQuestion = new JList();
	// mod starts as a new Mod rather than null.
	mod=new Mod();
	modelQuestions=modelQ;
	jListQuestion.setModel(modelQuestions);
	try {
	    jbInit();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Key presses and mouse clicks re-read the current selection, so clicking an item that is
     * already selected still reports it to gestor; both handlers synchronize on this panel.
     */
    synchronized void jListQuestion_keyPressed(KeyEvent e) {
	System.out.println("PRESED LISTA");
	procesaSelecconLista() ;
    }

    synchronized void jListQuestion_mouseClicked(MouseEvent e) {
	procesaSelecconLista();
    }

    private void jbInit() throws Exception {
	border1 = BorderFactory.createEmptyBorder();
	border2 = BorderFactory.createEmptyBorder();
	border3 = BorderFactory.createLineBorder(Color.white, 1);
	border4 = BorderFactory.createLineBorder(Color.white, 1);
	titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
			new Color(165, 163, 151)), TEXTO_LISTA_PREGUNTAS);
	titledBorder2 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),TEXTO_NOMBRE);
	titledBorder3 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),
			"Parent");

	titledBorder4 = new TitledBorder(border3, "Id");
	titledBorder5 = new TitledBorder(border4, "Size");
	jPanelName.setBorder(titledBorder2);
	jPanelName.setOpaque(false);
	jPanelParent.setBorder(titledBorder3);
	jPanelID.setBorder(titledBorder4);
	jPanelSize.setBorder(titledBorder5);
	jLabelID.setText("ID");
	jLabelParent.setText("Parent");
	jLabelSize.setText("Size");
	jLabelName.setText(TEXTO_NOMBRE);
	jPanel1.setLayout(gridLayout2);
	jPanel2.setLayout(borderLayout2);
	jPanelName.setLayout(borderLayout3);
	jPanelSize.setLayout(borderLayout4);
	jPanelName.setPreferredSize(new Dimension(47, 45));
	jLabelName.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelName.setHorizontalTextPosition(SwingConstants.CENTER);
	gridLayout2.setColumns(2);
	jLabelSize.setHorizontalAlignment(SwingConstants.CENTER);
	jLabelSize.setHorizontalTextPosition(SwingConstants.CENTER);
	jPanelQuestion.setPreferredSize(new Dimension(150, 80));
	jPanel2.setOpaque(false);
	jPanel2.setPreferredSize(new Dimension(150, 80));
	jTabbedPane1.setPreferredSize(new Dimension(107, 70));
	this.setOpaque(false);
	// The adapters route mouse clicks and key presses to the handlers above, and the panel also
	// listens for selection changes, so one click that changes the selection can reach
	// procesaSelecconLista more than once.
	jListQuestion.addMouseListener(new
				       PanelQuestionCategoty_jListQuestion_mouseAdapter(this));
	jListQuestion.addKeyListener(new
				       PanelQuestionCategoty_jListQuestion_keyAdapter(this));
	jListQuestion.addListSelectionListener(this);
	jPanel1.add(jPanelParent, null);
	jPanelParent.add(jLabelParent, null);
	jPanel1.add(jPanelID, null);
	jPanelID.add(jLabelID, null);
	jPanel2.add(jPanelQuestion, BorderLayout.CENTER);
	jPanelName.add(jLabelName, BorderLayout.NORTH);
	jTabbedPane1.add(jPanelSize, "Size");
	jPanelSize.add(jLabelSize, BorderLayout.CENTER);
	jTabbedPane1.add(jPanel1, "ID");
	jPanelQuestion.getViewport().add(jListQuestion, null);
	// Single selection lets getSelectedIndex identify the one chosen question.
	jListQuestion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	this.setBorder(titledBorder1);
	this.setMinimumSize(new Dimension(100, 177));
	this.setPreferredSize(new Dimension(100, 250));
	this.setLayout(borderLayout1);
	this.add(jPanelName, BorderLayout.NORTH);
	this.add(jPanel2, BorderLayout.CENTER);
    }

    private void limpiarPanel() {
	jLabelID.setText("");
	jLabelName.setText("");
	jLabelParent.setText("");
	jLabelSize.setText("");
    }

    /**
     * Nothing happens when no row is selected (index -1). Otherwise the element is cast to
     * Question, so the model must hold only Question objects, and a null element is ignored.
     */
    void procesaSelecconLista() {
	int index = jListQuestion.getSelectedIndex();
	if (Application1.debug)	System.out.println("Question selected "+index + " " +
	    jListQuestion.getModel().getElementAt(index));
	if (index<0) return;
	Question quest = (Question) jListQuestion.
			getModel().getElementAt(index);
	if (quest!=null) gestor.setActiveQuestion(quest);
    }


    /**
     * Fija la categoria actual, muestra sus propiedades y carga sus preguntas en la lista
     * @param categoria QuestionCategoty
     */
    public void setCategoriaActual(QuestionCategoty categoria) {
	this.categoria=categoria;
	updateInfoPanel();
	// A null category clears the labels but leaves the list showing its previous questions.
	if (categoria!=null ) {
	    modelQuestions.setData(categoria.questions);
	    try {
		// updateUI refreshes the list after its model's data was replaced; any exception is only
		// printed.
		jListQuestion.updateUI();
	    } catch(Exception ex) {System.out.println("EXCEPTION setCategoriaActual");}
	}
    }

    public void setGestor(GestorTest ges) {this.gestor=ges;}

     public void setMod(Mod mod1) {
	 this.mod=mod1;
	 System.out.println("set mod" + mod);
	 // A null Mod changes nothing beyond the stored field. Otherwise gestor turns mod.questions
	 // into the question objects shown, so gestor must already be set, and the name label then
	 // shows the Mod's name.
	 if (mod!=null)
	 {modelQuestions.setData(
	     gestor.getVectorQuestions( mod.questions));
	 jLabelName.setText(mod.name);
	 try {
		jListQuestion.updateUI();
	    } catch(Exception ex) {System.out.println("EXCEPTION setMod");}

	 }
     }

    // actualiza las etiquetas con los datos de la categoria actual
    private void updateInfoPanel() {
	// All four labels are cleared first, so a null category leaves them empty; the text from
	// getSize goes straight into the Size label.
	limpiarPanel();
	if (categoria==null) return;
	jLabelID.setText(categoria.id);
	jLabelName.setText(categoria.name);
 	jLabelParent.setText(categoria.parent);
	jLabelSize.setText(categoria.getSize());

    }

    /**
     * Cuando cambia la seleccion de la lista se procesa la pregunta seleccionada
     * @param e ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e) {
	// The listener is detached while the selection is processed, so selection changes made during
	// gestor.setActiveQuestion are not delivered back to it; it is re-attached afterwards.
	jListQuestion.removeListSelectionListener(this);
	Object source = e.getSource();
	if (source==jListQuestion) {
	    procesaSelecconLista();
	}
	jListQuestion.addListSelectionListener(this);
    }

}
