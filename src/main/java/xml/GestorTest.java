/*
 * Keeps a running score of points against attempts for the open test and writes it as a header in
 * the main panel. It also turns comma-separated question ids into Question objects from the shared
 * structure.
 */
package xml;

import java.util.StringTokenizer;
import java.util.Vector;

class GestorTest {
  public GestorTest(Frame1 par) {
    intentos=0;
    parent=par;
  }
  
  public double nota=0;
  public double intentos;

  Frame1 parent;
  
  /** Obtiene un vector de objetos Question a partir de una
  lista de identificadores (String)*/
  public Vector getVectorQuestions(String questionIds){
  if (Application1.debug) System.out.println("getVectorQuestions"+questionIds);
    Vector v = new Vector(); 
    StringTokenizer st = new StringTokenizer(questionIds,",");
    Question q;
    String questionId;
    while (st.hasMoreTokens()){
      questionId = st.nextToken();
      // Tokens are used as ids exactly, without trimming, and unknown ids are skipped: "q1,q9,q2"
      // with no q9 gives two questions. Duplicates are kept.
      q=(Question)parent.testStructure.preguntas.get(questionId);
      if (q!=null){
        v.addElement(q);
      }
    }
  if (Application1.debug) System.out.println("getVectorQuestions ret size = "+v.size());
    return v;
  }

  public void iniciarNota(){
    nota=0;
    intentos=0;
    
    String text = "puntos "+String.valueOf(nota)+" sobre "+String.valueOf(intentos);

    parent.panelGlobal1.setTestCabecera(text);
  }
  
  
  public void setActiveQuestion(Question quest){
    if (parent!=null){
      parent.setQuestion(quest);
    }
  }

  /** Suma una fraccion de nota y actulaiza la etiquete de nota del
  test*/
  public void sumarNota(double val){
  nota=nota+val;
  intentos=intentos+1;
    
    
    // After sumarNota(1), sumarNota(0.5) and sumarNota(0), the header reads "puntos 1.5 sobre 3.0
    // Nota = 5.0", the mark being points per attempt scaled to 10.
    String texto="puntos "+String.valueOf(nota)+" sobre "+String.valueOf(intentos)
    +" Nota = "+String.valueOf(nota==0?0:
      (intentos==0?0:10*nota/intentos));

    parent.panelGlobal1.setTestCabecera(texto);
  }


 }
