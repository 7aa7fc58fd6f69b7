package xml;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Ventana "Acerca de": muestra las lineas del titulo del frame y un boton OK que la cierra */
public class Frame1_AboutBox extends JDialog implements ActionListener {
  JPanel panel1 = new JPanel();
  JPanel insetsPanel1 = new JPanel();
  JPanel insetsPanel2 = new JPanel();
  JButton button1 = new JButton();
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout(0, 1);

  public Frame1_AboutBox(Frame1 parent) {
    super(parent);
    try {
      jbInit(parent.getTitle());
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit(String titulo) throws Exception  {
    this.setTitle("About");
    panel1.setLayout(borderLayout1);
    insetsPanel1.setLayout(gridLayout1);
    insetsPanel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // El titulo "TestViewer. Visual Graphics Group (VGG). Universidad..." da una linea por frase.
    String[] lineas = titulo.split("\\. ");
    for (int i = 0; i < lineas.length; i++) {
      insetsPanel1.add(new JLabel(lineas[i]));
    }
    button1.setText("OK");
    button1.addActionListener(this);
    insetsPanel2.add(button1, null);
    panel1.add(insetsPanel1, BorderLayout.CENTER);
    panel1.add(insetsPanel2, BorderLayout.SOUTH);
    this.getContentPane().add(panel1, null);
    setResizable(false);
  }
  //Close the dialog on a button event
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == button1) {
      dispose();
    }
  }
}
