/*
 * Parses the multiple-choice settings of a question node into layout, answers and single strings,
 * each defaulting to "".
 */
package xml;

import org.w3c.dom.Node;

class Q_Multichoice extends Q_Base implements QuestionInterface{

    String layout;
    String answers;
    String single;

    public Q_Multichoice(Node nodo) {
    	layout="";
	    answers="";
	single="";
     analizaNodo(nodo);
    }

private void analizaNodo(Node nodo1){
      Node nodoHijo;
      String etiqueta;
        for (int i=0; i<nodo1.getChildNodes().getLength(); i++) {
		nodoHijo = nodo1.getChildNodes().item(i);
		etiqueta = nodoHijo.getNodeName();

		// Tag names here are literals rather than the shared constants, but are still matched
		// ignoring case.
		if (etiqueta.equalsIgnoreCase("LAYOUT")) {
		    layout = getValueStringFirstElement(nodoHijo.getChildNodes());
		} else if (etiqueta.equalsIgnoreCase("ANSWERS")) {
		    answers = getValueStringFirstElement(nodoHijo.getChildNodes());
		} else if (etiqueta.equalsIgnoreCase("SINGLE")) {
			single = getValueStringFirstElement(nodoHijo.getChildNodes());
		}


	}
   }
   	   
   	   
   
}
