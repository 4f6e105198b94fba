/*
 * Turns a row of bits into text. After appendBits(buf, 8) adds its part, two bits at offset 48
 * give the last AI digit, written as (392d), and the general field decoded from bit 50 follows.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * 解析 AI(392x)
 */
public final class Ai392Decoder extends BarcodeDecoderBase {

    public Ai392Decoder(BarcodeRow row) {
        super(row);
    }

    @Override
    public String decode() throws NotFoundException, FormatException {
        // Rows shorter than 48 bits cannot reach the AI digit, so they are reported as not found.
        if (this.getRow().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            StringBuilder buf = new StringBuilder();
            this.appendBits(buf, 8);
            int lastAIdigit = this.getBitReader().readBits(48, 2);
            buf.append("(392").append(lastAIdigit).append(')');
            buf.append(this.getBitReader().getGeneralField(50, null).getValue());
            return buf.toString();
        }
    }
}
