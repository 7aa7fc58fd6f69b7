/*
 * Forwards key presses on the question list to the owning PanelQuestionCategoty's
 * jListQuestion_keyPressed handler.
 */
package xml;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PanelQuestionCategoty_jListQuestion_keyAdapter extends KeyAdapter {
    PanelQuestionCategoty adaptee;
    PanelQuestionCategoty_jListQuestion_keyAdapter(PanelQuestionCategoty adaptee) {
	this.adaptee = adaptee;
    }
    public void keyPressed(KeyEvent e) {
	adaptee.jListQuestion_keyPressed(e);
    }
}
