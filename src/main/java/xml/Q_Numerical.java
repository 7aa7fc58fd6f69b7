/*
 * Parses a numerical question node into its answer and tolerance strings, both kept as text with
 * "" when absent.
 */
package xml;

import org.w3c.dom.Node;

	class Q_Numerical extends Q_Base implements QuestionInterface{

    String answer;
    String tolerance;

    public Q_Numerical(Node nodo) {
    	answer= "";
	    tolerance="";
     analizaNodo(nodo);
    }

private void analizaNodo(Node nodo1){
      Node nodoHijo;
      String etiqueta;
        for (int i=0; i<nodo1.getChildNodes().getLength(); i++) {
		nodoHijo = nodo1.getChildNodes().item(i);
		etiqueta = nodoHijo.getNodeName();

		// No number parsing happens here, so a tolerance of "0.5" stays the string "0.5".
		if (etiqueta.equalsIgnoreCase("ANSWER")) {
		    answer = getValueStringFirstElement(nodoHijo.getChildNodes());
		} else if (etiqueta.equalsIgnoreCase("TOLERANCE")) {
		    tolerance = getValueStringFirstElement(nodoHijo.getChildNodes());
		}
	}
   }


}
