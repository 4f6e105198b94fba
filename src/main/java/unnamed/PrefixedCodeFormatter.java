/*
 * Extends the zxing AI013x0xDecoder; appendCode always writes the fixed text "(3103)" whatever
 * index it gets, and normalizeIndex returns its input unchanged.
 */
package unnamed;

import com.google.zxing.oned.rss.expanded.decoders.AI013x0xDecoder;
import com.google.zxing.common.BitArray;

public final class PrefixedCodeFormatter extends AI013x0xDecoder {
    public PrefixedCodeFormatter(BitArray node) {
        super(node);
    }

    @Override
    public void appendCode(StringBuilder sb, int index) {
        sb.append("(3103)");
    }

    @Override
    public int normalizeIndex(int index) {
        return index;
    }
}
