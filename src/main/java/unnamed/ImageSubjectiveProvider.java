package unnamed;

/** An essay mock exam answered in photos of the handwritten pages, which are reviewed by hand. */
public class ImageSubjectiveProvider implements SubjectiveProvider {
}
