/*
 * Builds one module from an XML node, copying the text of children named by Q_Base's tag constants
 * into string fields. toString returns the name, so a module shows as its name wherever it is
 * rendered as text.
 */
package xml;

import org.w3c.dom.Node;

/** Clase interna para almacenar los posibles elementos que pueden componer un modulo*/
class Mod extends Q_Base {
  String id="";
  String modType="";
  String name="";
  String intro;
  String review;

  String questions;


  public Mod(Node nodo){
    id="";
    modType="";
    name="";
    intro="";
    review="";
    // Every field starts empty, so a tag missing from the node leaves an empty string. The
    // no-argument constructor relies on the field initialisers for id, modType and name.
    questions="";
  
    analizaNodo(nodo);

  }

  public Mod(){
    intro="";
    review="";
    questions="";
  }

  private void analizaNodo(Node nodo1){
    Node nodoHijo;
    String etiqueta;

    for (int i=0 ; i< nodo1.getChildNodes().getLength();i++){
      nodoHijo=nodo1.getChildNodes().item(i);
      etiqueta = nodoHijo.getNodeName();
      // Tags are matched ignoring case and the first matching branch wins. A repeated tag
      // overwrites the earlier value, and QUESTION_INSTANCES is recognised but nothing is stored
      // for it.
      if (etiqueta.equalsIgnoreCase(Q_Base.ID)){
        id=getValueStringFirstElement(nodoHijo.getChildNodes());
      }else if (etiqueta.equalsIgnoreCase(Q_Base.MODTYPE)){
        modType=getValueStringFirstElement(nodoHijo.getChildNodes());
      }else  if (etiqueta.equalsIgnoreCase(Q_Base.NAME)){
        name=getValueStringFirstElement(nodoHijo.getChildNodes());
      }else if (etiqueta.equalsIgnoreCase(Q_Base.INTRO)){
        intro=getValueStringFirstElement(nodoHijo.getChildNodes());
      }else if (etiqueta.equalsIgnoreCase(Q_Base.NAME)){
        name=getValueStringFirstElement(nodoHijo.getChildNodes());
      }else if (etiqueta.equalsIgnoreCase(Q_Base.REVIEW)){
        review=getValueStringFirstElement(nodoHijo.getChildNodes());
      }else if (etiqueta.equalsIgnoreCase(Q_Base.QUESTIONS)){
        questions = getValueStringFirstElement(nodoHijo.getChildNodes());
      }else if (etiqueta.equalsIgnoreCase(Q_Base.QUESTION_INSTANCES)){
      }
    }
  }


  
  public String toString(){
  return name;
  }

  
}
