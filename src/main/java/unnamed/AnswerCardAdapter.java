package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Sheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter of an answer card's grid: chapter headers (view type 20) take a whole row, question
 * cells (view type 10) one column each.
 */
public abstract class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Items items;

    public AnswerCardAdapter(Items items) {
        this.items = items;
    }

    public AnswerCardItem getItem(int position) {
        return items.items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof AnswerCardItem.ChapterItem ? 20 : 10;
    }

    /** The cells of a card, in order. */
    public static class Items {
        public final List<AnswerCardItem> items;

        public Items(List<AnswerCardItem> items) {
            this.items = items;
        }
    }

    /**
     * The cells of a sheet's card in the order of its pages: each chapter's header, then its
     * questions, numbered from 1; questions that no chapter counts follow at the end. A cell's
     * place in the card is therefore the page it opens.
     */
    public static Items buildItems(int column, Sheet sheet) {
        List<Long> questionIds = new ArrayList<>();
        if (sheet.questionIds != null) {
            for (long questionId : sheet.questionIds) {
                questionIds.add(questionId);
            }
        }
        ExerciseContext pages = new ExerciseContext(sheet.chapters == null ? null : Arrays.asList(sheet.chapters), questionIds);
        List<AnswerCardItem> items = new ArrayList<>();
        int cell = 0;
        for (int page = 0; page < pages.getCount(); page++) {
            if (pages.isChapter(page)) {
                items.add(new AnswerCardItem.ChapterItem(pages.getChapter(page), 0));
                cell = 0;
            } else {
                int index = pages.getQuestionIndex(page);
                items.add(new AnswerCardItem.QuestionItem(questionIds.get(index), cell++ % Math.max(column, 1),
                        String.valueOf(index + 1), false, 0, 4));
            }
        }
        return new Items(items);
    }
}
