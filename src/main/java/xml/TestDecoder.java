package xml;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Node;

// ------------------------------------------------------------------------------------------------
// Reproduccion de un TEST Moodle
// ------------------------------------------------------------------------------------------------

class TestDecoder
{
	
	public TestStructure testStructure = null;
	public TreeObject treeCategorias;				//Estructura de todas las cateforias y datos
	
	/**
	 * When testStruc is not null, the list models are pointed at its category and module vectors,
	 * so lists bound to them show what decode fills in.
	 */
	public TestDecoder(DefaultMutableTreeNode top,TestStructure testStruc)
	{
		testStructure = testStruc;
		if (testStructure != null)
		{
			testStructure.modelCategorias.setData(testStructure.categorias);
			testStructure.modelModules.setData(testStructure.modules);
		}
		
		treeCategorias = new TreeObject(top);
	}

	// Registra cada pregunta de la categoria por su id
	private void añadePreguntas(QuestionCategoty categoria)
	{
		Vector v = categoria.questions;
		int i;

		for (i=0;i < v.size();i++)
		{
			Question q = (Question) v.elementAt(i);
  		 	if (testStructure != null)
  		 		testStructure.preguntas.put(q.id,q);
		}
	}

	// ---------------------------------------------------- PROCESA NODO XML --------------------------------------------------------

	public void decode(Node nodo)
	{
		// The shared lists are emptied before parsing, so each decode replaces the earlier modules
		// and categories. The preguntas table is not cleared, so ids from an earlier decode stay
		// and a repeated id overwrites its entry.
		if (testStructure != null)
		{
			testStructure.categorias.removeAllElements();
			testStructure.modules.removeAllElements();
		}
  	 	
		for (int i = 0; i < nodo.getChildNodes().getLength() ; i++ )
		{
			Node nodoHijo = nodo.getChildNodes().item(i);
			
			// --  Obtener el nombre del nodo hijo
			String etiqueta = nodoHijo.getNodeName();
			// Only COURSE children are read, with the tag matched case-insensitively. Text and
			// other nodes are skipped.
			if (etiqueta.equalsIgnoreCase("COURSE"))
				procesaNodoCOURSE(nodoHijo);
		}
		// categorias is static, so this reads the shared list even when testStructure is null.
		// The tree root's earlier nodes are replaced.
		treeCategorias.setCategorias(testStructure.categorias);
	
	}
	
	// -----------------------------------------------------------------------------------------------------
	// -- Procesa el nodo COURSE
	// -----------------------------------------------------------------------------------------------------

	private void procesaNodoCOURSE(
			Node nodo)
	{
		// The child count is read once. The loop assumes the children do not change while they are
		// processed.
		int len = nodo.getChildNodes().getLength();
		for (int i = 0; i < len ; i++ )
		{
			Node nodoHijo = nodo.getChildNodes().item(i);
			
			// --  Obtener el nombre del nodo hijo
			String etiqueta = nodoHijo.getNodeName();
			if (etiqueta.equalsIgnoreCase("MODULES"))
				procesaNodoMODULES(nodoHijo);
			else if (etiqueta.equalsIgnoreCase("QUESTION_CATEGORIES"))
				procesaNodoQUESTION_CATEGORIES(nodoHijo);
		}
	}
	private void procesaNodoMODULES(
			Node nodo)
	{
		int len = nodo.getChildNodes().getLength();
		for (int i = 0; i < len ; i++ )
		{
			Node nodoHijo = nodo.getChildNodes().item(i);
			
			// --  Obtener el nombre del nodo hijo
			String etiqueta = nodoHijo.getNodeName();
			// Each MOD element becomes one Mod, kept in document order.
			if (etiqueta.equalsIgnoreCase("MOD"))
			{
				if (Application1.debug)
					System.out.println("+ MOD");
				Mod mod = new Mod(nodoHijo);
				if (testStructure !=null)
					testStructure.modules.addElement(mod);
			}
		}
	}

	private void procesaNodoQUESTION_CATEGORIES(
			Node nodo)
	{
		int len = nodo.getChildNodes().getLength();
		for (int i = 0; i < len ; i++ )
		{
			Node nodoHijo = nodo.getChildNodes().item(i);
			
			// --  Obtener el nombre del nodo hijo
			String etiqueta = nodoHijo.getNodeName();
			if (etiqueta.equalsIgnoreCase("QUESTION_CATEGORY"))
			{
				QuestionCategoty categoria = new QuestionCategoty(nodoHijo);
				// The category is stored before its questions are registered. A question id seen
				// before replaces the earlier entry.
				if (testStructure !=null)
					testStructure.categorias.addElement(categoria);
				// -- Obtener la informacion de todas las preguntas categoria
				añadePreguntas(categoria);
	
			}
		}
	}


//	-----------------------------------------------------------
}
