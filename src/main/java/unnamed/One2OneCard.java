/*
 * Builds a report item whose view is a titled section holding one text view, made lazily by
 * viewCreator when the list needs it. That text view watches the card map's source for this
 * question. It shows the ask count only while the card exists and is enabled, and it hides
 * otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.render.SectionRender;

/**
 * The one-to-one questions on a question: how many have asked a teacher about it, shown while its
 * card, as the card map loads it, allows asking.
 */
public class One2OneCard extends ReportItem {
    public final String tiCourse;
    public final long questionId;
    public final EpisodeMapHolder<Long, QuestionCard> cards;
    public final LifecycleOwner lifecycleOwner;

    public One2OneCard(String tiCourse, long questionId, EpisodeMapHolder<Long, QuestionCard> cards, LifecycleOwner lifecycleOwner) {
        super(One2OneCard.class.hashCode());
        this.tiCourse = tiCourse;
        this.questionId = questionId;
        this.cards = cards;
        this.lifecycleOwner = lifecycleOwner;
        this.viewCreator = parent -> SectionHolder.create(new SectionRender(parent.getContext(), "一对一答疑", new ViewRender() {
            @Override
            public View createView() {
                TextView askCount = new TextView(parent.getContext());
                // Hidden until a card arrives, so a question without a card shows an empty section
                // body.
                askCount.setVisibility(View.GONE);
                // Each change of this question's card runs the block again. For example, a card
                // with enable true and askCount 12 makes the text visible with the count 12 filled
                // in.
                cards.sourceOf(questionId).observe(lifecycleOwner, card -> {
                    askCount.setVisibility(card != null && card.enable ? View.VISIBLE : View.GONE);
                    askCount.setText(card == null ? "" : String.format("已有%d人提问", card.askCount));
                });
                return askCount;
            }
        }));
        // The item is shown as soon as it is built; the hidden case is handled by the text view
        // inside it.
        setVisible(true);
    }
}
