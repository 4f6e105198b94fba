/*
 * A sink for text, numbers and raw bytes; each write returns a ByteSink, so calls can be chained.
 */
package unnamed;

import java.nio.charset.Charset;

public interface ByteSink {
    ByteSink writeChars(CharSequence chars);

    ByteSink writeInt(int value);

    ByteSink writeCharsWithCharset(CharSequence chars, Charset charset);

    ByteSink writeLong(long value);

    ByteSink writeBytes(byte[] bytes);
}
