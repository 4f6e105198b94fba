/*
 * Specializes the paper history list for mini jam reports. It reuses the base paging, empty state
 * and click dispatch, and swaps in its own row view, empty text, routes and request value.
 * Unfinished rows open the latest mini jam screen and are marked submitted when that screen
 * returns success. Submitted rows open the mini jam report for their exercise id.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.RouteRequest;
import unnamed.Router;

public class ShenlunMiniJamHistoryFragment extends ShenlunPaperHistoryFragment {

    public Map<String, Drawable> drawables = new HashMap<>();

    @Override
    public String getEmptyText() {
        return getString(R.string.exercise_history_empty_mini_jam);
    }

    @Override
    public void createAdapter() {
        // Called from the base initView before the list gets its adapter, so listAdapter holds
        // this subclass from the first request on.
        listAdapter = new MiniJamListAdapter(getActivity());
    }

    /**
     * Inner rather than static. It draws rows with the mini jam item view and binds each one
     * through bind instead of bindReport.
     */
    public class MiniJamListAdapter extends ShenlunPaperHistoryFragment.ReportListAdapter {

        public MiniJamListAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(int position, View view) {
            ((ShenlunMiniJamHistoryItemView) view).bind(getItem(position));
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.shenlun_exercise_history_mini_jam_item_view;
        }

        @Override
        public View createItemView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            return new ShenlunMiniJamHistoryItemView(context);
        }
    }

    @Override
    public void startExercise(ShenlunBriefReport briefReport) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // No exercise id is sent, so this route does not depend on which unfinished row was
        // tapped. Only the tapped row's status is updated afterward.
        builder.path("/shenlun/miniJam/latest");
        getResultLauncher().launch(getContext(),
                builder.build(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Setting status to 1 makes isSubmitted true, and the redraw then shows
                        // the review time and score for that row.
                        briefReport.setStatus(1);
                        listAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void openReport(ShenlunBriefReport briefReport) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/shenlun/report/minimkds");
        builder.addParam("exerciseId", briefReport.getExerciseId());
        Router.getInstance().route(getActivity(), builder.build());
    }


    @Override
    public void onDestroy() {
        drawables.clear();
        super.onDestroy();
    }

    @Override
    public int getPageSize() {
        // Sent by requestPage as the categoryId query value, replacing the base value of 1.
        return 25;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.track(10021213L);
    }
}
