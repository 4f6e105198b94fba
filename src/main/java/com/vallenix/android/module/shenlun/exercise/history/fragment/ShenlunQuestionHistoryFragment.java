/*
 * Adapts the paper history list to single questions by supplying its own page size, empty-state
 * text and adapter. The adapter builds a ShenlunQuestionHistoryItemView for each row and binds it
 * to the report at that position. A drawable map owned by the fragment is handed to every item
 * view the adapter creates and is emptied when the fragment is destroyed.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;

import java.util.HashMap;
import java.util.Map;

public class ShenlunQuestionHistoryFragment extends ShenlunPaperHistoryFragment {

    /**
     * Lives as long as the fragment and is cleared in onDestroy before the superclass teardown
     * runs.
     */
    public Map<String, Drawable> drawableCache = new HashMap<>();

    @Override
    public int getPageSize() {
        // Page size reported to the base history fragment for this list.
        return 26;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.exercise_history_empty_question);
    }

    @Override
    public void createAdapter() {
        listAdapter = new QuestionHistoryAdapter(getActivity());
    }

    @Override
    public void onDestroy() {
        drawableCache.clear();
        super.onDestroy();
    }

    public class QuestionHistoryAdapter extends ReportListAdapter {

        public QuestionHistoryAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.shenlun_exercise_history_question_item_view;
        }

        @Override
        public View createItemView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Builds a new row on every call, whatever convertView holds, and passes the
            // fragment's drawableCache to it.
            return new ShenlunQuestionHistoryItemView(context, drawableCache);
        }

        @Override
        public void bindItem(int position, View itemView) {
            ((ShenlunQuestionHistoryItemView) itemView).bindReport(getItem(position));
        }
    }

}
