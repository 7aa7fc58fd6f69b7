/*
 * Forwards mouse clicks on the question list to the owning PanelQuestionCategoty's
 * jListQuestion_mouseClicked handler.
 */
package xml;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelQuestionCategoty_jListQuestion_mouseAdapter extends MouseAdapter {
    PanelQuestionCategoty adaptee;
    PanelQuestionCategoty_jListQuestion_mouseAdapter(PanelQuestionCategoty adaptee) {
	this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
	adaptee.jListQuestion_mouseClicked(e);
    }
}
