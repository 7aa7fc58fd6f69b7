package xml;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/** Clase que implementa la interfaz ListModel a partir de un Objeto
de tipo Vector.*/


public class ListModelVector implements ListModel{ 
  Vector data=new Vector();
  Vector listener=new Vector();
  
  public ListModelVector(Vector dat) {
    // The given vector is stored directly, so outside changes to it show in the model.
    data=dat;
  }

  public void addListDataListener(ListDataListener l){
    listener.addElement(l);
  }
  
  /** Obtiene un elemento del modelo en la posicion pasada*/
  public Object getElementAt(int index){
    // Index -1 gives "-1 ?", a null vector gives "", and an index greater than the size gives
    // "++". An index equal to the size is passed on to elementAt.
    return index < 0 ? "-1 ?" : data==null ? "" : data.size()<index ? "++":data.elementAt(index);
  }

  /** Obtiene el numero de elementos que admite el vector*/
  public int getSize(){
    // A null vector counts as an empty list.
    return data==null ? 0 : data.size();
  }
 
  /** Para quitar un listener de la lista de listeners */
  public void removeListDataListener(ListDataListener l){
    listener.removeElement(l);
  }
 
  /** Para establecer un nuevo vector de datos*/
  public void setData(Vector v){
    data=v;
    updateListener();
  }
 
  /** Genera los eventos para infomar de que se han cambiado los
      datos del modelo*/
  private void updateListener(){
    ListDataEvent event;  
    Object ob;
    // The changed range is 0 to size-1, which is 0 to -1 when the vector is empty or null.
    event = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED,0,getSize()-1);
    Enumeration e=listener.elements();
    while (e.hasMoreElements()){
      ob = e.nextElement();
      if (ob instanceof ListDataListener){
        ((ListDataListener)ob).contentsChanged(event);
      }
    }
  }
  
}
