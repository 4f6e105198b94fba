/*
 * Builds one question's solution page as a vertical list inside a scroll view. Arguments from
 * newInstance carry the course, question id and sheet name along with two flags. After the view
 * exists, it takes the solution and the user's answer from the host activity's stores and walks
 * the part ids in order, skipping hidden ones and using a registered factory's view where there is
 * one and the default text view otherwise. Parts that yield no view are left out, and a missing
 * solution leaves the page empty. Hidden parts and factories are read in afterViewCreated, so they
 * must be set before it runs.
 */
package com.vallenix.android.gwy.question.common;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerTextUtils;
import unnamed.SolutionHost;
import unnamed.ViewRender;

/**
 * The solution page of one question of the exercise that its host (a SolutionHost) shows: its
 * parts in order, the stem (1), the correct answer and the user's (2), the keypoints (3), the
 * source (4) and a summary (5). A screen hides parts, or gives a part its own render.
 */
public class BaseSolutionFragment extends BaseFragment {
    public static final String ARG_TI_COURSE = "ti_course";
    public static final String ARG_QUESTION_ID = "question_id";
    public static final String ARG_SHEET_NAME = "sheet_name";
    public static final String ARG_ONLY_ERROR = "only_error";
    public static final String ARG_GUFEN = "gufen";
    /**
     * Display order of the parts; a part id not listed here is never shown.
     */
    public static final int[] COMPONENTS = {1, 2, 3, 4, 5};

    /**
     * Part ids to skip; setHiddenComponents swaps in the caller's own list.
     */
    public List<Integer> hiddenComponents = new ArrayList<>();
    /**
     * Keyed by part id; a later put for the same part replaces the earlier factory.
     */
    public final SparseArray<RenderFactory> renderFactories = new SparseArray<>();
    public LinearLayout contentContainer;

    public static BaseSolutionFragment newInstance(String tiCourse, long questionId, String sheetName, boolean onlyError, boolean gufen) {
        Bundle args = new Bundle();
        args.putString(ARG_TI_COURSE, tiCourse);
        args.putLong(ARG_QUESTION_ID, questionId);
        args.putString(ARG_SHEET_NAME, sheetName);
        args.putBoolean(ARG_ONLY_ERROR, onlyError);
        args.putBoolean(ARG_GUFEN, gufen);
        BaseSolutionFragment fragment = new BaseSolutionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setHiddenComponents(List<Integer> hiddenComponents) {
        this.hiddenComponents = hiddenComponents;
    }

    public void setRenderFactory(int component, RenderFactory factory) {
        renderFactories.put(component, factory);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        contentContainer = new LinearLayout(inflater.getContext());
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentContainer);
        return scrollView;
    }

    @Override
    public void afterViewCreated() {
        String tiCourse = getArguments().getString(ARG_TI_COURSE);
        long questionId = getArguments().getLong(ARG_QUESTION_ID);
        // The activity must implement SolutionHost, or this cast throws ClassCastException.
        SolutionHost host = (SolutionHost) getActivity();
        Solution solution = host.getSolutionStore().getSolution(questionId);
        // No solution for the id: the page stays empty.
        if (solution == null) {
            return;
        }
        UserAnswer userAnswer = host.getAnswerStore().getAnswer(questionId);
        for (int component : COMPONENTS) {
            if (hiddenComponents.contains(component)) {
                continue;
            }
            RenderFactory factory = renderFactories.get(component);
            // A factory wins over the default view, even for part 5, which has no default.
            View view = factory != null
                    ? factory.create(tiCourse, solution, userAnswer).getView()
                    : createComponentView(component, solution, userAnswer);
            if (view != null) {
                contentContainer.addView(view);
            }
        }
    }

    /** The default view of a part; null when the part has nothing to show. */
    public View createComponentView(int component, Solution solution, UserAnswer userAnswer) {
        String text = null;
        if (component == 1) {
            text = solution.content;
        } else if (component == 2) {
            // A null answer and one that formats to an empty string both show the unanswered
            // label.
            String answer = userAnswer == null ? "" : AnswerTextUtils.formatAnswer(solution.getType(), userAnswer.answer, "");
            text = "正确答案：" + AnswerTextUtils.formatAnswer(solution.getType(), solution.correctAnswer, "")
                    + "\n你的答案：" + (answer.isEmpty() ? "未作答" : answer);
        } else if (component == 3 && solution.keypoints != null && solution.keypoints.length > 0) {
            // Reached only with at least one keypoint; names are joined by spaces and the trailing
            // space is trimmed, so keypoints A and B give the prefix followed by "A B".
            StringBuilder keypoints = new StringBuilder("考点：");
            for (IdName keypoint : solution.keypoints) {
                keypoints.append(keypoint.name).append(' ');
            }
            text = keypoints.toString().trim();
        } else if (component == 4) {
            // A null sheet name shows as the text null, by Java string concatenation.
            text = "来源：" + getArguments().getString(ARG_SHEET_NAME);
        }
        // Part 5, and part 3 without keypoints, end here with no view.
        if (text == null) {
            return null;
        }
        TextView view = new TextView(getContext());
        view.setText(text);
        return view;
    }

    /** Makes the render of one part of a question's page. */
    public interface RenderFactory {
        ViewRender create(String tiCourse, Solution solution, UserAnswer userAnswer);
    }
}
