/*
 * Checks that Frame1 builds its menus, toolbar and PanelGlobal with every subpanel, and that one
 * gestor is shared between panels. Also checks that Help > About opens the about box and OK closes
 * it. Exit and window closing are each run in a separate child JVM through main, because both must
 * end the process with status 0.
 */
package xml;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class FrameTest {

  @Test
  public void frameIsBuiltWhole() {
    Frame1 frame = new Frame1();
    assertEquals("File", frame.jMenuBar1.getMenu(0).getText());
    assertEquals("Open", frame.jMenuFile.getItem(0).getText());
    assertEquals("Exit", frame.jMenuFile.getItem(2).getText());
    assertEquals("About", frame.jMenuHelp.getItem(0).getText());
    assertNotNull(frame.image1.getImage());
    assertSame(frame.jToolBar, frame.jButton3.getParent());
    PanelGlobal panel = frame.panelGlobal1;
    assertSame(frame.getContentPane(), panel.getParent());
    assertTrue(SwingUtilities.isDescendingFrom(panel.jListTest, panel));
    assertTrue(SwingUtilities.isDescendingFrom(TestStructure.jTree1, panel));
    assertTrue(SwingUtilities.isDescendingFrom(panel.panelQuestionCategoty, panel));
    assertTrue(SwingUtilities.isDescendingFrom(panel.panelQuestionBase, panel));
    assertTrue(SwingUtilities.isDescendingFrom(panel.panelRespuestas, panel));
    assertTrue(SwingUtilities.isDescendingFrom(panel.jEditorPaneHTML, panel));
    assertTrue(SwingUtilities.isDescendingFrom(panel.jLabelCabecera, panel));
    assertSame(frame.gestor, panel.panelQuestionCategoty.gestor);
    assertSame(frame.gestor, panel.panelRespuestas.gestor);
    // addNotify creates the native peers, so validate gives real sizes; the question header must
    // then be at least as tall as its content wants.
    frame.addNotify();
    frame.validate();
    assertTrue(panel.panelQuestionBase.getHeight() >= panel.panelQuestionBase.jPanel1.getPreferredSize().height);
    frame.dispose();
  }

  @Test
  public void aboutBoxOpensAndOkClosesIt() throws Exception {
    Frame1 frame = new Frame1();
    // invokeLater returns at once, so this thread is free to poll the window list while the event
    // thread performs the click.
    SwingUtilities.invokeLater(() -> frame.jMenuHelpAbout.doClick());
    Frame1_AboutBox about = null;
    // Polls at most 100 times, 100 ms apart, which gives the dialog about ten seconds to appear.
    for (int i = 0; i < 100 && about == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows()) {
        if (w instanceof Frame1_AboutBox && w.isShowing()) about = (Frame1_AboutBox) w;
      }
    }
    assertNotNull(about);
    Frame1_AboutBox box = about;
    // invokeAndWait lets the click and its dispose finish before isShowing is read.
    SwingUtilities.invokeAndWait(() -> box.button1.doClick());
    assertFalse(box.isShowing());
    frame.dispose();
  }

  /** Exit and closing the window end the program: each runs in its own JVM through main below. */
  @Test
  public void exitAndClosingTheWindowEndTheProgram() throws Exception {
    for (String how : new String[] {"exit", "close"}) {
      // Starts the same java binary with the same classpath and runs FrameTest.main with "exit" or
      // "close" as its argument.
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
          System.getProperty("java.class.path"), FrameTest.class.getName(), how).inheritIO().start();
      // waitFor returns false if the child is still running after 60 seconds, which fails the test
      // under that mode's name.
      assertTrue(how, p.waitFor(60, TimeUnit.SECONDS));
      assertEquals(how, 0, p.exitValue());
    }
  }

  public static void main(String[] args) throws Exception {
    Frame1 frame = new Frame1();
    frame.setVisible(true);
    SwingUtilities.invokeLater(() -> {
      if (args[0].equals("exit")) frame.jMenuFileExit.doClick();
      else frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    // If neither action ends the JVM within 30 seconds, exit with 1, which the parent test reports
    // as a failure.
    Thread.sleep(30000);
    System.exit(1);
  }
}
