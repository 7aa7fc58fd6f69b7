/*
 * Parses a true/false question node into the ids or texts of its true and false answers, which
 * default to "".
 */
package xml;

import org.w3c.dom.Node;


class Q_TrueFalse extends Q_Base implements QuestionInterface{

    String trueAnswer;
    String falseAnswer;

    public Q_TrueFalse(Node nodo) {
    trueAnswer="";
    falseAnswer="";
     analizaNodo(nodo);
    }

	/**
	 * Children with any other tag, including whitespace text nodes, fall through every branch and
	 * are ignored.
	 */
	private void analizaNodo(Node nodo1){
      Node nodoHijo;
      String etiqueta;
        for (int i=0; i<nodo1.getChildNodes().getLength(); i++) {
		nodoHijo = nodo1.getChildNodes().item(i);
		etiqueta = nodoHijo.getNodeName();

		if (etiqueta.equalsIgnoreCase(TRUEANSWER)) {
		    trueAnswer = getValueStringFirstElement(nodoHijo.getChildNodes());
		} else if (etiqueta.equalsIgnoreCase(FALSEANSWER)) {
			falseAnswer = getValueStringFirstElement(nodoHijo.getChildNodes());
		}


	}
   }

}
