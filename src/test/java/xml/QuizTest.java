/*
 * Drives Frame1 and its panels through the quizzes in samples/moodle.xml: it chooses tests and
 * categories, clicks questions, fills in answers and reads back the result label and the score
 * line. All tests share one static frame, and the sample is reopened before each test, so each
 * test starts from a score of "puntos 0.0 sobre 0.0". Helpers pick test and question by index.
 * numerica always answers question 2 of test 1, which takes a number. Grades are read as points
 * over points possible, scaled to 10: for example 0.5 of 1.0 gives Nota = 5.0.
 */
package xml;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Takes the quizzes of samples/moodle.xml through Frame1 and its panels. */
public class QuizTest {
  static final File SAMPLE = new File("samples/moodle.xml").getAbsoluteFile();
  /**
   * Built once in crearFrame and reused by every test; abrirMuestra reloads the data but keeps the
   * same frame and panels.
   */
  static Frame1 frame;
  static PanelGlobal global;
  static PanelRespuestas respuestas;

  @BeforeClass
  public static void crearFrame() {
    frame = new Frame1();
    global = frame.panelGlobal1;
    respuestas = global.panelRespuestas;
  }

  @Before
  public void abrirMuestra() {
    // As File > Open does: the file's folder, then the file.
    frame.baseDir = SAMPLE.getParent() + File.separator;
    frame.openFile(SAMPLE.getPath());
  }

  static String listado(JList list) {
    String s = "";
    // Joins the toString of each element with a trailing ";", so an empty list gives "" and two
    // tests give "Test 1;Test 2;".
    for (int i = 0; i < list.getModel().getSize(); i++) s += list.getModel().getElementAt(i) + ";";
    return s;
  }

  static void elegirTest(int index) {
    // Clearing first makes a repeated choice of the index that is already selected still fire a
    // selection change, so the questions are listed again.
    global.jListTest.clearSelection();
    global.jListTest.setSelectedIndex(index);
  }

  /** Clicks question number index of test number test. */
  static void elegirPregunta(int test, int index) {
    elegirTest(test);
    JList list = global.panelQuestionCategoty.jListQuestion;
    list.setSelectedIndex(index);
    // A single click at (5,5), handed straight to each mouse listener of the list, so the frame
    // does not have to be showing.
    MouseEvent e = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
    for (MouseListener l : list.getMouseListeners()) l.mouseClicked(e);
  }

  static String resultado() {
    return respuestas.jlfeedbackResultado.getText();
  }

  static String nota() {
    return global.jLabelCabecera.getText();
  }

  static String numerica(String respuesta) {
    elegirPregunta(1, 2);
    respuestas.jTFInput.setText(respuesta);
    respuestas.bsend.doClick();
    return resultado();
  }

  @Test
  public void openingListsTestsAndNestedCategoriesAndResetsTheScore() {
    assertEquals("Test 1;Test 2;", listado(global.jListTest));
    DefaultMutableTreeNode general = (DefaultMutableTreeNode) TestStructure.top.getChildAt(0);
    // The sample has a single top-level category, "General", with "Numeros" under it; two tree
    // rows means that child is visible.
    assertEquals(1, TestStructure.top.getChildCount());
    assertEquals("General", general.toString());
    assertEquals("Numeros", general.getChildAt(0).toString());
    assertEquals(2, TestStructure.jTree1.getRowCount());
    assertEquals("puntos 0.0 sobre 0.0", nota());
    // the shared tree builder fills the tree that is shown
    TestStructure.top.removeAllChildren();
    TestStructure.treeCateg.setCategorias(TestStructure.categorias);
    assertEquals(1, TestStructure.top.getChildCount());
  }

  @Test
  public void choosingATestListsItsQuestions() {
    elegirTest(1);
    assertEquals("Primos;Traducir;Raiz;", listado(global.panelQuestionCategoty.jListQuestion));
    assertEquals("Test 2", global.panelQuestionCategoty.jLabelName.getText());
  }

  @Test
  public void choosingACategoryListsItsQuestions() {
    DefaultMutableTreeNode numeros = (DefaultMutableTreeNode) TestStructure.top.getChildAt(0).getChildAt(0);
    TestStructure.jTree1.setSelectionPath(new TreePath(numeros.getPath()));
    assertEquals("Primos;Traducir;Raiz;", listado(global.panelQuestionCategoty.jListQuestion));
    assertEquals("Numeros", global.panelQuestionCategoty.jLabelName.getText());
  }

