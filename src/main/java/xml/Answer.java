/*
 * Builds one answer of a question from an XML node, copying the text of its ID, ANSWER_TEXT,
 * FRACTION and FEEDBACK children into string fields through the inherited
 * getValueStringFirstElement, and prints them as a single line.
 */
package xml;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Clase interna para almacenar los posibles elementos que pueden componer una respuesta*/
class Answer extends Q_Base {
  String id="";
  String answerText;
  String feedback;
  String fraction;
  public Answer(Node nodo){
    id="";
    answerText="";
    fraction="";
    feedback="";
  
    // Every field is reset to empty first, so a tag missing from the node leaves its field as an
    // empty string rather than null.
    analizaNodo(nodo);

  }

  public Answer(){
    answerText="";
    fraction="";
    feedback="";
  }

  private void analizaNodo(Node nodo1){
    Node nodoHijo;
    String etiqueta;

    for (int i=0 ; i< nodo1.getChildNodes().getLength();i++){
        nodoHijo=nodo1.getChildNodes().item(i);
        etiqueta = nodoHijo.getNodeName();

        // Tag names are compared ignoring case. Any other child, such as a whitespace text node,
        // matches no branch and is skipped, and a repeated tag overwrites the earlier value.
        if (etiqueta.equalsIgnoreCase("ID")){
          id=getValueStringFirstElement(nodoHijo.getChildNodes());
        }else{
        if (etiqueta.equalsIgnoreCase("ANSWER_TEXT")){
          answerText=getValueStringFirstElement(nodoHijo.getChildNodes());
        }else{
        if (etiqueta.equalsIgnoreCase("FRACTION")){
          fraction=getValueStringFirstElement(nodoHijo.getChildNodes());
        }else{
        if (etiqueta.equalsIgnoreCase("FEEDBACK")){
          feedback=getValueStringFirstElement(nodoHijo.getChildNodes());
        }
        }
        }
        }
    }
  }

  /** Obtiene el valor de texto del primer elemento de una lista pasada como parametro*/
  private String getValueStringFirstElement2(NodeList list){
    if (list.getLength()!=0){
      return list.item(0).toString();
    }
    return "";
  }
  public String toString(){
    return " * " + id + " * " + answerText + " * " + feedback + " * " +
    "fraction = " + fraction + "\n";
  }
}
