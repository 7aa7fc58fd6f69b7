/*
 * Builds a Swing tree of question categories under a root node, attaching each category beneath
 * its parent category's node or, when no category has that parent id, beneath the root;
 * setCategorias clears the root and rebuilds it from the given vector.
 */
package xml;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

public class TreeObject  extends JPanel
{
///	 --------------------------------------------------------------
///	 ------------------------- CONSTRUCTOR ------------------------
///	 --------------------------------------------------------------
	 DefaultMutableTreeNode top= new DefaultMutableTreeNode();

	 public TreeObject(DefaultMutableTreeNode root, Vector v)
	 {
	 
	 	top = root;
	    createNodes(top,v);
	 }

///	 --------------------------------------------------------------
///	 ----------------------- CREATE TREENODES ---------------------
///	 --------------------------------------------------------------

	 private void createNodes(DefaultMutableTreeNode top, Vector categorias)
	 {
	     DefaultMutableTreeNode parent=null;
	     QuestionCategoty cat;
	     Enumeration e;
		 
		 // Nodes for every category exist before any linking, so a child listed before its parent
		 // still finds the parent's node.
		 Hashtable hash = new Hashtable();
		 
		 e = categorias.elements();
		 while (e.hasMoreElements())
		 {
			 cat = (QuestionCategoty) e.nextElement();
			 hash.put(cat.id,new DefaultMutableTreeNode(cat));
		 }
		 
		 e = categorias.elements();
		 while (e.hasMoreElements())
		 {
			 cat = (QuestionCategoty) e.nextElement();
			 // For example, a category with parent 5 goes under category 5's node, while a parent
			 // id matching no category hangs it from the root.
			 parent = (DefaultMutableTreeNode) hash.get(cat.parent);
			 DefaultMutableTreeNode child = (DefaultMutableTreeNode) hash.get(cat.id);
			 if (parent == null)	// primer nivel, se cuelga del root
			 {
				 if (child!=null)
					 top.add(child);
			 }
			 else					// se pega a su padre
				 parent.add(child);
		 }
	 }
	 public TreeObject(DefaultMutableTreeNode top)
	 {
		 this.top = top;
	 }
	 public TreeObject()
	 {
	 }
	 /**
	  * Replaces the nodes under the root with the given categories.
	  */
	 public void setCategorias(Vector cat)
	 {
		 // Clearing first keeps repeated rebuilds from stacking duplicate nodes.
		 top.removeAllChildren();
		 createNodes(top,cat);
	 }
}
