/*
 * Forwards action events from the Open menu item and open toolbar button to Frame1's file-open
 * handler.
 */
package xml;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame1_jMenuFileOpen_ActionAdapter implements ActionListener {
  Frame1 adaptee;

  Frame1_jMenuFileOpen_ActionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuFileOpen_actionPerformed(e);
  }
}
