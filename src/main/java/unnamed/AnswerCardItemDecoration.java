/*
 * Sets the spacing around each item in an answer card grid shown in a RecyclerView, choosing
 * offsets from the adapter's view type at each child's position. Type 1 items get a fixed top and
 * left margin, except that position 0 gets no top gap. Type 2 items are answer reports: they get a
 * chapter top gap when a title sits above them, and the layout helper sets their side offsets from
 * the report's place in its line.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.report.AnswerReport;
import com.vallenix.android.gwy.question.exercise.report.AnswerCardRender;

public class AnswerCardItemDecoration extends RecyclerView.ItemDecoration {
    public final AnswerCardRender.CardAdapter adapter;
    public final int topMargin;
    public final int leftMargin;
    public final AnswerCardRender.Data data;
    public final AnswerCardLayoutHelper layout;
    public final int chapterTopMargin;

    public AnswerCardItemDecoration(AnswerCardRender render, AnswerCardRender.CardAdapter adapter, int topMargin, int leftMargin,
                                    AnswerCardRender.Data data, AnswerCardLayoutHelper layout, int chapterTopMargin) {
        this.adapter = adapter;
        this.topMargin = topMargin;
        this.leftMargin = leftMargin;
        this.data = data;
        this.layout = layout;
        this.chapterTopMargin = chapterTopMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int viewType = adapter.getItemViewType(position);
        // Any view type other than 1 or 2 keeps the offsets set by super.
        switch (viewType) {
            case 1:
                // Position 0 gets no top margin, so the list starts flush with the top edge.
                if (position != 0) {
                    outRect.top = topMargin;
                }
                outRect.left = leftMargin;
                break;
            case 2:
                AnswerReport answerReport = (AnswerReport) adapter.getData(position);
                // A chapter gap applies when chapters are shown or the report's overall index
                // reaches the column count; with columnCount 4, indexInTotal 3 gets no gap unless
                // showChapter is set, while index 4 does.
                boolean haveChapterTitle = data.showChapter || answerReport.indexInTotal >= layout.columnCount;
                if (haveChapterTitle) {
                    // 章节标题上间距
                    outRect.top = chapterTopMargin;
                }
                // Horizontal offsets come from the layout helper, keyed by the report's index
                // within its line.
                layout.setItemOffsets(outRect, answerReport.indexInLine);
                break;

        }
    }
}
