package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.tokens.Token;

/**
 * Token marking the start of a block mapping.
 */
public final class BlockMappingStartToken extends Token {
    public BlockMappingStartToken(Mark startMark, Mark endMark) {
        super(startMark, endMark);
    }

    /**
     * Always reports BlockMappingStart, whatever marks were given.
     */
    @Override
    public Token.ID getTokenId() {
        return Token.ID.BlockMappingStart;
    }
}
