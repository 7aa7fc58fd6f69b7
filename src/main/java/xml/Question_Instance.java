/*
 * Parses one question instance node into its id, question and grade strings, all kept as text and
 * "" when the tag is absent.
 */
package xml;

import org.w3c.dom.Node;

  
class Question_Instance extends Q_Base implements QuestionInterface{

    String id;
    String question;
    String grade;

    public Question_Instance(Node nodo) {
    id = "";
    question = "";
    grade = "";
     analizaNodo(nodo);
    }

	/**
	 * Tag names come from the inherited constants and are matched ignoring case; a repeated tag
	 * overwrites the earlier value.
	 */
	private void analizaNodo(Node nodo1){
      Node nodoHijo;
      String etiqueta;
        for (int i=0; i<nodo1.getChildNodes().getLength(); i++) {
		nodoHijo = nodo1.getChildNodes().item(i);
		etiqueta = nodoHijo.getNodeName();

		if (etiqueta.equalsIgnoreCase(ID)) {
		    id = getValueStringFirstElement(nodoHijo.getChildNodes());
		} else if (etiqueta.equalsIgnoreCase(QUESTION)) {
			question = getValueStringFirstElement(nodoHijo.getChildNodes());
		}
		else if (etiqueta.equalsIgnoreCase(GRADE)) {
			grade = getValueStringFirstElement(nodoHijo.getChildNodes());
		}
	}
   }

}
