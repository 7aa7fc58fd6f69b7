/*
 * Holds HTML strings that open and close a full-width, borderless, single-cell table.
 */
package xml;

class HtmlUtil {

public static String INICIOTABLA = "<TABLE style=\"width: 100%; text-align: left;\"border=\"0\" cellpadding=\"2\"cellspacing=\"2\">"+
"<TBODY><TR><TD>";

public static String FINTABLA = "</TD></TR></TBODY></TABLE>";


public HtmlUtil() {
}



}
