/*
 * SnakeYAML token that spans the given start and end marks and always reports the StreamStart id.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.tokens.Token;

/**
 * Marks the beginning of the stream
 */
public final class StreamStartToken extends Token {
    public StreamStartToken(Mark startMark, Mark endMark) {
        super(startMark, endMark);
    }

    @Override
    public ID getTokenId() {
        return ID.StreamStart;
    }
}
