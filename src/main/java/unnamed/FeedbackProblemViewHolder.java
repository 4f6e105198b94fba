/*
 * Shows one feedback problem type as a selectable text row and reports taps to an optional
 * callback. bind stores the type and styles the row. The click listener installed in the
 * constructor reads that stored type, so a tap before the first bind reports nothing. The callback
 * receives the row's layout position together with the bound type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.module.snmanage.databinding.SnManageFeedbackProblemItemBinding;
import com.vallenix.android.module.snmanage.feedback.FeedbackType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FeedbackProblemViewHolder extends BaseViewHolder<SnManageFeedbackProblemItemBinding> {
    public final Function2<Integer, FeedbackType, Unit> onItemClick;
    public FeedbackType feedbackType;

    @SuppressWarnings("unchecked")
    public FeedbackProblemViewHolder(ViewGroup viewGroup, Function2<? super Integer, ? super FeedbackType, Unit> function2) {
        super(viewGroup, SnManageFeedbackProblemItemBinding.class);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The callback may be null; the unchecked cast only narrows the wildcard generic types for
        // storage and invoking.
        this.onItemClick = (Function2<Integer, FeedbackType, Unit>) function2;
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackProblemViewHolder.handleClick(FeedbackProblemViewHolder.this, view);
            }
        });
    }

    @SensorsDataInstrumented
    public static final void handleClick(FeedbackProblemViewHolder feedbackProblemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(feedbackProblemViewHolder, "feedbackProblemViewHolder");
        FeedbackType feedbackType = feedbackProblemViewHolder.feedbackType;
        if (feedbackType != null) {
            Function2<Integer, FeedbackType, Unit> function2 = feedbackProblemViewHolder.onItemClick;
            if (function2 != null) {
                // The position is read at click time, so it reflects where the row sits in the
                // list now, not where it was when bound.
                int layoutPosition = feedbackProblemViewHolder.getLayoutPosition();
                function2.invoke(Integer.valueOf(layoutPosition), feedbackType);
            }
        }
        // Click tracking runs on every tap, including taps ignored because no type is bound yet or
        // no callback was given.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * selected marks the selected row and turns on fake bold and the selected state together.
     */
    public final void bind(FeedbackType feedbackType, boolean selected) {
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        this.feedbackType = feedbackType;
        // The binding's root is itself the TextView, so the whole row is the label and its
        // selected state drives the row's look.
        TextView root = this.binding.getRoot();
        root.getPaint().setFakeBoldText(selected);
        root.setText(feedbackType.getName());
        root.setSelected(selected);
    }
}
