package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderAdapterTest {

    static class Card extends View implements MyLectureDetailHeader {
        final int index;

        Card(Context context, int index) {
            super(context);
            this.index = index;
        }

        @Override
        public int getIndex() {
            return index;
        }
    }

    @Test
    public void cardsStandInTheOrderOfTheirIndexAddedLate() {
        Context context = RuntimeEnvironment.getApplication();
        HeaderAdapter adapter = new HeaderAdapter();
        Card title = new Card(context, 0);
        Card total = new Card(context, 4);
        Card lastWatch = new Card(context, 3);
        adapter.addView(title);
        adapter.addView(total);
        adapter.addView(lastWatch);
        adapter.addView(lastWatch);
        assertEquals(3, adapter.getItemCount());
        assertEquals(lastWatch, adapter.getItem(1));
        adapter.removeView(lastWatch);
        assertEquals(total, adapter.getItem(1));
    }
}
