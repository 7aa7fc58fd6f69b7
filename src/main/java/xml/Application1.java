/*
 * Starts the test viewer either as an applet or as a standalone program, and both paths build,
 * centre and show the main Frame1 window. In applet mode, init then reads the test file and main
 * directory from applet parameters and loads the file into that window through a URL stream. The
 * static isStandalone flag chooses whether getParameter reads applet parameters or system
 * properties.
 */
package xml;

import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.UIManager;

public class Application1 extends JApplet {
  /**
   * Shared switch for the console tracing used here and in Frame1 and GestorTest.
   */
  static boolean debug = false;

  Frame1 frame;
  static boolean isStandalone = true;

  String fileParam = "";
  String mainDirParam = "";

  boolean packFrame = false;
  public Application1() {
    frame = new Frame1();
    //Pack frames that have useful preferred size info, e.g. from their layout
    if (packFrame) {
      frame.pack();
    }
    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Frame1 sizes itself to 800x600 in its constructor, so on a 1024x768 screen the window lands
    // at (112, 84). The clamps keep the offset from going negative on smaller screens.
    Dimension frameSize = frame.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  
   try  {
       jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

  }

  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

//Initialize the applet
  public void init() {
    super.init();
    // Must be cleared before the getParameter calls below, otherwise they would read system
    // properties instead of the applet's parameters.
    isStandalone = false;
    
    fileParam=getParameter("param0","");
    mainDirParam=getParameter("param1","");
    
    if (mainDirParam!=null){
      frame.panelGlobal1.mainDir=mainDirParam;
    }
    
    frame.panelGlobal1.isStandalone=isStandalone;
    
    // Loading relies on fileParam and mainDirParam having been read just above.
    openFile();
    
    frame.setParent(this);
  }
//Component initialization
  private void jbInit() throws Exception {
    getContentPane().setBackground(SystemColor.inactiveCaptionText);
  }
//Main method
  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    new Application1();
  }

  public void openFile(){
  try{
    InputStream is=null;

    URL direccionBase=this.getDocumentBase();
  if (debug) System.out.println("direccionBase host "+direccionBase.getHost());
  if (debug) System.out.println("direccionBase file "+direccionBase.getFile());
  if (debug) System.out.println("direccionBase path "+direccionBase.getPath());
  if (debug) System.out.println("direccionBase prot "+direccionBase.getProtocol());

    direccionBase=this.getCodeBase();
  if (debug) System.out.println("direccionBase2 host "+direccionBase.getHost());
  if (debug) System.out.println("direccionBase2 file "+direccionBase.getFile());
  if (debug) System.out.println("direccionBase2 path "+direccionBase.getPath());
  if (debug) System.out.println("direccionBase2 prot "+direccionBase.getProtocol());
    
    is = new URL(getDocumentBase(),fileParam).openStream();
    // The file is resolved against the document base, and the main directory (param1) against the
    // code base.
    frame.baseDir=new URL(this.getCodeBase(),mainDirParam).toString();
    frame.panelGlobal1.setMainDir(frame.baseDir);
  if (debug) System.out.println("FILE URL: "+getDocumentBase()+'/'+fileParam);
    frame.openFile(is);
    is.close();

  }catch(Exception ex){
  if (debug) System.out.println("IS -> "+ex);
  }
  }

  public void salir(){
    System.exit(0);
  }
}
