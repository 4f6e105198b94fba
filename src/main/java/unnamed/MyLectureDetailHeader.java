package unnamed;

import android.view.View;

/**
 * A card over a bought lecture's episodes. The cards are shown in the order of their index.
 */
public interface MyLectureDetailHeader {

    int getIndex();

    /** The card's view: the card itself. */
    default View getView() {
        return (View) this;
    }

    /** Tells that the card was shown; by default nothing is sent. */
    default void trackExposure() {
    }

    /** Lets the card drop what it holds when the page goes; by default it holds nothing. */
    default void release() {
    }
}
