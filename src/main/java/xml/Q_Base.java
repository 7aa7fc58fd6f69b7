/*
 * Holds the tag-name constants shared by the XML question parsers and the helper they all use to
 * read an element's text. Each parser subclass walks a DOM node's children, compares each child's
 * name against these constants ignoring case, and stores the child's first value through
 * getValueStringFirstElement. The Swing components are static, so every instance shares one text
 * area, which collects diagnostic lines.
 */
package xml;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;


class Q_Base
{
		/**
		 * Tag names compared through equalsIgnoreCase, so an XML tag such as <modtype> or
		 * <ModType> matches the same way.
		 */
		public static    String MODTYPE="MODTYPE";
		public static    String TIMEOPEN="TIMEOPEN";
		public static    String TIMECLOSE="TIMECLOSE";
		public static    String PENALTYSCHEME="PENALTYSCHEME";
		public static    String ATTEMPTS_NUMBER="ATTEMPTS_NUMBER";
		public static    String ATTEMPTONLAST="ATTEMPTONLAST";
		public static    String GRADEMETHOD ="GRADEMETHOD";
		public static    String DECIMALPOINTS="DECIMALPOINTS";
		public static    String REVIEW="REVIEW";
		public static    String QUESTIONSPERPAGE="QUESTIONSPERPAGE";
		public static    String SHUFFLEQUESTIONS="SHUFFLEQUESTIONS";
		public static    String SHUFFLEANSWERS="SHUFFLEANSWERS";
		public static    String QUESTIONS="QUESTIONS";
		public static    String SUMGRADES="SUMGRADES";
		public static    String GRADE="GRADE";
		public static    String TIMECREATED="TIMECREATED";
		public static    String TIMEMODIFIED="TIMEMODIFIED";
		public static    String TIMELIMIT="TIMELIMIT";
		public static    String PASSWORD="PASSWORD";
		public static    String SUBNET="SUBNET";
		public static    String POPUP="POPUP";
		public static    String INTRO="INTRO";
		public static    String QUESTION_INSTANCES="QUESTION_INSTANCES";
		public static    String NAME="NAME";
		public static    String TRUEANSWER="TRUEANSWER";
		public static    String FALSEANSWER="FALSEANSWER";
		public static    String ID="ID";
		public static    String QUESTIONTEXT="QUESTIONTEXT";
		public static    String QUESTION="QUESTION";
		public static    String ANSWERTEXT="ANSWERTEXT";
		static JFrame f=new JFrame();
		static JPanel panel=new JPanel();
		static JScrollPane pane=new JScrollPane();
		/**
		 * Shared by all instances; getValueStringFirstElement appends a line here whenever a first
		 * child is not a text node.
		 */
		static JTextArea textArea=new JTextArea();

public Q_Base () {} 

/**
 * Reads only the first child: for <ID>42</ID> the list holds one text node and "42" is returned.
 * Any other node type is logged to textArea and its getNodeValue returned, which the DOM defines
 * as null for element nodes. An empty list yields "".
 */
public static String getValueStringFirstElement(NodeList nodeList)
{
				  if (nodeList.getLength()!=0)
					  {
					  	  if (nodeList.item(0).getNodeType()==Node.TEXT_NODE)
					  		  {
					  		  	return ((Text) nodeList.item(0)).getData();
					  		  }
					  	  else
					  	  {
					  		textArea.append("Tipo COMPLICADO "+nodeList.item(0).getNodeType()+"\n");
					  	 
					  	 return nodeList.item(0).getNodeValue();
					  	  }
					  } else
					  return "";
}



}
