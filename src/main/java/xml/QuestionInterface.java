/*
 * Method-less marker interface implemented by the per-type question data classes.
 */
package xml;

public interface QuestionInterface {
}
