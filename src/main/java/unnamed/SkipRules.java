package unnamed;

/** The rules that SkipCheck weighs. */
public final class SkipRules {

    /** One rule. */
    public interface Rule {
    }
}
