/*
 * Parses a short-answer question node into its answers and usecase strings, which default to "".
 */
package xml;

import org.w3c.dom.Node;

class Q_ShortAnswer extends Q_Base implements QuestionInterface{

    String answers;
    String usecase;

    public Q_ShortAnswer(Node nodo) {
    answers="";
    usecase="";
     analizaNodo(nodo);
    }

	/**
	 * Builds an empty instance with no node to read, so both fields stay "".
	 */
	public Q_ShortAnswer() {
        answers = "";
    usecase="";
	}

	private void analizaNodo(Node nodo1){
      Node nodoHijo;
      String etiqueta;
        for (int i=0; i<nodo1.getChildNodes().getLength(); i++) {
		nodoHijo = nodo1.getChildNodes().item(i);
		etiqueta = nodoHijo.getNodeName();

		if (etiqueta.equalsIgnoreCase("ANSWERS")) {
		    answers = getValueStringFirstElement(nodoHijo.getChildNodes());
		} else if (etiqueta.equalsIgnoreCase("USECASE")) {
			usecase = getValueStringFirstElement(nodoHijo.getChildNodes());
		}


	}
   }

}
