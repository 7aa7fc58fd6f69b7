/*
 * Shows the answer controls for one quiz question and grades the user's reply. setQuestion stores
 * the question and calls updatePaneles, which asks generaPanelQuestion to pick a builder by the
 * question's type string. Each builder fills shared fields (answer and control arrays, the
 * cuestion objects, single, usecase) that the matching analiza method reads later, when
 * actionPerformed sees the send button. True/false questions are graded straight from their two
 * buttons. Grades go to gestor through sumarNota, and the true/false branch calls gestor without a
 * null check, so setGestor must run before the user answers.
 */
package xml;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelRespuestas extends JPanel implements ActionListener
{
   /**
    * Parallel to cbsMULTICHOICE and to jtfSHORTANSWER: index i of a control array is graded
    * against index i here.
    */
   Answer [] answersObjectsMULTICHOICE;
   Answer [] answersObjectsSHORTANSWER;
   JButton bfalso;
   BorderLayout border = new BorderLayout();
   Border border1;
   JButton bsend;
   ButtonGroup buttonGroupMULTICHOICE;
   JButton bverdadero;
   /**
    * Holds radio buttons in single mode and check boxes otherwise, in the same order as
    * answersObjectsMULTICHOICE.
    */
   JToggleButton[] cbsMULTICHOICE;
   /**
    * Only its length is read during grading, and generaPanelMATCH sizes it the same as combo and
    * the two string arrays.
    */
   Choice[] choices;
   JComboBox[] combo;
   /**
    * The button captions verdadero, falso and enviar are read once in the constructor, so changing
    * them later does not relabel existing buttons; correcto and incorrecto are read each time an
    * answer is graded.
    */
   public static String correcto="Correcto !";
   Q_Multichoice cuestionMultichoice   =   null;
   Q_ShortAnswer cuestionShortAnswer  =  null;
   Q_TrueFalse cuestionTrueFalse  = null;
   public static String enviar="OK";
   public static String falso="Falso";
   GestorTest gestor=null;
   GridLayout gridLayout1 = new GridLayout();
   GridLayout gridLayout2;
   public static String incorrecto="Incorrecto !";
   JPanel jPanel1;
   JTextField jTFInput;
   JLabel jlfeedbackResultado ;
   JLabel jlfeedbackTexto;
   JScrollPane jscrollMATCH;
   JScrollPane jscrollMultichoice;
   JScrollPane jscrollShortAnswer;
   JTextField[] jtfSHORTANSWER;
   JPanel panButTrueFalse;
   JPanel panCheckMultichoice;
   JPanel panCheckShortAnswer;
   JPanel panChoices;
   JPanel panFeedback;
   Question question ;
   /**
    * True means exactly one option may be picked: options become radio buttons in one ButtonGroup,
    * and only the first selected option is scored.
    */
   boolean single  ;
   /**
    * stringsAnswerText[i] is the correct match for stringsQuestionText[i]; grading relies on this
    * unshuffled order.
    */
   String [] stringsAnswerText;
   String [] stringsQuestionText;
   final String title = "Respuestas";
   TitledBorder titledBorder1;
   /**
    * When true, short answers must match case exactly.
    */
   boolean usecase  ;
   public static String verdadero="Verdadero";

   /**
    * The components must exist before jbInit runs, because jbInit registers listeners on the
    * buttons and lays out jPanel1.
    */
   public PanelRespuestas()
   {
        bverdadero =new JButton(PanelRespuestas.verdadero);
        bfalso =new JButton(PanelRespuestas.falso);
        bsend=new JButton(PanelRespuestas.enviar);
        jTFInput = new JTextField("");
        jPanel1 = new JPanel();
        gridLayout2 = new GridLayout();
        panFeedback = new JPanel();
        jlfeedbackTexto=new  JLabel();
        jlfeedbackResultado = new JLabel();
        panButTrueFalse = new JPanel();
        border = new BorderLayout();
        panCheckShortAnswer = new JPanel();
        jscrollShortAnswer = new JScrollPane();
        usecase  = false;
        panCheckMultichoice = new JPanel();
        jscrollMultichoice = new JScrollPane();
        single =true;
        panChoices = new JPanel();
        jscrollMATCH = new JScrollPane();
      // A failure in jbInit is only printed, leaving a panel without its border or listeners.
      try
      {
         jbInit();
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      // Paints the clicked control red so the chosen option stays visible; activaBotones puts
      // green back for the next question.
      if(source instanceof Component)((Component)source).setBackground(Color.red);
      if(source.equals(bverdadero))
      {
         // Looks up the answer whose id the true/false entry gives for the true button. Only a
         // fraction of exactly "1" counts as correct: it shows correcto in blue and adds 1,
         // anything else adds 0.
         Answer ans=question.getAnswer(cuestionTrueFalse.trueAnswer);
         jlfeedbackTexto.setText(ans.feedback);
         jlfeedbackResultado.setText(ans.fraction.equalsIgnoreCase("1")?correcto:incorrecto);
         jlfeedbackResultado.setForeground(ans.fraction.equalsIgnoreCase("1")?Color.BLUE:Color.RED);
         gestor.sumarNota(ans.fraction.equalsIgnoreCase("1")?1:0);
         // Disabling all three buttons stops a second click from adding another grade.
         anulaBotones();
      }
      else if(source.equals(bfalso))
      {
         Answer ans=question.getAnswer(cuestionTrueFalse.falseAnswer);
         jlfeedbackTexto.setText(ans.feedback);
         jlfeedbackResultado.setText(ans.fraction.equalsIgnoreCase("1")?correcto:incorrecto);
         jlfeedbackResultado.setForeground(ans.fraction.equalsIgnoreCase("1")?Color.BLUE:Color.RED);
         gestor.sumarNota(ans.fraction.equalsIgnoreCase("1")?1:0);
         anulaBotones();
      }
      else if(source.equals(bsend))
      {
          // Buttons are disabled before grading; the analiza methods turn them back on when the
          // reply is missing or cannot be parsed.
          anulaBotones();
          // A true/false question is graded only by its own buttons, so the send button does
          // nothing for it.
          if (!question.getTypeString().equalsIgnoreCase(Question.TRUEFALSE))
          {

            if(question.getTypeString().equalsIgnoreCase(Question.SHORTANSWER))
         {
             analizaSHORTANSWER();
          }
         else if (question.getTypeString().equalsIgnoreCase(Question.NUMERICAL))
          {
              analizaNUMERICAL();
          }
          else if (question.getTypeString().equalsIgnoreCase(Question.MATCH))
          {
              analizaMATCH();
          }
         else if (question.getTypeString().equalsIgnoreCase(Question.MULTICHOICE))
         {
             analizaMULTICHOICE();
          }
        }
      }
   }

   /**
    * Undoes anulaBotones and restores the green background that actionPerformed turned red.
    */
   void activaBotones()
   {
     bverdadero.setEnabled(true);
        bverdadero.setBackground(Color.green);
     bfalso.setEnabled(true);
     bfalso.setBackground(Color.green);
     bsend.setEnabled(true);
        bsend.setBackground(Color.green);
   }
   private void analizaMATCH()
   {
        // Every pair is worth the same. With three pairs and two right, the text reads "Aciertos:
        // 2 / 3", the result is incorrecto and 0.666… is passed to sumarNota. With no pairs, 0
        // equals n, so the label reads correcto and 0/0, which is NaN, is passed.
        int n=choices.length;
      int acertadas=0;
      for (int i=0;i<n;i++)
      {
         // Compares the item picked in row i with the correct text for row i, ignoring case.
         if (stringsAnswerText[i].equalsIgnoreCase((String)combo[i].getSelectedItem()))acertadas++;
      }
      jlfeedbackTexto.setText("Aciertos:  "+acertadas+" / "+n);
      jlfeedbackResultado.setText(acertadas==n?correcto:incorrecto);
      if (gestor != null)
      {
         gestor.sumarNota(((double)acertadas)/n);
      }
      else
      {
         System.out.println("GESTOR NULL !!!");
      }
   }
   private void analizaMULTICHOICE()
   {


    double nota=0;
    boolean marcado=false;
    // In single mode the first selected option decides: a fraction of "1" scores 1, any other
    // fraction scores 0.
    if (single)
    {

     for (int i=0;i<cbsMULTICHOICE.length;i++)
     {
        Answer ans=answersObjectsMULTICHOICE[i];
        JToggleButton jcb=cbsMULTICHOICE[i];
        if(jcb.isSelected())
        {
           marcado=true;
           if(ans.fraction.equalsIgnoreCase("1"))
           {
                jlfeedbackResultado.setText(correcto);
                jlfeedbackResultado.setForeground(Color.BLUE);
                nota=nota+1;
                break;

           }
           else
           {
                jlfeedbackResultado.setText(incorrecto);
                jlfeedbackResultado.setForeground(Color.red);
                break;

          }
        }
     }
   }
   else
     {
        nota=0 ;
        try
        {
         // In multiple mode the fractions of all ticked options are summed, so wrong options with
         // negative fractions lower the total.
         for (int i=0;i<cbsMULTICHOICE.length;i++)
         {
            Answer ans=answersObjectsMULTICHOICE[i];
            JToggleButton jcb=cbsMULTICHOICE[i];
            if(jcb.isSelected())
            {
               marcado=true;
               nota=nota+Double.parseDouble(ans.fraction);
            }
         }
         // 0.99 rather than 1 accepts thirds written with limited digits, for example 0.33333
         // three times gives 0.99999.
         if(nota>0.99)
         {
            jlfeedbackResultado.setText(correcto);
            jlfeedbackResultado.setForeground(Color.BLUE);
        }
         else
         {
            jlfeedbackResultado.setText(incorrecto);
            jlfeedbackResultado.setForeground(Color.red);
        }
      }
      catch(Exception ex)
      {
      }
   }

      // With nothing selected no grade is recorded; a prompt is shown and the buttons come back so
      // the user can choose.
      if(marcado)
      {
          if(gestor!=null)gestor.sumarNota(nota);
      }
       else
      {
            jlfeedbackResultado.setText("Seleccionar al menos una opci\u00F3n");
            jlfeedbackResultado.setForeground(Color.blue);
            activaBotones();

      }
   }
   private void analizaNUMERICAL()
   {

    String resp=jTFInput.getText();
    // The first answersType entry of a numerical question names the answer id and the tolerance.
    // These lookups sit outside the try, so a missing entry is thrown out of actionPerformed.
    String answerId   =  ((Q_Numerical) question.answersType.firstElement()).answer;
    Answer ans= question.getAnswer(answerId);
    String valid=ans.answerText;
    String feedback=ans.feedback;
    String tolerancia=( (Q_Numerical) question.answersType.firstElement()).tolerance;
      try
      {
         double dv;
         double dr;
         double to;
         dr=Double.parseDouble(resp);
         dv=Double.parseDouble(valid);
         to=Double.parseDouble(tolerancia);
         // The accepted range is closed at both ends. With a valid value of 10 and a tolerance of
         // 0.5, 9.5 and 10.5 score 1 and 10.6 scores 0.
         if((dv-to<=dr)&&(dv+to>=dr))
            {

                jlfeedbackResultado.setText(correcto);
                jlfeedbackResultado.setForeground(Color.BLUE);
                if(gestor!=null)gestor.sumarNota(1);

            }
          else
            {
                jlfeedbackResultado.setText(incorrecto);
                jlfeedbackResultado.setForeground(Color.red);
                if(gestor!=null)gestor.sumarNota(0);


             }

             jlfeedbackTexto.setText(feedback);
      }
     catch(Exception ex)
      {
         // Input that does not parse leaves the grade untouched, and the buttons are re-enabled
         // so the user can answer again.
         jlfeedbackTexto.setText("Error entrada de datos. Formato incorrecto user resp ->"+resp+"<-");
         activaBotones();

      }
   }
   /**
    * The buttons stay disabled here even when parsing fails, because the catch only stops the
    * grade from being recorded.
    */
   private void analizaSHORTANSWER()
   {
      double nota=0;
      try
      {
         for (int i=0;i<jtfSHORTANSWER.length;i++)
         {
            Answer ans=answersObjectsSHORTANSWER[i];
            JTextField jTF=jtfSHORTANSWER[i];
            String  resp=jTF.getText();
            // Each text field is compared with the answer at the same index, ignoring case unless
            // usecase is set, and the fractions of the matches are summed.
            if (usecase ? ans.answerText.equals(resp) : ans.answerText.equalsIgnoreCase(resp))
          {
             nota=nota+Double.parseDouble(ans.fraction);
          }
         }
         // Each matched field adds its fraction, so two fields worth 0.5 each reach 1.0 and count
         // as correct; matching only one gives 0.5 and incorrecto.
         if(nota>0.99)
         {
             jlfeedbackResultado.setText(correcto);
            jlfeedbackResultado.setForeground(Color.BLUE);
         }
         else
         {
            jlfeedbackResultado.setText(incorrecto);
             jlfeedbackResultado.setForeground(Color.red);
         }
         if(gestor!=null)gestor.sumarNota(nota);
      }
      catch(Exception ex)
      {
      }
   }
    /**
     * Only enabled state changes, so the clicked button keeps its red background until
     * activaBotones.
     */
    void anulaBotones()
    {
        bverdadero.setEnabled(false);
        bfalso.setEnabled(false);
        bsend.setEnabled(false);
    }
   String genHTML(String htmlContenido)
   {
       String base="<BASE HREF=";
      base=base+'\"';
      if (Application1.isStandalone)base=base+"file:"+File.separator+File.separator+File.separator;
      base=base+PanelGlobal.mainDir;
      if (PanelGlobal.courseDir.length()>0)base=base+PanelGlobal.courseDir+File.separator;
      base=base+"\">";
      String ret="<HTML><HEAD>"+base+"</HEAD>"+"<BODY>"+HtmlUtil.INICIOTABLA+htmlContenido+HtmlUtil.FINTABLA+"</BODY></HTML>";
      return ret;
   }
    private synchronized JPanel generaPanelMATCH(Question quest )
    {
       JPanel pan=new JPanel();
      pan.setLayout(new BorderLayout());
        panChoices.removeAll();
        // The row count comes from the field question while the items come from quest;
        // updatePaneles passes the field itself, so both are the same object.
        int n =question.answersType.size();
        GridLayout panChoicesLayout  = new GridLayout(n,1);
      panChoices.setLayout(panChoicesLayout);
        choices  = new  Choice[n];
      combo = new  JComboBox[n];
        stringsAnswerText = new String[n];
       stringsQuestionText = new String[n];
         for(int sn=0;sn<n;sn++)
         {
           combo[sn] = new JComboBox();
             stringsAnswerText[sn]=((Q_Match)quest.answersType.elementAt(sn)).answerText;
             stringsQuestionText[sn]=((Q_Match)quest.answersType.elementAt(sn)).questionText;
         }

         // shuffle a copy of the answers so the combos don't reveal the matching order
         String [] stringsAnswerTextTMP = new String [stringsAnswerText.length];
         // The combos show a shuffled copy, while the original arrays keep the order grading
         // relies on.
         for(int i=0; i<stringsAnswerText.length; i++)stringsAnswerTextTMP[i]=stringsAnswerText[i];
         // Ten swaps at random positions in [0, n); two picks may hit the same index, so the order
         // can stay unchanged, and with one pair it always does.
         for(int i=0; i<10; i++)
         {
             int indexA= (int)(n*Math.random());
             int indexB= (int)(n*Math.random());
             String tmp=stringsAnswerTextTMP[indexB];
             stringsAnswerTextTMP[indexB]=stringsAnswerTextTMP[indexA];
             stringsAnswerTextTMP[indexA]=tmp;
         }
         for(int sn=0;sn<n;sn++)
         {
          // Every row offers the same shuffled list of all answers, so any answer can be picked in
          // any row.
          combo[sn] =new JComboBox(stringsAnswerTextTMP);
            combo[sn].setBackground(SystemColor.inactiveCaptionText);
         }

         for(int i=0; i< n;i++)
        {
            // Each row puts the combo on the left and the text to be matched in the centre.
            JPanel panChoicesLocal=new JPanel();
            panChoicesLocal.setLayout(new BorderLayout());
            panChoicesLocal.add(combo[i], BorderLayout.WEST);
            JLabel lab           =new JLabel(stringsQuestionText[i]);
            panChoicesLocal.add(lab, BorderLayout.CENTER);
            panChoicesLocal.setBackground(SystemColor.inactiveCaptionText);
            panChoices.add(panChoicesLocal);
        }
      panChoices.setOpaque(false);
        JPanel pan2       = new JPanel();
        pan2.setOpaque(false);
      pan2.setLayout(new BorderLayout());
      pan2.add(bsend,BorderLayout.NORTH);
      jscrollMATCH.setOpaque(false);
        jscrollMATCH.getViewport().add(panChoices,null);
        pan2.add(jscrollMATCH,BorderLayout.CENTER);
      pan.add(pan2,BorderLayout.NORTH);
        jscrollMATCH.updateUI();
      pan.updateUI();
      return pan;
    }
   private synchronized JPanel generaPanelMULTICHOICE(Question quest )
   {
      JPanel pan=new JPanel();
      pan.setLayout(new BorderLayout());
      cuestionMultichoice=(Q_Multichoice)quest.answersType.firstElement();
      // The value "0" allows several options; any other value allows one.
      if (cuestionMultichoice.single.equalsIgnoreCase("0"))
      {
          single=false;
      }
      else
      {
          single=true;

      }
      int nm=quest.answers.size();
      String answers= cuestionMultichoice.answers;
      // The first nextToken(",") switches the delimiter to commas, so "a,b,c" yields a, b and c,
      // while "a, b" yields "a" and " b" with the space kept, and that id is then looked up as
      // written.
      StringTokenizer strtok=new StringTokenizer(answers);
      Vector answerIdVector=new Vector();
      while (strtok.hasMoreTokens())answerIdVector.addElement(strtok.nextToken(","));
      answersObjectsMULTICHOICE=new Answer[answerIdVector.size()];
      panCheckMultichoice.removeAll();
      // The row count is the question's total answer count, which can differ from the number of
      // ids listed.
      GridLayout gridMultichoice=new GridLayout(nm,1);
      panCheckMultichoice.setLayout(gridMultichoice);
      cbsMULTICHOICE   =   new JToggleButton[answersObjectsMULTICHOICE.length];
      buttonGroupMULTICHOICE=new ButtonGroup();
      for (int i=0;i<answersObjectsMULTICHOICE.length;i++)
      {
         answersObjectsMULTICHOICE[i]=question.getAnswer((String)answerIdVector.elementAt(i));
          JToggleButton cb   =new JCheckBox();
          // In single mode the check box is replaced by a radio button, and adding it to the
          // ButtonGroup makes the selections exclusive.
          if(single)cb  =new JRadioButton();
         cb.setBackground(SystemColor.inactiveCaptionText);
         cb.setText(answersObjectsMULTICHOICE[i].answerText);
         cbsMULTICHOICE[i]=cb;
          if (single)  buttonGroupMULTICHOICE.add(cbsMULTICHOICE[i]);
         panCheckMultichoice.add(cbsMULTICHOICE[i]);
      }
      panCheckMultichoice.setBackground(SystemColor.inactiveCaptionText);
      JPanel pan2       = new JPanel();
      panCheckMultichoice.setOpaque(false);
      pan2.setOpaque(false);
      pan2.setLayout(new BorderLayout());

      pan2.add(bsend,BorderLayout.NORTH);
      pan2.add(jscrollMultichoice,BorderLayout.CENTER);
      pan.add(pan2,BorderLayout.NORTH);
      jscrollMultichoice.getViewport().add(panCheckMultichoice,null);
      jscrollMultichoice.setOpaque(false);
      jscrollMultichoice.updateUI();
      return pan;
   }
   /**
    * The shared input field is cleared so the previous reply does not carry over to a new
    * numerical question.
    */
   private synchronized JPanel generaPanelNUMERICAL(Question quest )
   {
       JPanel pan=new JPanel();
      pan.setLayout(new BorderLayout());
      jTFInput.setText("");
      JPanel panIO=new JPanel();
      panIO.setLayout(new GridLayout());
      panIO.add(jTFInput);
      panIO.add(bsend);
       pan.add(panIO,BorderLayout.NORTH);
       // generaPanelQuestion adds these same two labels again to this panel in the same positions.
       pan.add(jlfeedbackResultado,BorderLayout.WEST);
      pan.add(jlfeedbackTexto,BorderLayout.SOUTH);
      return pan;
   }
   private   synchronized JPanel generaPanelQuestion(Question quest )
   {
      // Feedback from the previous question is cleared before a builder runs.
      iniciaPanelQuestion();
      JPanel panret;
      if (quest.getTypeString().equalsIgnoreCase(Question.TRUEFALSE))
      {
          panret=generaPanelTRUEFALSE(quest );
      }
      else
      if (quest.getTypeString().equalsIgnoreCase(Question.SHORTANSWER))
      {
          panret=generaPanelSHORTANSWER(quest );
      }
      else
      if (quest.getTypeString().equalsIgnoreCase(Question.NUMERICAL))
      {
          panret=generaPanelNUMERICAL(quest );
      }
    else
      if (quest.getTypeString().equalsIgnoreCase(Question.MATCH))
      {
          panret=generaPanelMATCH(quest );
      }
    else
      if (quest.getTypeString().equalsIgnoreCase(Question.MULTICHOICE))
      {
          panret=generaPanelMULTICHOICE(quest );
      }
      else
      {
          // An unknown type gets an empty panel with its default FlowLayout, in which the layout
          // constraints used below have no effect.
          panret=new JPanel();
          System.out.println("generaPanelQuestion NO IDENTIFICADO "+quest.getTypeString());
      }
     // The two feedback labels are shared by every question type, and adding them here moves them
     // out of whatever panel held them before.
     panret.add(jlfeedbackResultado,BorderLayout.WEST);
       panret.add(jlfeedbackTexto,BorderLayout.SOUTH);
      panret.setOpaque(false);
      return panret;
   }
   private synchronized JPanel generaPanelSHORTANSWER(Question quest )
   {
      JPanel pan=new JPanel();
      pan.setLayout(new BorderLayout());
      cuestionShortAnswer=(Q_ShortAnswer)quest.answersType.firstElement();
      // The value "0" means case is ignored; any other value makes comparisons exact.
      if (cuestionShortAnswer.usecase.equalsIgnoreCase("0"))
      {
          usecase=false;
      }
      else
      {
          usecase=true;
      }

      int nm=quest.answers.size();
      String answers=cuestionShortAnswer.answers;
      StringTokenizer strtok=new StringTokenizer(answers);
      Vector answerIdVector=new Vector();
      while (strtok.hasMoreTokens())answerIdVector.addElement(strtok.nextToken(","));
      answersObjectsSHORTANSWER=new Answer[answerIdVector.size()];
      panCheckShortAnswer.removeAll();
      GridLayout gridShortanswer=new GridLayout(nm,1);
      panCheckShortAnswer.setLayout(gridShortanswer);
      jtfSHORTANSWER=new JTextField[answersObjectsSHORTANSWER.length];
      for (int i=0;i<answersObjectsSHORTANSWER.length;i++)
      {
         answersObjectsSHORTANSWER[i]=question.getAnswer((String)answerIdVector.elementAt(i));
         JTextField tf   =   new JTextField();

         jtfSHORTANSWER[i]=tf;
         panCheckShortAnswer.add(jtfSHORTANSWER[i]);
      }
      // A Swing component has only one parent, so adding bsend to pan2 below moves it out of this
      // grid; it ends up above the scroll pane.
      panCheckShortAnswer.add(bsend);
      JPanel pan2=new JPanel();
      pan2.setLayout(new BorderLayout());
      pan2.add(bsend,BorderLayout.NORTH);
      pan2.add(jscrollShortAnswer,BorderLayout.CENTER);
      pan.add(pan2,BorderLayout.NORTH);
      // The small preferred height keeps the field area short, and the scroll bars set in jbInit
      // appear as it fills.
      jscrollShortAnswer.setPreferredSize(new Dimension(10,40));
      jscrollShortAnswer.getViewport().add(panCheckShortAnswer,null);
      return pan;
   }
   private synchronized JPanel generaPanelTRUEFALSE(Question quest )
   {
       JPanel pan=new JPanel();
      pan.setLayout(new BorderLayout());
      // The same two button instances are added each time, and Container.add first removes a
      // component from its current parent, so repeated true/false questions do not duplicate them.
      panButTrueFalse.setLayout(new GridLayout());
      panButTrueFalse.add(bverdadero);
      panButTrueFalse.add(bfalso);
      pan.add(panButTrueFalse,BorderLayout.NORTH);
      // Stored for actionPerformed, which reads the ids of the true and false answers from it.
      cuestionTrueFalse=(Q_TrueFalse)quest.answersType.firstElement();
      return pan;
   }
   private  void iniciaPanelQuestion()
   {
      jlfeedbackTexto.setText("");
      jlfeedbackResultado.setText("");
   }
   private void jbInit() throws Exception
   {
      // Listeners are registered only here, so jbInit must run once per instance or each click
      // would be handled several times.
      border1=new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151));
      titledBorder1 = new TitledBorder(border1,title);
      this.setBorder(titledBorder1);
      this.setOpaque(false);
      this.setLayout(gridLayout1);
      jPanel1.setLayout(gridLayout2);
      jPanel1.setOpaque(false);
      jscrollShortAnswer.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      jscrollShortAnswer.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jscrollMultichoice.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      this.add(jPanel1, null);
      bverdadero.addActionListener(this);
      bfalso.addActionListener(this);
      bsend.addActionListener(this);
        bverdadero.setBackground(Color.green);
        bfalso.setBackground(Color.green);
        bverdadero.setForeground(Color.blue);
        bfalso.setForeground(Color.blue);
   }
   public void setGestor(GestorTest ges )
   {
      this.gestor=ges;
   }
   /**
    * Setting a question rebuilds the panel at once; passing null leaves the current content in
    * place.
    */
   public void setQuestion(Question cuestion)
   {
      this.question=cuestion;
      updatePaneles();
   }
   private synchronized void updatePaneles()
   {
       // The new panel is built before jPanel1 is emptied, so if building throws, the old content
       // stays on screen and only a message is printed.
       if(question==null)return;
       try
       {
         JPanel pan1=this.generaPanelQuestion(question);

           // Re-enables and turns green all three buttons, since the previous answer left them
           // disabled.
           activaBotones();
         pan1.setOpaque(false);
         jPanel1.setOpaque(false);
         // jPanel1 holds only the current question's panel, so it is cleared before the new one is
         // added.
         jPanel1.removeAll();
         jPanel1.add(pan1);
         jPanel1.updateUI();
      }
        catch(Exception ex)
      {
         System.out.println("EXCEPTION updatePaneles");

      }

   }
}
