/*
 * Fills a container with a horizontally scrolling row of numbered tabs for some of an exercise's
 * questions, and keeps the row in step with a ViewPager. build must run first: it makes the tab
 * views, labels each with its 1-based place in allQuestionIds and colours it by the session's
 * status. attach then makes each tab turn the pager to its own page and underlines the tab of the
 * current page, at once and on every page change.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Exercise;

import java.util.List;

/**
 * A row of tabs over a solution pager, one for each question shown: each carries the question's
 * number in the whole exercise, answered ones in blue and unanswered in grey, and the tab of the
 * page shown is underlined. A tap on a tab turns the pager to its question.
 */
public class AnswerTabs {
    public final Exercise exercise;
    public final List<Long> questionIds;
    public final List<Long> allQuestionIds;
    public final AnswerRecorder answerRecorder;
    public final SessionHolder session;
    public final FrameLayout tabContainer;
    public final LinearLayout tabs;

    public AnswerTabs(Exercise exercise, List<Long> questionIds, List<Long> allQuestionIds, AnswerRecorder answerRecorder,
                      SessionHolder session, FrameLayout tabContainer) {
        this.exercise = exercise;
        this.questionIds = questionIds;
        this.allQuestionIds = allQuestionIds;
        this.answerRecorder = answerRecorder;
        this.session = session;
        this.tabContainer = tabContainer;
        this.tabs = new LinearLayout(tabContainer.getContext());
    }

    public AnswerTabs build() {
        // Removes whatever the container showed before the scrolling row is added.
        tabContainer.removeAllViews();
        for (long questionId : questionIds) {
            TextView tab = new TextView(tabContainer.getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 12, 24, 12);
            // For example, the third id of allQuestionIds reads 3; an id not in that list gets
            // indexOf -1 and reads 0.
            tab.setText(String.valueOf(allQuestionIds.indexOf(questionId) + 1));
            // Status 1 gives blue, any other status grey.
            tab.setTextColor(session.statusOf(questionId) == 1 ? Color.rgb(0x3c, 0x7c, 0xfc) : Color.GRAY);
            tabs.addView(tab);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(tabContainer.getContext());
        scroll.addView(tabs);
        tabContainer.addView(scroll);
        return this;
    }

    public void attach(ViewPager viewPager) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Tab i turns the pager to page i, so questionIds must be in the pager's page order.
            int position = i;
            tabs.getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
        // The listener below fires only on later changes, so the page already shown is marked
        // here.
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public final void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // One tab is underlined when position is in range, none otherwise.
            tab.getPaint().setUnderlineText(i == position);
            tab.invalidate();
        }
    }
}
