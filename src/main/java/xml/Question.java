/*
 * Builds one question from a QUESTION element: scalar tags fill the fields inherited from
 * QuestionBase, while type-specific child elements are parsed into Q_* objects and collected in
 * answersType. An ANSWERS element adds one Answer per ANSWER child to answers, and a MATCHS
 * element adds one Q_Match per MATCH child to answersType. Question text has the image-path marker
 * stripped out. getAnswer later searches the parsed answers by id.
 */
package xml;

import java.util.Enumeration;

import org.w3c.dom.Node;


class Question extends QuestionBase {

	/**
	 * Placeholder prefix that analizaNodo removes from question text wherever it appears.
	 */
	public static String referenciaImagenes = "$@FILEPHP@$/";

	public static String TRUEFALSE = "TRUEFALSE";
	public static String SHORTANSWER = "SHORTANSWER";
	public static String NUMERICAL = "NUMERICAL";
	public static String MULTICHOICE = "MULTICHOICE";
	public static String ANSWERS = "ANSWERS";
	public static String ANSWER = "ANSWER";
	public static String MATCHS = "MATCHS";
	public static String MATCH = "MATCH";


	public Question(Node nodo) {
		 
		// The superclass constructor runs first and creates the answers and answersType vectors,
		// so analizaNodo can append to them here.
		analizaNodo(nodo);
	}

	private void analizaNodo(Node nodo1) {
		Node nodoHijo;
		String etiqueta;

		for (int i = 0; i < nodo1.getChildNodes().getLength(); i++) {
			nodoHijo = nodo1.getChildNodes().item(i);
			// A null child ends the whole parse, not just this iteration, so later siblings are
			// skipped.
			if (nodoHijo==null) return;
			
			etiqueta = nodoHijo.getNodeName();
			if (etiqueta.equalsIgnoreCase(ID)) {
				id = getValueStringFirstElement(nodoHijo.getChildNodes());
			} else if (etiqueta.equalsIgnoreCase("PARENT")) {
				parent = getValueStringFirstElement(nodoHijo.getChildNodes());
			}
			else if (etiqueta.equalsIgnoreCase("NAME")) {
				name = getValueStringFirstElement(nodoHijo.getChildNodes());
			} else if (etiqueta.equalsIgnoreCase("QUESTIONTEXT")) {

				questionText = getValueStringFirstElement(nodoHijo
						.getChildNodes());
			 
				// Stripping runs only when the marker occurs at least once; text without it is
				// kept unchanged.
				if ((questionText.indexOf(referenciaImagenes)) >= 0) {
					questionText = filtrarTextoEnString(referenciaImagenes,
							questionText);
				}
			} else if (etiqueta.equalsIgnoreCase("IMAGE")) {
				image = getValueStringFirstElement(nodoHijo.getChildNodes());
			} else if (etiqueta.equalsIgnoreCase("QTYPE")) {
				qtype = getValueStringFirstElement(nodoHijo.getChildNodes());
			}
			
			else if (etiqueta.equalsIgnoreCase(TRUEFALSE)) {
				Q_TrueFalse qdata = new Q_TrueFalse(nodoHijo);
				answersType.addElement(qdata);
			}
			
			else if (etiqueta.equalsIgnoreCase(SHORTANSWER)) {
				Q_ShortAnswer qdata = new Q_ShortAnswer(nodoHijo);
				answersType.addElement(qdata);
			}
			
			else if (etiqueta.equalsIgnoreCase(MULTICHOICE)) {
				Q_Multichoice qdata = new Q_Multichoice(nodoHijo);
				answersType.addElement(qdata);
			}
			else if (etiqueta.equalsIgnoreCase(MATCHS)) {
				analizaNodoMATCHS(nodoHijo);
			}
			
			else if (etiqueta.equalsIgnoreCase(NUMERICAL)) {
				Q_Numerical qdata = new Q_Numerical(nodoHijo);
				answersType.addElement(qdata);
			}
			
			else if (etiqueta.equalsIgnoreCase(ANSWERS)) {
				analizaNodoANSWERS(nodoHijo);
			}

		}
	}

	/**
	 * Only ANSWER children are turned into Answer objects; other children such as whitespace text
	 * are skipped.
	 */
	private void analizaNodoANSWERS(Node nodo1) {
		Node nodoHijo;
		String etiqueta;
		for (int i = 0; i < nodo1.getChildNodes().getLength(); i++) {
			nodoHijo = nodo1.getChildNodes().item(i);
			etiqueta = nodoHijo.getNodeName();
			if (etiqueta.equalsIgnoreCase(ANSWER)) {
				Answer ex = new Answer(nodoHijo);
				answers.addElement(ex);
			}

		}
	}

	 
	/**
	 * Flattens the MATCHS container, so each MATCH becomes a separate entry in answersType next to
	 * any other type objects.
	 */
	private void analizaNodoMATCHS(Node nodo1) {
		Node nodoHijo;
		String etiqueta;
		for (int i = 0; i < nodo1.getChildNodes().getLength(); i++) {
			nodoHijo = nodo1.getChildNodes().item(i);
			etiqueta = nodoHijo.getNodeName();
			if (etiqueta.equalsIgnoreCase(MATCH)) {
				Q_Match qdata = new Q_Match(nodoHijo);
				answersType.addElement(qdata);
			}

		}
	}

	// removes every occurrence of filtro from texto
	private String filtrarTextoEnString(String filtro, String texto) {
		// Copies the text before each occurrence and resumes after it; with filtro "X/" and texto
		// "aX/bX/c" the result is "abc". An empty filtro would always be found at index 0 and
		// never shrink remain, so it must be non-empty.
		String ret = "";
		String remain = texto;

		while (remain.indexOf(filtro) >= 0) {
			int index = remain.indexOf(filtro);
			ret += remain.substring(0, index);

			remain = remain.substring(index + filtro.length());
		}

		ret += remain;
		return ret;
	}

	/**
	 * Returns the first answer whose id matches, ignoring case, or null when none matches.
	 */
	public Answer getAnswer(String idAnswer) 
	{
		Enumeration e = answers.elements();
		Answer ans = null;
		while(e.hasMoreElements())
		{
			ans = (Answer)e.nextElement();
			// idAnswer must not be null, because equalsIgnoreCase is called on it; Answer ids may
			// be compared ignoring case.
			if (idAnswer.equalsIgnoreCase(ans.id))
				return ans;
		}
		return null;
	}

	/**
	 * Name is what appears when a question is rendered through toString, as in the category's HTML
	 * table.
	 */
	public String toString() {
		return name;
	}

}
