/*
 * Checks ItemLayoutRenderer.addItemsWithFilter. Views are added starting from the accepted render,
 * and the earlier renders are skipped. After a render that reports an answer view, a Space is
 * inserted whose visibility follows that view. The last render, marked to merge with the next, is
 * followed by no spacer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ItemLayoutRendererTest {

    /**
     * This builds a render whose view is a TextView showing the given text, so the test can
     * identify children by their text.
     */
    private static ViewRender text(String text) {
        return new ViewRender() {
            @Override
            public View createView() {
                TextView view = new TextView(RuntimeEnvironment.getApplication());
                view.setText(text);
                return view;
            }
        };
    }

    /** A render that reports its answer view: the spacer below it follows that view. */
    private static class AnswerRender extends ViewRender implements AnswerStateListener {
        /**
         * This is the view handed to the answer state, and the spacer below the render mirrors it.
         */
        final View answer = new View(RuntimeEnvironment.getApplication());

        @Override
        public View createView() {
            return new TextView(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onStateChanged(AnswerStates.State answerState, boolean result) {
            // The view is hidden before it is reported. That way the spacer's copied GONE differs
            // from the VISIBLE default, which proves it was followed.
            answer.setVisibility(View.GONE);
            answerState.onAnswerView(answer);
        }
    }

    @Test
    public void rendersFromTheAcceptedOneOnEachWithASpacerThatFollowsItsAnswer() {
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        ViewRender first = text("a");
        AnswerRender second = new AnswerRender();
        ViewRender third = text("c").setMergeWithNext(true);
        // The third argument is the accepted render. Because it is second, "a" is never added.
        ItemLayoutRenderer.addItemsWithFilter(layout, Arrays.asList(first, second, third), second);

        // The three children are the second render's view, its Space, and "c".
        assertEquals(3, layout.getChildCount());
        assertEquals(second.getView(), layout.getChildAt(0));
        assertEquals(View.GONE, ((Space) layout.getChildAt(1)).getVisibility());
        assertEquals("c", ((TextView) layout.getChildAt(2)).getText().toString());
    }
}
