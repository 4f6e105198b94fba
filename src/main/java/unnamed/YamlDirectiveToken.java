/*
 * Represents a SnakeYAML directive token holding a name and an optional list of values, which must
 * contain exactly two entries when given; getTokenId reports it as a directive.
 */
package unnamed;

import java.util.List;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.tokens.Token;

public final class YamlDirectiveToken<T> extends Token {
    public final String name;
    public final List<T> values;

    public YamlDirectiveToken(String name, List<T> values, Mark startMark, Mark endMark) {
        super(startMark, endMark);
        this.name = name;
        // A null list is accepted; a list of one or three entries throws YAMLException that
        // reports the size.
        if (values != null && values.size() != 2) {
            throw new YAMLException("Two strings must be provided instead of "
                    + String.valueOf(values.size()));
        }
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<T> getValues() {
        return values;
    }

    @Override
    public Token.ID getTokenId() {
        return Token.ID.Directive;
    }
}
