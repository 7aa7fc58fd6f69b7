/*
 * Read-only Swing view of one QuestionBase: a name header above tabs for id and parent, penalty,
 * question type, and answer counts. The constructor creates the components, and jbInit assembles
 * the fixed component tree once. After that, setCuestionActual stores the question, and
 * updateInfoPanel rewrites the labels. It clears every label first, so a null question leaves the
 * panel blank. setGestor only stores the GestorTest reference, and nothing here edits the
 * question.
 */
package xml;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PanelQuestionBase extends JPanel implements ListSelectionListener {
    Border border1;
    Border border2;
    BorderLayout borderLayout1;
    BorderLayout borderLayout3;
    /**
     * Question currently shown; it is null until setCuestionActual receives one, and while it is
     * null updateInfoPanel leaves every label empty.
     */
    QuestionBase cuestion;
    GestorTest gestor;
    GridLayout gridLayout1;
    GridLayout gridLayout2;
    GridLayout gridLayout3;

    JLabel jLabelAnswerSize;
    JLabel jLabelAnswerType;

    JLabel jLabelID;
    JLabel jLabelName;
    JLabel jLabelParent;
    JLabel jLabelPenalty;
    JLabel jLabelQTYPE;
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2;
    JPanel jPanel3;
    JPanel jPanel4;
    JPanel jPanelANSWER;
    JPanel jPanelID;
    JPanel jPanelIDPARENT;
    JPanel jPanelName;
    JPanel jPanelParent;
    JPanel jPanelQTYPE;
    JPanel jPanelVal;
    JTabbedPane jTabbedPane1;
    TitledBorder titledBorder1;
    TitledBorder titledBorder2;
    TitledBorder titledBorder3;
    TitledBorder titledBorder4;
    TitledBorder titledBorder5;
    TitledBorder titledBorder6;
    TitledBorder titledBorder7;
    /**
     * Every component is created before jbInit runs, because jbInit wires them together and would
     * hit null fields otherwise; jPanel1 is already built by its field initializer. An exception
     * inside jbInit is only printed, which leaves the panel partly assembled.
     */
    public PanelQuestionBase() {
	borderLayout1 = new BorderLayout();
	gridLayout1 = new GridLayout();
	jPanel3 = new JPanel();
	jTabbedPane1 = new JTabbedPane();
	jPanelID = new JPanel();
	jPanelName = new JPanel();
	jLabelName = new JLabel();
	jPanelParent = new JPanel();
	jLabelID = new JLabel();
	jLabelParent = new JLabel();

	cuestion = null;
	borderLayout3 = new BorderLayout();
	jPanelIDPARENT = new JPanel();
	gridLayout2 = new GridLayout();
	jPanelVal = new JPanel();
	jLabelPenalty = new JLabel();
	jPanelQTYPE = new JPanel();
	jLabelQTYPE = new JLabel();

	jPanelANSWER = new JPanel();
	jPanel2 = new JPanel();
	jPanel4 = new JPanel();
	gridLayout3 = new GridLayout();
	jLabelAnswerSize = new JLabel();
	jLabelAnswerType = new JLabel();
	try {
	    jbInit();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }
    private void jbInit() throws Exception {
	// The two "Type" borders are separate objects: titledBorder5 frames the question type tab and
	// titledBorder7 frames the answer type count inside the Answer tab.
	titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"Name");
	border1 = BorderFactory.createEmptyBorder();
	titledBorder2 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"Id");
	titledBorder3 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"Parent");
	border2 = BorderFactory.createLineBorder(SystemColor.controlText,1);
	titledBorder4 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"Penalty");
	titledBorder5 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"Type");
	titledBorder6 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"Size");
	titledBorder7 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"Type");
	this.setEnabled(false);
	this.setMinimumSize(new Dimension(150, 100));
	this.setPreferredSize(new Dimension(200, 100));
	this.setLayout(borderLayout1);
	jPanel1.setMinimumSize(new Dimension(150, 100));
	jPanel1.setPreferredSize(new Dimension(150, 120));
	// gridLayout1 keeps GridLayout's default of one row, which takes precedence over the column
	// count set next, so jPanel1 simply holds jPanel3 in a single cell.
	jPanel1.setLayout(gridLayout1);
	gridLayout1.setColumns(1);
	jPanel3.setLayout(borderLayout3);
	// These texts are placeholders; limpiarPanel replaces them with empty strings as soon as
	// setCuestionActual is called.
	jLabelName.setText("jLabelName");
	jLabelID.setText("Id");
	jLabelParent.setText("Parent");
	jPanelName.setBorder(titledBorder1);
	jPanelName.setMinimumSize(new Dimension(100, 45));
	jPanelName.setPreferredSize(new Dimension(140, 45));
	jPanelIDPARENT.setLayout(gridLayout2);
	gridLayout2.setColumns(2);
	jPanelID.setBorder(titledBorder2);
	jPanelParent.setBorder(titledBorder3);
	jLabelPenalty.setText("jLabel2");
	jPanelVal.setBorder(titledBorder4);
	jLabelQTYPE.setText("Type");
	jPanelQTYPE.setBorder(titledBorder5);
	// gridLayout3 keeps its default single row, so the size and type subpanels added below sit
	// side by side in the Answer tab.
	jPanelANSWER.setLayout(gridLayout3);
	jLabelAnswerSize.setText("Size");
	jLabelAnswerType.setText("Type");
	jPanel2.setBorder(titledBorder6);
	jPanel4.setBorder(titledBorder7);
	jPanel3.setPreferredSize(new Dimension(140, 100));
	jPanel1.add(jPanel3, null);
	jPanel3.add(jPanelName, BorderLayout.NORTH);
	jPanelName.add(jLabelName, null);
	jPanel3.add(jTabbedPane1, BorderLayout.CENTER);
	this.add(jPanel1, BorderLayout.NORTH);
	jTabbedPane1.add(jPanelIDPARENT, "ID");
	jPanelIDPARENT.add(jPanelID, null);
	jPanelID.add(jLabelID, null);
	jPanelIDPARENT.add(jPanelParent, null);
	jPanelParent.add(jLabelParent, null);
	jTabbedPane1.add(jPanelVal, "Val");
	jPanelVal.add(jLabelPenalty, null);
	jTabbedPane1.add(jPanelQTYPE, "Type");
	jPanelQTYPE.add(jLabelQTYPE, null);
	jTabbedPane1.add(jPanelANSWER, "Answer");
	jPanelANSWER.add(jPanel2, null);
	jPanel2.add(jLabelAnswerSize, null);
	jPanelANSWER.add(jPanel4, null);
	jPanel4.add(jLabelAnswerType, null);
    }

    /**
     * Blanks every value label, including the name header, so no value from a previously shown
     * question survives into the next one.
     */
    private void limpiarPanel() {
	jLabelID.setText("");
	jLabelName.setText("");
	jLabelParent.setText("");
	jLabelPenalty.setText("");
	jLabelQTYPE.setText("");
	jLabelAnswerSize.setText("");
	jLabelAnswerType.setText("");
    }

    /**
     * Fija la cuestion actual y muestra sus propiedades
     * @param cuestion QuestionBase
     */
    public void setCuestionActual(QuestionBase cuestion) {
	// Null is accepted here: the labels are then cleared and left empty.
	this.cuestion=cuestion;
	updateInfoPanel();
    }

    public void setGestor(GestorTest ges) {this.gestor=ges;}

    // actualiza las etiquetas con los datos de la cuestion actual
    private void updateInfoPanel() {
	// Clearing comes first so that the early return on null still leaves a blank panel rather than
	// stale text.
	limpiarPanel();
	if (cuestion==null) return;
	jLabelID.setText(cuestion.id);
	jLabelName.setText(cuestion.name);
	jLabelParent.setText(cuestion.parent);
	jLabelPenalty.setText(cuestion.getPenalty());
	jLabelQTYPE.setText(cuestion.getTypeString());
	// Both answer labels show counts, not contents: a question whose answers list holds 4 entries
	// and whose answersType holds 2 shows "4" under Size and "2" under Type. Concatenating with
	// the empty string turns each int into text.
	jLabelAnswerSize.setText(""+cuestion.answers.size());
	jLabelAnswerType.setText(""+cuestion.answersType.size());
    }

    public void valueChanged(ListSelectionEvent e) {
	Object source = e.getSource();
	JList jList1=new JList();
	if (source == jList1) {
	    QuestionCategoty cat = (QuestionCategoty) jList1.
			    getModel().getElementAt(jList1.getSelectedIndex());
	}
    }

}
