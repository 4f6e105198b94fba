/*
 * Backs a list of two or three pages. Each page is a scroll view wrapping a vertical LinearLayout
 * whose rows are rebuilt from the adapter's lists on every bind. setData replaces all state and
 * refreshes everything. Row taps become MarkEvents carrying the row index and its mark, exercise
 * or note url, and go to the consumer given with the data.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;
import com.vallenix.android.module.video.play.common.mark.data.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the mark panel: the marks, then (where the episode has them) the in-class
 * exercises, then the note. Each row hands its actions on as MarkEvents.
 */
public class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.PageHolder> {
    /**
     * These page codes double as view types, and every page holder is built the same way whatever
     * its type.
     */
    public static final int PAGE_MARKS = 0;
    public static final int PAGE_EXERCISES = 1;
    public static final int PAGE_NOTE = 2;
    /**
     * Labels indexed by a mark's type; index 0 is empty, and types outside 0–3 also get no label.
     */
    private static final String[] MARK_TYPES = {"", "重点", "疑问", "标记"};

    /**
     * Both lists are owned copies: setData clears and refills them instead of keeping the caller's
     * lists.
     */
    public final List<Mark> marks = new ArrayList<>();
    public final List<KeTangExercise> exercises = new ArrayList<>();
    /**
     * Decides whether the exercise page exists, and so the page count and which type position 1
     * has.
     */
    public boolean supportExercise;
    public Note note;
    public Episode episode;
    public PdfManager pdfManager;
    public ValueConsumer<MarkEvent> eventConsumer;

    public void setData(int bizType, List<Mark> marks, boolean supportExercise, List<KeTangExercise> exercises,
                        boolean padPencilEnabled, Note note, String courseId, Episode episode,
                        PdfManager pdfManager, ValueConsumer<MarkEvent> eventConsumer) {
        // A null list from the caller leaves the page empty, which binds to its placeholder row.
        this.marks.clear();
        if (marks != null) {
            this.marks.addAll(marks);
        }
        this.exercises.clear();
        if (exercises != null) {
            this.exercises.addAll(exercises);
        }
        this.supportExercise = supportExercise;
        this.note = note;
        this.episode = episode;
        this.pdfManager = pdfManager;
        this.eventConsumer = eventConsumer;
        // A full refresh is needed because the page count can change with supportExercise.
        notifyDataSetChanged();
    }

    public void updateMark(Mark mark) {
        notifyItemChanged(0);
    }

    /**
     * Removal uses equals on Mark, and the marks page is then rebound from the shortened list.
     */
    public void removeMark(Mark mark) {
        marks.remove(mark);
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // Three pages with exercises (marks, exercises, note), two without (marks, note).
        return supportExercise ? 3 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PAGE_MARKS;
        }
        // Without exercises position 1 is the note page; with them, position 2 is.
        return position == 1 && supportExercise ? PAGE_EXERCISES : PAGE_NOTE;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScrollView scrollView = new ScrollView(parent.getContext());
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout list = new LinearLayout(parent.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        return new PageHolder(scrollView, list);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        LinearLayout list = holder.list;
        // Rows are rebuilt from scratch on each bind, so a recycled page never keeps rows of
        // another page.
        list.removeAllViews();
        Context context = list.getContext();
        int type = getItemViewType(position);
        if (type == PAGE_MARKS) {
            if (marks.isEmpty()) {
                list.addView(row(context, "暂无标记"));
            }
            for (int i = 0; i < marks.size(); i++) {
                Mark mark = marks.get(i);
                int index = i;
                // For example, type 2 picks MARK_TYPES[2], while -1 or 4 give an empty label.
                String kind = mark.getMarkType() >= 0 && mark.getMarkType() < MARK_TYPES.length
                        ? MARK_TYPES[mark.getMarkType()] : "";
                // The row text joins time, label and mark text with spaces; a missing label or
                // text leaves its space in place rather than being dropped.
                String text = String.format("%s %s %s", TimeFormatter.format(mark.getRelativeTime()), kind,
                        mark.getMark() == null ? "" : mark.getMark());
                LinearLayout line = new LinearLayout(context);
                line.setGravity(Gravity.CENTER_VERTICAL);
                TextView body = row(context, text);
                // index and mark are captured per row, so each tap reports the row it was built
                // for even if the list changes before a rebind.
                body.setOnClickListener(v -> send(MarkEvent.MARK_VIEW, index, mark, null, null));
                line.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                TextView edit = row(context, "编辑");
                edit.setOnClickListener(v -> send(MarkEvent.MARK_EDIT, index, mark, null, null));
                line.addView(edit);
                TextView delete = row(context, "删除");
                delete.setOnClickListener(v -> send(MarkEvent.MARK_DELETE, index, mark, null, null));
                line.addView(delete);
                list.addView(line);
            }
        } else if (type == PAGE_EXERCISES) {
            if (exercises.isEmpty()) {
                list.addView(row(context, "暂无互动题"));
            }
            for (int i = 0; i < exercises.size(); i++) {
                KeTangExercise exercise = exercises.get(i);
                int index = i;
                LinearLayout line = new LinearLayout(context);
                line.setGravity(Gravity.CENTER_VERTICAL);
                // Exercises are numbered from 1 in list order, not by any id.
                TextView body = row(context, String.format("%s 互动题%s", TimeFormatter.format(exercise.getRelativeTime()), i + 1));
                body.setOnClickListener(v -> send(MarkEvent.EXERCISE_CLICK, index, null, exercise, null));
                line.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                // The action label depends on whether the exercise is finished; both taps send the
                // exercise and differ only in event type.
                TextView view = row(context, exercise.isFinished() ? "查看报告" : "去做题");
                view.setOnClickListener(v -> send(MarkEvent.EXERCISE_VIEW, index, null, exercise, null));
                line.addView(view);
                list.addView(line);
            }
        } else {
            // The note page needs a non-empty pdf url; a note without one shows the placeholder,
            // just like a missing note.
            if (note == null || CharSequenceUtils.isEmpty(note.getPdfUrl())) {
                list.addView(row(context, "暂无笔记"));
            } else {
                // An empty title falls back to a fixed default label.
                TextView body = row(context, CharSequenceUtils.isEmpty(note.getTitle()) ? "课堂笔记" : note.getTitle());
                body.setOnClickListener(v -> send(MarkEvent.NOTE_VIEW, 0, null, null, note.getPdfUrl()));
                list.addView(body);
            }
        }
    }

    /**
     * Drops the event when no consumer was set, for example before the first setData.
     */
    private void send(int type, int position, Mark mark, KeTangExercise exercise, String pdfUrl) {
        if (eventConsumer != null) {
            eventConsumer.accept(new MarkEvent(type, position, mark, exercise, pdfUrl));
        }
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        int padding = DensityUtils.dpToPx(12f);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final LinearLayout list;

        public PageHolder(@NonNull View itemView, LinearLayout list) {
            super(itemView);
            this.list = list;
        }
    }
}
