/*
 * Checks ArticleTimeLineAdapter without a RecyclerView. The tests create view holders from a plain
 * FrameLayout parent and bind them by position, so each rebind after a click or setSelected shows
 * the current selection. A month counts as selected only when both its year and month match, and
 * the listener receives the same ArticleTimeLine object that was handed to the adapter.
 */
package com.vallenix.android.module.vip.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.vallenix.android.module.vip.article.data.ArticleTimeLine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleTimeLineAdapterTest {

    /**
     * Builds a month entry by setting its public fields: name is the shown title, while year and
     * month are what the selection compares.
     */
    public static ArticleTimeLine month(String name, int year, int month) {
        ArticleTimeLine line = new ArticleTimeLine();
        line.name = name;
        line.year = year;
        line.month = month;
        return line;
    }

    @Test
    public void pickingAMonthHighlightsItAndTellsTheListener() {
        List<ArticleTimeLine> months = Arrays.asList(month("2024年3月", 2024, 3), month("2024年2月", 2024, 2));
        ArticleTimeLineAdapter adapter = new ArticleTimeLineAdapter(months);
        List<ArticleTimeLine> picked = new ArrayList<>();
        adapter.setListener(picked::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ArticleTimeLineAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        ArticleTimeLineAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        second.itemView.performClick();
        // Both holders are bound again so that they show the selection the click recorded before
        // the visibility checks run.
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        assertSame(months.get(1), picked.get(0));
        assertEquals(View.INVISIBLE, first.isSelect.getVisibility());
        assertEquals(View.VISIBLE, second.isSelect.getVisibility());
        assertEquals("2024年2月", second.title.getText().toString());
    }

    @Test
    public void onlyTheSameYearAndMonthCountAsPicked() {
        ArticleTimeLineAdapter adapter = new ArticleTimeLineAdapter(Arrays.asList(month("2023年3月", 2023, 3), month("2024年2月", 2024, 2)));
        // The pair 2024 and 3 matches neither entry. The first entry has the same month but a
        // different year (2023-3), and the second has the same year but a different month
        // (2024-2).
        adapter.setSelected(2024, 3);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ArticleTimeLineAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.INVISIBLE, holder.isSelect.getVisibility());
        // With nothing selected, the divider is hidden on the first row and shown on the second.
        assertEquals(View.INVISIBLE, holder.divider.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.INVISIBLE, holder.isSelect.getVisibility());
        assertEquals(View.VISIBLE, holder.divider.getVisibility());
    }
}
