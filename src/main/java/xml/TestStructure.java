package xml;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;

/**
 * These fields are static, so every TestStructure instance and every TestDecoder shares the same
 * modules, categories and questions.
 */
public class TestStructure
{
	// -------- Informacion de cada MODULE
	final static public Vector modules = new Vector();
	/**
	 * The list model is built over the same vector object, so later changes to modules reach the
	 * model without being copied.
	 */
	final static public ListModelVector modelModules = new ListModelVector (modules);
	
	//		Informacion de todas las categorias existentes
	public final static Vector categorias = new Vector();
	
	//		Informacion de todas las preguntas
	public final static Hashtable preguntas = new Hashtable();

	// Definicion modelo de la lista de categorias
	public final static ListModelVector modelCategorias = new ListModelVector (categorias);
	
	//
	// Construccion del ----------------------------------------------- ARBOL DE CATEGORIAS
	//

	static Document document;
	final static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Categorias");
	final static JTree jTree1 = new JTree(top);
	final static TreeObject treeCateg = new TreeObject(top);
	


}