  @Test
  public void aKeyOnTheQuestionListShowsTheQuestion() throws Exception {
    elegirTest(0);
    JList list = global.panelQuestionCategoty.jListQuestion;
    list.setSelectedIndex(1);
    // a key reaches the list only while it shows; the list moves its selection after the key listeners
    frame.setVisible(true);
    try {
      list.dispatchEvent(new KeyEvent(list, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
    } finally {
      frame.setVisible(false);
    }
    assertEquals(2, list.getSelectedIndex());
    assertEquals("Suma", global.panelQuestionBase.jLabelName.getText());
    assertEquals("MULTICHOICE", global.panelQuestionBase.jLabelQTYPE.getText());
    assertEquals("2", global.panelQuestionBase.jLabelAnswerSize.getText());
    assertTrue(global.jEditorPaneHTML.getText().contains("Cuanto es 2+2"));
    // The placeholder for the file path has been replaced, and the document base resolves pic.png
    // inside the sample's folder.
    assertFalse(global.jEditorPaneHTML.getText().contains("FILEPHP"));
    // the question's image is found in the file's folder
    URL base = ((HTMLDocument) global.jEditorPaneHTML.getDocument()).getBase();
    assertTrue(new File(new URL(base, "pic.png").toURI()).isFile());
    assertEquals(2, respuestas.cbsMULTICHOICE.length);
    assertTrue(SwingUtilities.isDescendingFrom(respuestas.cbsMULTICHOICE[0], respuestas));
  }

  @Test
  public void trueFalseGradesBothButtons() {
    elegirPregunta(0, 0);
    respuestas.bverdadero.doClick();
    assertEquals("Correcto !", resultado());
    assertEquals("Bien, es redonda", respuestas.jlfeedbackTexto.getText());
    elegirPregunta(0, 0);
    respuestas.bfalso.doClick();
    assertEquals("Incorrecto !", resultado());
    assertEquals("No, es redonda", respuestas.jlfeedbackTexto.getText());
    // an id that no answer has finds none
    assertNull(respuestas.question.getAnswer("103"));
  }

  @Test
  public void shortAnswerIgnoresCase() {
    elegirPregunta(0, 1);
    // The stored answer is compared without regard to case, so lowercase "paris" is graded as
    // correct.
    respuestas.jtfSHORTANSWER[0].setText("paris");
    respuestas.bsend.doClick();
    assertEquals("Correcto !", resultado());
  }

  @Test
  public void multipleChoiceWithOneAnswer() {
    elegirPregunta(0, 2);
    respuestas.cbsMULTICHOICE[1].setSelected(true);
    respuestas.bsend.doClick();
    assertEquals("Incorrecto !", resultado());
  }

  @Test
  public void multipleChoiceWithSeveralAnswers() {
    elegirPregunta(1, 0);
    respuestas.cbsMULTICHOICE[0].setSelected(true);
    respuestas.cbsMULTICHOICE[1].setSelected(true);
    respuestas.bsend.doClick();
    assertEquals("Correcto !", resultado());
    assertEquals("puntos 1.0 sobre 1.0 Nota = 10.0", nota());
  }

  @Test
  public void severalAnswersSumTheirFractions() {
    elegirPregunta(1, 0);
    respuestas.cbsMULTICHOICE[0].setSelected(true);
    respuestas.bsend.doClick();
    assertEquals("Incorrecto !", resultado());
    assertEquals("puntos 0.5 sobre 1.0 Nota = 5.0", nota());
  }

  @Test
  public void matchingAllRight() {
    elegirPregunta(1, 1);
    // Gives each combo the answer text of its own index, which is the right match for both pairs.
    for (int i = 0; i < 2; i++) respuestas.combo[i].setSelectedItem(respuestas.stringsAnswerText[i]);
    respuestas.bsend.doClick();
    assertEquals("Aciertos:  2 / 2", respuestas.jlfeedbackTexto.getText());
    assertEquals("Correcto !", resultado());
  }

  @Test
  public void matchingGivesPartialCredit() {
    elegirPregunta(1, 1);
    respuestas.combo[0].setSelectedItem(respuestas.stringsAnswerText[0]);
    // Both combos get the first answer text, so only the first pair is right: 1 of 2 matches gives
    // 0.5 of 1.0 point.
    respuestas.combo[1].setSelectedItem(respuestas.stringsAnswerText[0]);
    respuestas.bsend.doClick();
    assertEquals("Aciertos:  1 / 2", respuestas.jlfeedbackTexto.getText());
    assertEquals("Incorrecto !", resultado());
    assertEquals("puntos 0.5 sobre 1.0 Nota = 5.0", nota());
  }

  @Test
  public void numericalAnswer() {
    assertEquals("Correcto !", numerica("1.41"));
    assertEquals("Es 1.414", respuestas.jlfeedbackTexto.getText());
  }

  @Test
  public void numericalToleranceBounds() {
    // The accepted range takes in 1.405 and 1.423 and leaves out 1.403 and 1.425, which pins each
    // end of it to within 0.002.
    assertEquals("Correcto !", numerica("1.405"));
    assertEquals("Correcto !", numerica("1.423"));
    assertEquals("Incorrecto !", numerica("1.403"));
    assertEquals("Incorrecto !", numerica("1.425"));
  }

  @Test
  public void scoreLineCountsEveryAnswer() {
    numerica("1.41");
    numerica("2");
    // "1.41" is right and "2" is wrong, so 1.0 point of 2.0 gives a grade of 1.0 / 2.0 × 10 = 5.0.
    assertEquals("puntos 1.0 sobre 2.0 Nota = 5.0", nota());
  }

  @Test
  public void checkedMistakesLetTheStudentAnswerAgain() {
    elegirPregunta(0, 2);
    respuestas.bsend.doClick();
    // Sending with no box ticked and typing non-numeric input are both refused with a message;
    // send stays enabled, and the score line shows that nothing was counted.
    assertEquals("Seleccionar al menos una opci\u00F3n", resultado());
    assertTrue(respuestas.bsend.isEnabled());
    numerica("abc");
    assertTrue(respuestas.jlfeedbackTexto.getText().startsWith("Error entrada de datos"));
    assertTrue(respuestas.bsend.isEnabled());
    assertEquals("puntos 0.0 sobre 0.0", nota());
  }

  @Test
  public void aFileThatIsNotXmlOpensNothingNew() throws Exception {
    numerica("1.41");
    File roto = File.createTempFile("roto", ".xml");
    Files.writeString(roto.toPath(), "esto no es XML");
    // openFile prints its error to System.out, which is captured here and restored in finally even
    // when the open throws.
    PrintStream out = System.out;
    ByteArrayOutputStream salida = new ByteArrayOutputStream();
    System.setOut(new PrintStream(salida));
    try {
      frame.openFile(roto.getPath());
    } finally {
      System.setOut(out);
    }
    assertTrue(salida.toString().startsWith("ERROR..."));
    assertEquals("Test 1;Test 2;", listado(global.jListTest));
    // The broken file leaves the earlier tests and the 1.0 of 1.0 score as they were.
    assertEquals("puntos 1.0 sobre 1.0 Nota = 10.0", nota());
  }

  @Test
  public void anotherFileReplacesTestsAndCategories() throws Exception {
    File otro = File.createTempFile("otro", ".xml");
    // A minimal backup with one MOD named "Otro" and one category whose PARENT is 0, so it appears
    // as the only top-level node.
    Files.writeString(otro.toPath(), "<MOODLE_BACKUP><COURSE><MODULES><MOD><NAME>Otro</NAME></MOD></MODULES>"
        + "<QUESTION_CATEGORIES><QUESTION_CATEGORY><ID>7</ID><NAME>Otra</NAME><PARENT>0</PARENT>"
        + "</QUESTION_CATEGORY></QUESTION_CATEGORIES></COURSE></MOODLE_BACKUP>");
    frame.openFile(otro.getPath());
    assertEquals("Otro;", listado(global.jListTest));
    assertEquals(1, TestStructure.top.getChildCount());
    assertEquals("Otra", TestStructure.top.getChildAt(0).toString());
  }
}
