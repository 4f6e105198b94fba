package unnamed;

public final class PrefixedCodeFormatter extends q1a {
    public PrefixedCodeFormatter(jz9 node) {
        super(node);
    }

    @Override
    public void appendCode(StringBuilder sb, int index) {
        // The same text is appended whatever the index.
        sb.append("(3103)");
    }

    @Override
    public int normalizeIndex(int index) {
        return index;
    }
}
