/*
 * Builds, at class load, tables indexed by character code for JSON text: escape markers, UTF-8
 * lead-byte lengths, name characters, comment and whitespace markers, escape letters and hex
 * values. appendEscaped and hexValue read them and the getters expose them; only the two hex digit
 * getters return copies, so writing into any other returned array changes it for all users. Later
 * tables copy earlier ones, so step order in the static block matters.
 */
package unnamed;

import java.util.Arrays;

public final class JsonCharTypes {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public static final byte[] HEX_DIGIT_BYTES;
    public static final int[] ASCII_ESCAPE_CODES;
    public static final int[] UTF8_CHAR_LENGTHS;
    public static final int[] NAME_CHARS;
    public static final int[] UNQUOTED_NAME_CHARS;
    public static final int[] COMMENT_AND_WHITESPACE;
    public static final int[] ESCAPE_CHARS;
    public static final int[] HEX_VALUES;

    public static byte[] getHexDigitBytes() {
        return HEX_DIGIT_BYTES.clone();
    }

    public static char[] getHexDigits() {
        return HEX_DIGITS.clone();
    }

    public static int[] getEscapeChars() {
        return ESCAPE_CHARS;
    }

    public static int[] getCommentAndWhitespaceChars() {
        return COMMENT_AND_WHITESPACE;
    }

    public static int[] getAsciiEscapeCodes() {
        return ASCII_ESCAPE_CODES;
    }

    public static int[] getNameChars() {
        return NAME_CHARS;
    }

    public static int[] getUtf8CharLengths() {
        return UTF8_CHAR_LENGTHS;
    }

    public static int[] getUnquotedNameChars() {
        return UNQUOTED_NAME_CHARS;
    }

    /**
     * Chars of 128 and up, and those whose ESCAPE_CHARS entry is 0, are copied as is; every other
     * char gets a backslash followed by either a hex form or the entry read as a char.
     */
    public static void appendEscaped(StringBuilder builder, String text) {
        int[] escapes = ESCAPE_CHARS;
        int escapeLength = escapes.length;
        int textLength = text.length();
        for (int index = 0; index < textLength; ++index) {
            char current = text.charAt(index);
            if (current >= escapeLength || escapes[current] == 0) {
                builder.append(current);
                continue;
            }
            builder.append('\\');
            int escape = escapes[current];
            if (escape < 0) {
                // Negative entries occur only for codes below 32, so two hex digits suffice.
                // Example: char 31 has nibbles 1 and 15, giving backslash, u, then 001F.
                builder.append('u');
                builder.append('0');
                builder.append('0');
                builder.append(HEX_DIGITS[current >> 4]);
                builder.append(HEX_DIGITS[current & 15]);
                continue;
            }
            // Example: newline (10) holds 110, written as 'n'.
            builder.append((char) escape);
        }
    }

    public static int hexValue(int ch) {
        // Codes above 127 give -1 without reading the 128-entry table. Example: 'c' (99) gives 12.
        return ch > 127 ? -1 : HEX_VALUES[ch];
    }

    static {
        int digitsLength = HEX_DIGITS.length;
        HEX_DIGIT_BYTES = new byte[digitsLength];
        for (int index = 0; index < digitsLength; ++index) {
            HEX_DIGIT_BYTES[index] = (byte) HEX_DIGITS[index];
        }

        // Control codes 0 to 31 are -1, quote and backslash are 1, and every other entry, 128 to
        // 255 included, stays 0.
        int[] asciiEscapes = new int[256];
        for (int index = 0; index < 32; ++index) {
            asciiEscapes[index] = -1;
        }
        asciiEscapes[34] = 1;
        asciiEscapes[92] = 1;
        ASCII_ESCAPE_CODES = asciiEscapes;

        int escapeLength = ASCII_ESCAPE_CODES.length;
        int[] utf8Lengths = new int[escapeLength];
        System.arraycopy(ASCII_ESCAPE_CODES, 0, utf8Lengths, 0, escapeLength);
        // Each byte from 128 gets the UTF-8 sequence length it starts: 2, 3 or 4 for lead bytes,
        // -1 for continuation bytes and for 248 and up. Example: 195 & 224 is 192, so 2.
        for (int index = 128; index < 256; ++index) {
            int value;
            if ((index & 224) == 192) {
                value = 2;
            } else if ((index & 240) == 224) {
                value = 3;
            } else {
                value = (index & 248) == 240 ? 4 : -1;
            }
            utf8Lengths[index] = value;
        }
        UTF8_CHAR_LENGTHS = utf8Lengths;

        // All -1, then 0 for codes from 33 that Java allows inside an identifier, plus @, #, *, -
        // and +; codes 0 to 32 stay -1.
        int[] nameChars = new int[256];
        Arrays.fill(nameChars, -1);
        for (int index = 33; index < 256; ++index) {
            if (Character.isJavaIdentifierPart((char) index)) {
                nameChars[index] = 0;
            }
        }
        nameChars[64] = 0;
        nameChars[35] = 0;
        nameChars[42] = 0;
        nameChars[45] = 0;
        nameChars[43] = 0;
        NAME_CHARS = nameChars;

        int[] unquotedNameChars = new int[256];
        System.arraycopy(NAME_CHARS, 0, unquotedNameChars, 0, 256);
        Arrays.fill(unquotedNameChars, 128, 128, 0);
        UNQUOTED_NAME_CHARS = unquotedNameChars;

        int[] commentChars = new int[256];
        // The high half takes the UTF-8 lengths; 0 to 31 are -1 except tab (0), newline (10) and
        // carriage return (13); * holds 42, and other codes 32 to 127 are 0.
        System.arraycopy(UTF8_CHAR_LENGTHS, 128, commentChars, 128, 128);
        Arrays.fill(commentChars, 0, 32, -1);
        commentChars[9] = 0;
        commentChars[10] = 10;
        commentChars[13] = 13;
        commentChars[42] = 42;
        COMMENT_AND_WHITESPACE = commentChars;

        // Built here but never stored in a field.
        int[] whitespaceChars = new int[256];
        System.arraycopy(UTF8_CHAR_LENGTHS, 128, whitespaceChars, 128, 128);
        Arrays.fill(whitespaceChars, 0, 32, -1);
        whitespaceChars[32] = 1;
        whitespaceChars[9] = 1;
        whitespaceChars[10] = 10;
        whitespaceChars[13] = 13;
        whitespaceChars[47] = 47;
        whitespaceChars[35] = 35;

        int[] escapeChars = new int[128];
        // Control codes default to -1, which appendEscaped writes in hex form; quote, backslash,
        // backspace, tab, form feed, newline and carriage return hold the char written after the
        // backslash.
        for (int index = 0; index < 32; ++index) {
            escapeChars[index] = -1;
        }
        escapeChars[34] = 34;
        escapeChars[92] = 92;
        escapeChars[8] = 98;
        escapeChars[9] = 116;
        escapeChars[12] = 102;
        escapeChars[10] = 110;
        escapeChars[13] = 114;
        ESCAPE_CHARS = escapeChars;

        int[] hexValues = new int[128];
        // Digits map to 0 to 9, both letter cases of a to f map to 10 to 15, and everything else
        // stays -1.
        Arrays.fill(hexValues, -1);
        for (int index = 0; index < 10; ++index) {
            hexValues[48 + index] = index;
        }
        for (int index = 0; index < 6; ++index) {
            hexValues[97 + index] = 10 + index;
            hexValues[65 + index] = 10 + index;
        }
        HEX_VALUES = hexValues;
    }
}
