/*
 * Exposes a text's length and content, sub-ranges as further TextSources, and findOffset over a
 * start and end.
 */
package unnamed;

public interface TextSource {

    int findOffset(int start, int end);

    CharSequence getText();

    int length();

    TextSource subSequence(int start, int end);
}
