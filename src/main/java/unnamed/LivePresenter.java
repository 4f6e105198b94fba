package unnamed;

/** The two numbers a play page reports with its events: its play type and its page type. */
public interface LivePresenter {
    int getSourceType();

    int getPageCode();
}
