/*
 * Static helpers for question screens. They build UbbMarkProcessors whose key comes from the
 * question id, an optional material id and whether the question is a Solution. They also walk view
 * parents to find scroll containers and create text views in the question text color and size.
 * Interfaces describe material binding, material view creation and a content container; the
 * default container is a vertical LinearLayout inside a scroll view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.ui.shenlun.StaticUbbView;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;

public class QuestionViewHelper {


    public static UbbMarkProcessor createMarkProcessor(Activity activity, Question question, long materialId) {
        // A positive materialId selects the per-material key format.
        return buildMarkProcessor(activity, question, materialId);
    }

    public static UbbMarkProcessor createMarkProcessorDefault(Activity activity, Question question) {
        // The key is built with material id 0, which yields the format without a material id.
        return buildMarkProcessorDefault(activity, question);
    }

    @Deprecated
    public static ScrollView findScrollView(View view) {
        return findAncestorViewGroup(view, ScrollView.class);
    }

    /**
     * Walks up the parents up to android.R.id.content and returns the first one of the given type.
     */
    public static <T extends ViewGroup> T findAncestorViewGroup(View view, Class<T> tagetClass) {
        // A null view yields null.
        if (view == null) {
            return null;
        }
        ViewParent origin = view.getParent();
        // Each parent is fetched before its checks, so the loop always advances. It ends with null
        // when the chain reaches a non-ViewGroup parent or the android.R.id.content view, and the
        // content view itself is never returned. isAssignableFrom lets subclasses of the target
        // class match.
        while (origin instanceof ViewGroup) {
            ViewParent tmp = origin;
            origin = origin.getParent();
            ViewGroup parentView = (ViewGroup) tmp;
            if (parentView == null || parentView.getId() == android.R.id.content) {
                break;
            }
            if (tagetClass.isAssignableFrom(parentView.getClass())) {
                return (T) parentView;
            }
        }
        return null;
    }

    @Deprecated
    public static ViewGroup findScrollableParent(View view) {
        // Any RecyclerView ancestor wins over a ScrollView, even when the ScrollView is closer to
        // the view.
        ViewGroup parentView = findAncestorViewGroup(view, RecyclerView.class);
        if (parentView != null) {
            return parentView;
        }
        return findScrollView(view);
    }

    public static UbbView createStaticUbbView(Context context) {
        UbbView content = new StaticUbbView(context);
        content.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        // The pixel dimension is passed as is; its unit is whatever UbbView.setTextSize assumes.
        content.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        return content;
    }

    public static TextView createContentTextView(Context context) {
        TextView content = new TextView(context);
        // COMPLEX_UNIT_PX is needed because getDimensionPixelSize already returns pixels.
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        content.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        // Adds 13 dp, converted to pixels, of extra line spacing with a multiplier of 1.
        content.setLineSpacing(DensityUtils.dpToPx(13), 1);
        return content;
    }

    public static UbbView createUbbView(Context context) {
        UbbView content = new UbbView(context);
        content.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        content.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.question_default_text_size));
        return content;
    }

    public static UbbMarkProcessor buildMarkProcessorDefault(final Activity activity, final Question question) {
        // A Solution drops the "exercise_" prefix from the key.
        boolean isForSolution = (question instanceof Solution);
        return new UbbMarkProcessor(activity,
                new UbbMarkProcessor.MarkConfig(buildMaterialKey(question, 0, isForSolution)));
    }

    public static UbbMarkProcessor buildMarkProcessor(final Activity activity, final Question question, final long materialId) {
        boolean isForSolution = (question instanceof Solution);
        return new UbbMarkProcessor(activity,
                new UbbMarkProcessor.MarkConfig(buildMaterialKey(question, materialId, isForSolution)));
    }

    public static String buildMaterialKey(Question question, long materialId, boolean isForSolution) {
        // For example, with id 42 and materialId 7 it gives "exercise_42_7_material", or
        // "42_7_material" for a Solution; with materialId 0 it gives "exercise_42_material" or
        // "42_material".
        if (materialId > 0) {
            return String.format(
                    isForSolution
                            ? "%d_%d_material"
                            : "exercise_%d_%d_material",
                    question.id, materialId);
        } else {
            return String.format(
                    isForSolution
                            ? "%s_material"
                            : "exercise_%s_material",
                    question.id);
        }
    }

    public interface MaterialBinder {
        /**
         * materialView may be null, so implementations must handle a container with no material.
         */
        void bind(@NonNull LinearLayout container, @Nullable View materialView);
    }

    public interface MaterialViewFactory {
        View createMaterialView(Activity hostActivity, Question question,
                                final Material material);
        @Deprecated
        UbbView.Callback createLegacyMaterialView(Activity hostActivity, final Question question,
                                                final Material material);

        @Deprecated
        View createLegacyMaterialViewForContext(Context context, final Material material, UbbView.Callback callback);
    }

    public interface ContentContainer {

        /**
         * Children go into this layout; getViewGroup is the root to add to a screen.
         */
        LinearLayout getLinearLayout();
        ViewGroup getViewGroup();
        FbScrollView getScrollView();
    }

    public static class DefaultContentContainer implements ContentContainer {

        public LinearLayout linearLayout;
        public FbScrollView scrollView;

        public DefaultContentContainer(Context context) {
            // getViewGroup and getScrollView both return this same scroll view, which wraps the
            // vertical layout that has 15 dp of bottom padding.
            this.scrollView = new FbScrollView(context);
            this.scrollView.setBackgroundResource(R.color.content_bg);
            linearLayout = new FbLinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(0, 0, 0, DensityUtils.dpToPx(15));
            ScreenUtils.addChild(this.scrollView, linearLayout);
        }

        @Override
        public LinearLayout getLinearLayout() {
            return linearLayout;
        }

        @Override
        public ViewGroup getViewGroup() {
            return scrollView;
        }

        @Override
        public FbScrollView getScrollView() {
            return scrollView;
        }
    }
}
