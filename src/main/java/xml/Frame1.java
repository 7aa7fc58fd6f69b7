/*
 * Main window of the test viewer, owning one TestStructure that is shared by the PanelGlobal
 * display, by the TestDecoder and, through this frame, by GestorTest, which keeps the score. A
 * file is chosen from the menu or toolbar through a FileDialog, or handed in as a stream by the
 * applet. Either way it is parsed into a DOM document with external entities and DTDs switched
 * off, and procesaDocumento then decodes it into the structure, refreshes the question tree and
 * resets the score. setQuestion pushes a chosen question into the question, HTML and answer areas
 * of the panel.
 */
package xml;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.tree.DefaultTreeModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Frame1 extends JFrame {
  JPanel contentPane;
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenuItem jMenuFileOpen = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JToolBar jToolBar = new JToolBar();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  ImageIcon image1;
  ImageIcon image2;
  ImageIcon image3;
  PanelGlobal panelGlobal1;
  JLabel statusBar = new JLabel();
  BorderLayout borderLayout1;
  Application1 parent;
  FileDialog dialog;
  /**
   * Directory that the test's resources are resolved from. The applet stores the code-base URL of
   * its main directory here, and the file dialog replaces it with the chosen file's folder.
   */
  public String baseDir="";
  TestStructure testStructure;
  TestDecoder decoder;
  GestorTest gestor;







  public Frame1() {
    testStructure=new TestStructure();
    panelGlobal1=new PanelGlobal(testStructure);
    // The decoder writes into the same structure the panel reads from, starting at its top tree
    // node.
    decoder=new TestDecoder(testStructure.top,testStructure);


    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
      // Created after jbInit so the panel exists when GestorTest writes the score header into it.
      // procesaDocumento relies on gestor being set.
      gestor = new GestorTest(this);
      panelGlobal1.setParent(this);
      panelGlobal1.setGestor(gestor);
      }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    // Icons are loaded as class-path resources located next to the Frame1 class.
    image1 = new ImageIcon(Frame1.class.getResource("openFile.png"));
    image2 = new ImageIcon(Frame1.class.getResource("closeFile.png"));
    image3 = new ImageIcon(Frame1.class.getResource("help.png"));

    JPanel contentPane = (JPanel) this.getContentPane();
    borderLayout1 = new BorderLayout();
    contentPane.setLayout(borderLayout1);
    getContentPane().setBackground(SystemColor.inactiveCaptionText);
    this.setSize(new Dimension(800, 600));
    this.setTitle("TestViewer. Visual Graphics Group (VGG). Universidad Politecnica de Madrid");
    statusBar.setText(" ");
    jMenuFile.setText("File");
    jMenuFileOpen.setText("Open");
    jMenuFileOpen.addActionListener(new Frame1_jMenuFileOpen_ActionAdapter(this));
    jMenuFileExit.setText("Exit");
    jMenuFileExit.addActionListener(new Frame1_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new Frame1_jMenuHelpAbout_ActionAdapter(this));

    jButton1.setIcon(image1);
    jButton1.setOpaque(false);
    jButton1.setToolTipText("Open File");
    // The open toolbar button shares the Open menu item's listener, so both run the same file
    // dialog.
    jButton1.addActionListener(new Frame1_jMenuFileOpen_ActionAdapter(this));
    jButton2.setIcon(image2);
    jButton2.setOpaque(false);
    jButton2.setToolTipText("Close File");
    jButton3.setIcon(image3);
    jButton3.setOpaque(false);
    jButton3.setToolTipText("Help");
    
    jToolBar.setBackground(SystemColor.inactiveCaptionText);
    
    panelGlobal1.setOpaque(false);
    jToolBar.add(jButton1);
    jToolBar.add(jButton2);
    jToolBar.add(jButton3);
    jMenuFile.add(jMenuFileOpen);
    jMenuFile.add(new JMenuBar());
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);
    this.setJMenuBar(jMenuBar1);
    contentPane.add(jToolBar, BorderLayout.NORTH);

    contentPane.add(panelGlobal1, BorderLayout.CENTER);
    contentPane.add(statusBar, BorderLayout.SOUTH);

    jMenuFile.setBackground(SystemColor.inactiveCaptionText);
    jMenuHelp.setBackground(SystemColor.inactiveCaptionText);
    jMenuBar1.setBackground(SystemColor.inactiveCaptionText);

  }

  //File | Exit action performed
  public void jMenuFileExit_actionPerformed(ActionEvent e) {
    // If exiting the JVM throws, for instance under an applet's security restrictions, the request
    // is passed to the applet's salir, but only when setParent has linked one.
    try{
  System.exit(0);
   }
    catch(Exception ex){
    if (parent!=null){
      parent.salir();
    }
    }

  }
 //File | Open action performed
    public void jMenuFileOpen_actionPerformed(ActionEvent e) {
    openFile();
    }
  //Help | About action performed
  public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    Frame1_AboutBox dlg = new Frame1_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // Centres the dialog over this frame: an 800x600 frame at (100, 50) with a 300x200 dialog
    // places it at (350, 250).
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    // Because the dialog is modal, show blocks until the About box is closed.
    dlg.show();
  }
  //Overridden so we can exit when System Close button is clicked
  protected void processWindowEvent(WindowEvent e) {
    // The superclass runs first so normal window handling still happens. A close request is then
    // routed through the same exit path as File | Exit.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      jMenuFileExit_actionPerformed(null);
    }
  }
  
  public void openFile(InputStream in){
  if (Application1.debug) System.out.println("Fichero..."+in);
    DocumentBuilderFactory factory =DocumentBuilderFactory.newInstance();
    try {
      // no external entities or DTDs are loaded from the document
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder docBuilder =factory.newDocumentBuilder();
      // The document is replaced only when parse returns, because an exception skips the
      // assignment.
      testStructure.document = docBuilder.parse(in);
    } catch (Exception excepcion) {
      System.out.println("ERROR..."+in);
      // A failed parse leaves what was shown as it was.
      return;
    }
    if (testStructure.document==null) return;
    procesaDocumento(testStructure.document);
  }

  public void openFile(String filename){
  if (Application1.debug) System.out.println("Fichero..."+filename);
    DocumentBuilderFactory factory =DocumentBuilderFactory.newInstance();
    try {
      // no external entities or DTDs are loaded from the document
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder docBuilder =factory.newDocumentBuilder();
      // Same parsing as the stream version, but reading a local file path. A parse failure prints
      // the path and keeps the current document.
      testStructure.document = docBuilder.parse(new File(filename));
    } catch (Exception excepcion) {
      System.out.println("ERROR..."+filename);
      return;
    }
    if (testStructure.document==null) return;
    procesaDocumento(testStructure.document);
  }

  /** Abre uneventana de dialogo de tipo fichero para
  obtener el nombre del fichero */
  public void openFile(){
    String filename="";
    if (Application1.debug) System.out.println("Fichero...");
    dialog =new FileDialog(this);
    dialog.setBackground(SystemColor.inactiveCaptionText);
    dialog.setVisible(true);
    // The modal dialog blocks until it is closed. A null directory means it was cancelled, so
    // baseDir and the loaded test stay as they were.
    if (dialog.getDirectory()==null) return;
  if (Application1.debug) System.out.println("BASEDR..."+baseDir);
    // The chosen folder becomes the base directory that procesaDocumento hands to the panel.
    baseDir=dialog.getDirectory();
  if (Application1.debug) System.out.println("BASEDR..."+baseDir);
    filename=dialog.getDirectory() + File.separator + dialog.getFile();
    openFile(filename);
   
  }

