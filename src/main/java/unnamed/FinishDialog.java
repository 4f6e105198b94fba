/*
 * Builds its layout in code inside onCreate from the Builder's settings: a title, a five-star bar
 * shown only in comment mode, a primary button and an optional secondary one. A button click first
 * dismisses the dialog, then calls the matching listener method if a listener is set. A star the
 * user picks is reported through onScoreSubmit. The host later calls setScore, which either locks
 * the stars under a thanks title or resets them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * The dialog at the end of a replay: a title, in comment mode five stars to rate the teacher
 * (a rating opens the comment page), and one or two buttons.
 */
public class FinishDialog extends BaseDialog {
    public final Builder builder;
    public TextView titleView;
    public RatingBar ratingBar;

    public FinishDialog(Builder builder) {
        super(builder.context, builder.dialogManager, builder.listener);
        // The builder is read in onCreate, so changes made to it before the dialog is shown still
        // apply.
        this.builder = builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = DensityUtils.dpToPx(20f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setTextSize(17f);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(builder.title);
        root.addView(titleView);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // Whole stars only, so onScoreSubmit receives values such as 3.0.
        ratingBar.setStepSize(1f);
        ratingBar.setVisibility(builder.commentMode ? View.VISIBLE : View.GONE);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // fromUser filters out the setRating calls made by setScore, so resetting or showing a
            // score does not report a new one.
            if (fromUser && builder.listener != null) {
                builder.listener.onScoreSubmit(rating);
            }
        });
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // The lambdas read builder.listener at click time. button checks it for null before
        // running them.
        root.addView(button(context, builder.primaryText, () -> builder.listener.onPrimaryClick()));
        if (builder.secondaryText != null) {
            root.addView(button(context, builder.secondaryText, () -> builder.listener.onSecondaryClick()));
        }
        setContentView(root);
        setCancelable(builder.cancelable);
        // Outside touches cancel only when the dialog is cancelable at all. For example,
        // cancelable false with canceledOnTouchOutside true keeps the dialog open.
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
    }

    private Button button(Context context, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            // Dismiss runs before the action, so the dialog is already closing when the action
            // runs, even if the action opens another screen.
            dismiss();
            if (builder.listener != null) {
                action.run();
            }
        });
        return button;
    }

    /** The score given on the comment page; a comment that was not sent leaves the stars to pick again. */
    public void setScore(float score, boolean canceled) {
        // Before onCreate has built the views there is nothing to update, so the call is ignored.
        if (ratingBar == null) {
            return;
        }
        if (canceled) {
            // Resets the bar to zero stars. The bar stays interactive, since indicator mode is set
            // only on the other branch.
            ratingBar.setRating(0f);
        } else {
            ratingBar.setRating(score);
            // Indicator mode blocks further touches, so a score once sent cannot be changed from
            // this dialog.
            ratingBar.setIsIndicator(true);
            titleView.setText("感谢您的评价");
        }
    }

    /**
     * Extends DialogListener, so one object serves both here and as the base dialog's listener, as
     * the constructor passes it.
     */
    public interface Listener extends DialogListener {
        void onPrimaryClick();

        void onSecondaryClick();

        void onScoreSubmit(float score);
    }

    public static class Builder {
        public final Context context;
        public DialogManager dialogManager;
        public String title;
        public boolean commentMode;
        public String primaryText;
        public String secondaryText;
        /**
         * Cancelable by default, including by an outside touch.
         */
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogManager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCommentMode(boolean commentMode) {
            this.commentMode = commentMode;
            return this;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public FinishDialog build() {
            return new FinishDialog(this);
        }
    }
}
