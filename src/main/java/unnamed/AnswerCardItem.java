package unnamed;

import com.vallenix.android.business.question.data.Chapter;

/**
 * A cell of an answer card: a chapter's header, or a question's number marked by its answer.
 */
public abstract class AnswerCardItem {
    /** The column of the cell in its row. */
    public final int position;

    public AnswerCardItem(int position) {
        this.position = position;
    }

    public static class ChapterItem extends AnswerCardItem {
        public final Chapter chapter;

        public ChapterItem(Chapter chapter, int position) {
            super(position);
            this.chapter = chapter;
        }
    }

    /**
     * state: 4 unanswered, 1 right or wrong, 2 a partly right choice, 3 graded with a score ratio
     * (rightPercentage).
     */
    public static class QuestionItem extends AnswerCardItem {
        public final long questionId;
        public final String text;
        public final boolean right;
        public final float rightPercentage;
        public final int state;

        public QuestionItem(long questionId, int position, String text, boolean right, float rightPercentage, int state) {
            super(position);
            this.questionId = questionId;
            this.text = text;
            this.right = right;
            this.rightPercentage = rightPercentage;
            this.state = state;
        }
    }
}
