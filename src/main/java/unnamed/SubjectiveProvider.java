package unnamed;

/**
 * The way an essay mock exam takes its answers: typed text (TextSubjectiveProvider), or photos of
 * the handwritten pages (ImageSubjectiveProvider) when the exam's sheet asks for manual review of
 * image answers.
 */
public interface SubjectiveProvider {
}
