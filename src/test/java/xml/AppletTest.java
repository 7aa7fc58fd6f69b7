/*
 * Runs Application1 as an applet under a hand-made stub: param0 names samples/moodle.xml, param1
 * names the samples folder, and both base URLs point to the working directory. The test checks
 * that init opens the sample and lists its two tests.
 */
package xml;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import org.junit.Test;

public class AppletTest {

  @Test
  public void initOpensTheFileNamedByParam0() throws Exception {
    URL base = new File(".").getAbsoluteFile().toURI().toURL();
    Application1 applet = new Application1();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return base; }
      public URL getCodeBase() { return base; }
      public String getParameter(String name) {
        return name.equals("param0") ? "samples/moodle.xml" : name.equals("param1") ? "samples/" : null;
      }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    try {
      applet.init();
      assertEquals("Test 1;Test 2;", QuizTest.listado(applet.frame.panelGlobal1.jListTest));
    } finally {
      // init changes the static isStandalone flag, which other test classes see, so the flag is
      // reset here and the frame is disposed even when the assertion fails.
      Application1.isStandalone = true;
      applet.frame.dispose();
    }
  }
}
