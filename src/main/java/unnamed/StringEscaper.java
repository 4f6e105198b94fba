package unnamed;

/**
 * Escapes text as a quoted string holds it: a backslash before backslashes and quotes, and line
 * breaks and tabs as \n, \r, \t.
 */
public final class StringEscaper {

    private StringEscaper() {
    }

    public static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '"': out.append("\\\""); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