/** Procesa el documento XML unaarbol de objetos */
  public void procesaDocumento(Document document){
    if (document==null) return;
    // Decoding starts from the document's first child node, and the panel's main directory is
    // refreshed from baseDir before decoding.
    Node nodo= document.getFirstChild();
    panelGlobal1.setMainDir(baseDir);
    if (decoder!=null) decoder.decode(nodo);
    // The tree was built over the old nodes: reload it and show the categories under the root.
    ((DefaultTreeModel) testStructure.jTree1.getModel()).reload();
    testStructure.jTree1.expandRow(0);
    // Each newly loaded test starts with zero points and zero attempts in the header.
    gestor.iniciarNota();
    
    try{
      // Forces the test list to repaint with the new content; any failure here is only printed.
      panelGlobal1.jListTest.updateUI();
    }catch(Exception ex){
    System.out.println("EXCEPTION procesaDocumento");
    }
}

  public void setParent(Application1 application1){
    parent=application1;
  }

  public void setQuestion(Question quest){
    // quest must not be null, since its HTML body is read. The question panel, the HTML view and
    // the answer panel are updated in that order.
    panelGlobal1.panelQuestionBase.setCuestionActual(quest);
    panelGlobal1.updateHTML(quest.getHtmlBody());
    panelGlobal1.panelRespuestas.setQuestion(quest);
  }
  
}
