package com.vallenix.android.gwy.question.exercise.report;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.report.AnswerReport;
import com.vallenix.android.gwy.question.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.LongConsumer;

import unnamed.AnswerCardItemDecoration;
import unnamed.AnswerCardLayoutHelper;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseContext;

/**
 * The answer card of a report: the titles of the sheet's chapters, when it names them, each over
 * its questions' cells, numbered in the sheet's order, in rows of as many cells as fit; a cell is
 * selected when its question is answered right, activated when wrong, and a tap hands its question
 * on.
 */
public class AnswerCardRender {
    public final Sheet sheet;
    public final List<Long> questionIds;
    public final Set<Long> right;
    public final Set<Long> wrong;
    public final LongConsumer onClick;

    public AnswerCardRender(Sheet sheet, List<Long> questionIds, Set<Long> right, Set<Long> wrong, LongConsumer onClick) {
        this.sheet = sheet;
        this.questionIds = questionIds;
        this.right = right;
        this.wrong = wrong;
        this.onClick = onClick;
    }

    /** Reads the measured width, so call it once the list is measured; too narrow for a cell, it stays empty. */
    public void render(RecyclerView card) {
        int margin = DensityUtils.dp2px(15f);
        AnswerCardLayoutHelper layout = new AnswerCardLayoutHelper(card.getMeasuredWidth(),
                card.getResources().getDimensionPixelOffset(R.dimen.answer_card_item_width), DensityUtils.dp2px(20f), margin, margin);
        if (layout.columnCount == 0) {
            return;
        }
        // The chapters are shown unless the sheet has none or a single one with no name.
        Chapter[] chapters = sheet.chapters;
        boolean named = !CollectionUtils.isEmpty(chapters) && (chapters.length != 1 || !CollectionUtils.isEmptyText(chapters[0].name));
        Data data = new Data(new ExerciseContext(named ? Arrays.asList(chapters) : null, questionIds), layout.columnCount);
        CardAdapter adapter = new CardAdapter(data);
        GridLayoutManager layoutManager = new GridLayoutManager(card.getContext(), layout.columnCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1 ? layout.columnCount : 1;
            }
        });
        card.setLayoutManager(layoutManager);
        card.setAdapter(adapter);
        card.addItemDecoration(new AnswerCardItemDecoration(this, adapter, DensityUtils.dp2px(20f), margin, data,
                layout, DensityUtils.dp2px(20f)));
    }

    /** The card's rows: a chapter's title (its Chapter) or a question's cell (its AnswerReport). */
    public static class Data {
        public final List<Object> items = new ArrayList<>();
        public boolean showChapter;

        public Data(ExerciseContext pages, int columnCount) {
            int cell = 0;
            for (int page = 0; page < pages.getCount(); page++) {
                if (pages.isChapter(page)) {
                    items.add(pages.getChapter(page));
                    showChapter = true;
                    cell = 0;
                } else {
                    AnswerReport answerReport = new AnswerReport();
                    answerReport.questionId = pages.getQuestionId(page);
                    answerReport.indexInTotal = cell;
                    answerReport.indexInLine = cell++ % columnCount;
                    items.add(answerReport);
                }
            }
        }
    }

    /** View type 1 is a chapter's title, 2 a question's cell. */
    public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Data data;

        public CardAdapter(Data data) {
            this.data = data;
        }

        public Object getData(int position) {
            return data.items.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            return getData(position) instanceof AnswerReport ? 2 : 1;
        }

        @Override
        public int getItemCount() {
            return data.items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setMinHeight(DensityUtils.dp2px(44f));
            if (viewType == 1) {
                cell.setTypeface(cell.getTypeface(), Typeface.BOLD);
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView cell = (TextView) holder.itemView;
            Object item = getData(position);
            if (item instanceof Chapter) {
                cell.setText(((Chapter) item).name);
                return;
            }
            long questionId = ((AnswerReport) item).questionId;
            cell.setText(String.valueOf(questionIds.indexOf(questionId) + 1));
            cell.setSelected(right.contains(questionId));
            cell.setActivated(wrong.contains(questionId));
            cell.setOnClickListener(v -> onClick.accept(questionId));
        }
    }
}
