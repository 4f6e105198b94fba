package unnamed;

/** An essay mock exam answered in typed text. */
public class TextSubjectiveProvider implements SubjectiveProvider {
}
