/*
 * Builds a question category from a DOM node, keeping its id, name, info and parent and a vector
 * of Question objects parsed from the QUESTIONS child. The vector fills in document order, and the
 * HTML helpers render it as a numbered table using each element's toString. The no-argument
 * constructor gives an empty category with an empty vector.
 */
package xml;

import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class QuestionCategoty extends Q_Base {
	String id = "";
	String name = "";
	
	String info = "";
	String parent = "";
	Vector questions;

	

	/**
	 * Fields are reset and the vector created before procesaNodo runs, because parsing appends to
	 * questions.
	 */
	public QuestionCategoty(Node nodo1) {
		id = "";
		name = "";
		info = "";
		parent = "";
		questions = new Vector();
		procesaNodo(nodo1);
	}
	public QuestionCategoty() {
		id = "";
		name = "";
		info = "";
		parent = "";
		questions = new Vector();
 	}
	
	/**
	 * Static so it can render any vector; each element's toString fills the second column. Rows
	 * are numbered from 1, so three questions give rows 1, 2 and 3, and an empty vector yields
	 * only the header row.
	 */
	public static String getQuestionsHTML(Vector q)
	{
		String str = "<TABLE style=\"width: 100%; text-align: center;\"border=\"1\" cellpadding=\"1\"cellspacing=\"1\">";
		str += "<TBODY>";
		str += "<TR>";
		str += "<TD style=\"vertical-align: center; width: 50px; background-color: rgb(191, 191, 255);\">";
		str += "<H1>Id</H1>";
		str += "<BR></TD>";
		str += "<TD style=\"vertical-align: center; background-color: rgb(191, 191, 255);\">";
		str += "<H1>Preguntas</H1>";
		str += "<BR></TD></TR>";
		for (int i=0;i<q.size();i++)
    	{
			str += "<TR>";
			str += "<TD style=\"vertical-align: center; width: 50px; background-color: rgb(200, 200, 220);\">";
			str += ""+(i+1)+"";
			str += "</TD>";
			str += "<TD style=\"vertical-align: center;  background-color: rgb(231, 235, 255);\">";
			str += ""+q.elementAt(i).toString()+"";
			str += "<BR></TD></TR>";
    	}
		str += "</TBODY>";
		str += "</TABLE>";
		return str;
		
	}
	public String getQuestionsHTML()
	{
		return getQuestionsHTML(questions);
	}
	/**
	 * Reports the count as text, for example "N = 3" for three questions.
	 */
	public String getSize()
	{
		return "N = "+questions.size();
	}
	
	private String getValueStringFirstElement2(NodeList nodeList) {
		if (nodeList.getLength() != 0) {
			return nodeList.item(0).toString();
		} else
			return "";
	}

	private void procesaNodo(Node nodo1) {
		Node nodoHijo;
		String etiqueta;

		// SORTORDER, PUBLISH and STAMP are listed explicitly but do nothing, so they act the same
		// as unknown tags.
		for (int i = 0; i < nodo1.getChildNodes().getLength(); i++) {
			nodoHijo = nodo1.getChildNodes().item(i);
			etiqueta = nodoHijo.getNodeName();

			if (etiqueta.equalsIgnoreCase("ID")) {
				id = getValueStringFirstElement(nodoHijo.getChildNodes());
			} else if (etiqueta.equalsIgnoreCase("NAME")) {
				name = getValueStringFirstElement(nodoHijo.getChildNodes());
			} 
			else if (etiqueta.equalsIgnoreCase("INFO")) {
				info = getValueStringFirstElement(nodoHijo.getChildNodes());
			} 
			else if (etiqueta.equalsIgnoreCase("PARENT")) {
				parent = getValueStringFirstElement(nodoHijo.getChildNodes());
			}
			else if (etiqueta.equalsIgnoreCase("SORTORDER")){
			}
			else if (etiqueta.equalsIgnoreCase("PUBLISH")){
			}
			else if (etiqueta.equalsIgnoreCase("STAMP")){
			}
			else if (etiqueta.equalsIgnoreCase("QUESTIONS")) {
				procesaQuestions(nodoHijo);
			}
			
		}
	}
	
	/**
	 * Only children named QUESTION are parsed; each one is fully built by the Question constructor
	 * before it is registered.
	 */
	private void procesaQuestions(Node nodo1) {
		Node nodoHijo;
		String etiqueta;

		for (int i = 0; i < nodo1.getChildNodes().getLength(); i++) {
			nodoHijo = nodo1.getChildNodes().item(i);
			etiqueta = nodoHijo.getNodeName();
			if (etiqueta.equalsIgnoreCase("QUESTION")) {
				Question question = new Question(nodoHijo);
				registerQuestion(question);
			} 
		}
	}

	private void registerQuestion(Question newquestion) {
		questions.addElement(newquestion);
	}
public String toString()
    {
    	return name;
    }

}
