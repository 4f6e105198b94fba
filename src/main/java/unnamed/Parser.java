/*
 * Turns one ParseInput into a list of ParsedEntry results.
 */
package unnamed;

import java.util.List;

public interface Parser {
    List<ParsedEntry> parse(ParseInput input);
}
