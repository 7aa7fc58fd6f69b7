/*
 * Holds the fields common to a parsed question, all starting as "" with empty answer vectors, plus
 * helpers that render its body as HTML and map the numeric qtype code to a type label.
 */
package xml;

import java.util.Vector;

import org.w3c.dom.NodeList;


class QuestionBase extends Q_Base {

	public QuestionBase() {
		name = "";
		questionText = "";
		questionTextFormat = "";
		image = "";
		defaultGrade = "";
		penalty = "";
		qtype = "";
		length ="";
		stamp = "";
		version = "";
		// Created here so subclasses can append during their own constructors, which run after
		// this one.
		answers = new Vector();
		answersType = new Vector();
	}

	 
	public String getHtmlBody() {
		String str = "";
		// An image string must be at least two characters long to be shown; with image "a.png" the
		// output starts with <img src="a.png"><p> followed by the question text.
		if( image.length() > 1)
		{
			
			str = str + "<img src=";
			str += '"';
			str += image;
			str += '"';
			str += "><p>";
		}
		str += questionText ;
		return str;
	}


	String id = "";
	String parent = "";

	String name = "";
	String questionText = "";
	String questionTextFormat = "";
	String image = "";
	String defaultGrade = "";
	String penalty = "";
	String qtype = "";
	String length = "";
	String stamp = "";
	String version = "";

	Vector answers = null;
	Vector answersType = null;

    String getLength() { return length; }
    String getPenalty() { return penalty; }
	String getQtype() { return qtype; }
	/**
	 * Compares exact codes, so "3" gives "MULTICHOICE" while "03", "6" or "7" all give "UNKNOW".
	 */
	String getTypeString() {
		
		if( qtype.equalsIgnoreCase("1") )
		return "SHORTANSWER";
		
		if (qtype.equalsIgnoreCase("2"))
		return "TRUEFALSE";
		
		if(  qtype.equalsIgnoreCase("3") )
		return "MULTICHOICE";
		
		if(  qtype.equalsIgnoreCase("4") )
		return "azar";
		
		if(  qtype.equalsIgnoreCase("5") )
		return "MATCH";
		
		if( qtype.equalsIgnoreCase("8") )
		return "NUMERICAL";
		return "UNKNOW";
	}

	
	protected String getValueStringFirstElement2(NodeList nodeList) {
		if (nodeList.getLength() != 0) {
			return nodeList.item(0).toString();
		} else
			return "";
	}
}
