/*
 * Parses one match pair from a DOM node into its id, question text and answer text, each left as
 * "" when the tag is absent.
 */
package xml;

import org.w3c.dom.Node;


class Q_Match extends Q_Base implements QuestionInterface{
    String id="";
    String questionText= "";
    String answerText ="";


    public Q_Match(Node nodo) {

     answerText = "";
     analizaNodo(nodo);
    }

	/**
	 * Scans direct children only; if a tag repeats, the last occurrence wins because each match
	 * overwrites the field.
	 */
	private void analizaNodo(Node nodo1){
      Node nodoHijo;
      String etiqueta;
        for (int i=0; i<nodo1.getChildNodes().getLength(); i++) {
		nodoHijo = nodo1.getChildNodes().item(i);
		etiqueta = nodoHijo.getNodeName();

		if (etiqueta.equalsIgnoreCase(ID)) {
		    id = getValueStringFirstElement(nodoHijo.getChildNodes());
		} else if (etiqueta.equalsIgnoreCase(QUESTIONTEXT)) {
		    questionText = getValueStringFirstElement(nodoHijo.getChildNodes());
		}
                else if (etiqueta.equalsIgnoreCase(ANSWERTEXT)) {
			answerText = getValueStringFirstElement(nodoHijo.getChildNodes());
		}

	}
   }



}
