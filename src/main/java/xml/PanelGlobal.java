/*
 * Lays out the central viewer: a left column with the test list, the category tree and the
 * question list; a right side with the question header, the HTML view and the answers panel; and a
 * score label at the bottom. It listens to both the test list and the tree and hands the chosen
 * Mod or QuestionCategoty to panelQuestionCategoty, which lists its questions. setGestor must give
 * the same GestorTest to all three subpanels before questions can be chosen or graded. updateHTML
 * runs question text through panelRespuestas.genHTML before showing it.
 */
package xml;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel central: lista de tests y arbol de categorias a la izquierda con la lista de preguntas;
 * a la derecha los datos de la pregunta, su texto HTML y sus respuestas; abajo la nota.
 */
public class PanelGlobal extends JPanel implements ListSelectionListener, TreeSelectionListener {
  /** Directorio base de las imagenes de las preguntas; PanelRespuestas.genHTML los lee. */
  static String mainDir = "";
  static String courseDir = "";
  boolean isStandalone = true;

  TestStructure testStructure;
  Frame1 parent;
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Three rows of equal height for the left column, filled in order: tests, tree, question list.
   */
  GridLayout gridLayout1 = new GridLayout(3, 1);
  JPanel jPanelIzquierda = new JPanel();
  JPanel jPanelPregunta = new JPanel();
  JList jListTest = new JList();
  JScrollPane jScrollTest = new JScrollPane();
  JScrollPane jScrollTree = new JScrollPane();
  JScrollPane jScrollHTML = new JScrollPane();
  JEditorPane jEditorPaneHTML = new JEditorPane();
  JLabel jLabelCabecera = new JLabel(" ");
  /**
   * Starts on an empty Vector, so no questions are listed until a test or a category is chosen.
   */
  PanelQuestionCategoty panelQuestionCategoty = new PanelQuestionCategoty(new ListModelVector(new Vector()));
  PanelQuestionBase panelQuestionBase = new PanelQuestionBase();
  PanelRespuestas panelRespuestas = new PanelRespuestas();

  public PanelGlobal(TestStructure testStruc) {
    // Must be stored before jbInit, which reads modelModules and jTree1 from it; if it is null,
    // the exception is only printed and the panel stays partly built.
    testStructure = testStruc;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    // The list uses the structure's own model object, so whatever that model holds is what the
    // list shows.
    jListTest.setModel(testStructure.modelModules);
    jListTest.addListSelectionListener(this);
    testStructure.jTree1.addTreeSelectionListener(this);
    jScrollTest.setBorder(BorderFactory.createTitledBorder("Tests"));
    jScrollTest.getViewport().add(jListTest, null);
    jScrollTree.getViewport().add(testStructure.jTree1, null);
    jEditorPaneHTML.setContentType("text/html");
    jEditorPaneHTML.setEditable(false);
    jScrollHTML.getViewport().add(jEditorPaneHTML, null);
    jPanelIzquierda.setLayout(gridLayout1);
    // Fixes the preferred width of the left column at 230 pixels; the centre area takes the rest
    // of the width.
    jPanelIzquierda.setPreferredSize(new Dimension(230, 400));
    jPanelIzquierda.add(jScrollTest, null);
    jPanelIzquierda.add(jScrollTree, null);
    jPanelIzquierda.add(panelQuestionCategoty, null);
    panelRespuestas.setPreferredSize(new Dimension(400, 180));
    panelQuestionBase.setPreferredSize(new Dimension(400, 120));
    jPanelPregunta.setLayout(borderLayout2);
    // A JLabel is not opaque by default, so without this any background colour set on the score
    // line would not be painted.
    jLabelCabecera.setOpaque(true);
    jPanelPregunta.add(panelQuestionBase, BorderLayout.NORTH);
    jPanelPregunta.add(jScrollHTML, BorderLayout.CENTER);
    jPanelPregunta.add(panelRespuestas, BorderLayout.SOUTH);
    this.add(jPanelIzquierda, BorderLayout.WEST);
    this.add(jPanelPregunta, BorderLayout.CENTER);
    this.add(jLabelCabecera, BorderLayout.SOUTH);
  }

  public void setParent(Frame1 frame) {
    parent = frame;
  }

  /** Elegir y corregir preguntas pasa por el gestor, que necesitan los tres paneles. */
  public void setGestor(GestorTest ges) {
    panelQuestionCategoty.setGestor(ges);
    panelQuestionBase.setGestor(ges);
    panelRespuestas.setGestor(ges);
  }

  public void setMainDir(String dir) {
    mainDir = dir;
  }

  public void setTestCabecera(String texto) {
    jLabelCabecera.setText(texto);
  }

  public void updateHTML(String html) {
    // The caret goes back to 0 after the new text is set, so each question is shown from the top
    // instead of keeping an old scroll position.
    jEditorPaneHTML.setText(panelRespuestas.genHTML(html));
    jEditorPaneHTML.setCaretPosition(0);
  }

  /** Elegir un test (MOD) lista sus preguntas */
  public void valueChanged(ListSelectionEvent e) {
    // Skips the intermediate events fired while a selection is still changing. The instanceof
    // check also drops null, which arrives when the selection is cleared, as QuizTest.elegirTest
    // does before each choice.
    if (!e.getValueIsAdjusting() && jListTest.getSelectedValue() instanceof Mod) {
      panelQuestionCategoty.setMod((Mod) jListTest.getSelectedValue());
    }
  }

  /** Elegir una categoria del arbol lista sus preguntas */
  public void valueChanged(TreeSelectionEvent e) {
    // Null when nothing is selected. The checks below let only nodes that carry a QuestionCategoty
    // through, so the root and other nodes change nothing.
    Object nodo = testStructure.jTree1.getLastSelectedPathComponent();
    if (nodo instanceof DefaultMutableTreeNode
        && ((DefaultMutableTreeNode) nodo).getUserObject() instanceof QuestionCategoty) {
      panelQuestionCategoty.setCategoriaActual((QuestionCategoty) ((DefaultMutableTreeNode) nodo).getUserObject());
    }
  }
}
