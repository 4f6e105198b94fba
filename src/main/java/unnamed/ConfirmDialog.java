/*
 * Shows a modal confirm dialog with an optional title, an optional message and up to two buttons.
 * It is built through ConfirmDialogBuilder or the shorter ConfirmDialogFactory.create. Constructor
 * arguments go into final fields, and onCreate later inflates the layout and applies them, so the
 * content is fixed once the dialog object exists. Each button first calls dismiss() and then the
 * matching ConfirmListener method. The cancel paths, the back key or a root tap when cancelable,
 * go through cancel() and call neither callback here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.databinding.AlertDialogDefaultBinding;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfirmDialog extends BaseDialog {

    /**
     * Null until onCreate inflates it, so reading views through it before the dialog is created
     * throws a NullPointerException.
     */
    public AlertDialogDefaultBinding binding;

    /**
     * A null or empty title or message hides the matching view in onCreate instead of leaving a
     * blank line.
     */
    public final CharSequence title;

    public final CharSequence message;

    /**
     * Null or empty button text hides that button. An empty negativeText also switches the
     * positive button to the wider single-button size.
     */
    public final CharSequence positiveText;

    public final CharSequence negativeText;

    /**
     * A value of 0 keeps the text color from the layout; any other value is applied as a color
     * int.
     */
    public final int positiveTextColor;

    public final int negativeTextColor;

    /**
     * Drives both setCancelable and whether tapping the root view cancels the dialog.
     */
    public final boolean cancelable;
    /**
     * Gravity flags handed to setGravity on the title and message views, for example
     * Gravity.CENTER.
     */
    public final int titleGravity;
    public final int messageGravity;

    /**
     * Passes dialogManager and listener to BaseDialog and also assigns the inherited dialogManager
     * field directly. No view work happens here, because the layout is only inflated in onCreate.
     */
    public ConfirmDialog(Context context, DialogManager dialogManager, CharSequence titleText, CharSequence messageText, CharSequence positiveText, CharSequence negativeText,
                  int positiveTextColor, int negativeTextColor, int titleGravity, int messageGravity, boolean cancelable, ConfirmListener listener) {
        super(context, dialogManager, listener);
        this.dialogManager = dialogManager;
        this.title = titleText;
        this.message = messageText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveTextColor = positiveTextColor;
        this.negativeTextColor = negativeTextColor;
        this.cancelable = cancelable;
        this.titleGravity = titleGravity;
        this.messageGravity = messageGravity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built fresh each time onCreate runs, and setContentView must follow
        // before any of the view setup below is shown.
        binding = AlertDialogDefaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setText(title);
        binding.titleView.setGravity(titleGravity);
        // GONE also removes the view's space, so with no title the message moves up to the top.
        binding.titleView.setVisibility(CharSequenceUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.messageView.setText(message);
        binding.messageView.setGravity(messageGravity);
        binding.messageView.setVisibility(CharSequenceUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // With no negative button, the positive one is sized alone at 160dp wide with a 37dp
        // bottom margin; with both buttons it is 120dp wide with 35dp. The existing LayoutParams
        // object is edited in place.
        if (CharSequenceUtils.isEmpty(negativeText)) {
            binding.negativeButton.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.positiveButton.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(160);
            layoutParams.bottomMargin = DensityUtils.dp2px(37);
        } else {
            // A color of 0 skips setTextColor, so the layout's own color stays.
            if (negativeTextColor != 0) {
                binding.negativeButton.setTextColor(negativeTextColor);
            }
            binding.negativeButton.setText(negativeText);
            binding.negativeButton.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.positiveButton.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(120);
            layoutParams.bottomMargin = DensityUtils.dp2px(35);
        }
        if (CharSequenceUtils.isEmpty(positiveText)) {
            binding.positiveButton.setVisibility(View.GONE);
        } else {
            if (positiveTextColor != 0) {
                binding.positiveButton.setTextColor(positiveTextColor);
            }
            binding.positiveButton.setText(positiveText);
            binding.positiveButton.setVisibility(View.VISIBLE);
        }
        // dismiss() is called before the listener, so the callback runs after the dialog has been
        // told to close. The cast assumes the listener held by BaseDialog is the ConfirmListener
        // passed in.
        binding.positiveButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                ((ConfirmListener) listener).onPositiveClick();
            }
            // Reports the click to Sensors Data auto-tracking whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.negativeButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                ((ConfirmListener) listener).onNegativeClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Root taps call cancel(), not a ConfirmListener method. With cancelable false, no root
        // listener is attached at all.
        setCancelable(cancelable);
        if (cancelable) {
            binding.getRoot().setOnClickListener(v -> {
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Only onPositiveClick has to be implemented. onNegativeClick defaults to doing nothing, so a
     * negative click is then just a dismiss.
     */
    public interface ConfirmListener extends DialogListener {
        void onPositiveClick();

        default void onNegativeClick() {
        }
    }

    /**
     * Collects settings through chained setters. The defaults give a centered, cancelable dialog
     * with both buttons labelled, so clearing a label is how a caller gets a one-button dialog.
     */
    public static class ConfirmDialogBuilder {

        public final Context context;
        public DialogManager dialogManager;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText = "确定";
        /**
         * There is no setter for this. It stays 0, the layout color, unless the public field is
         * assigned before build().
         */
        public int positiveTextColor;
        public CharSequence negativeText = "取消";
        public int negativeTextColor;
        public int titleGravity = Gravity.CENTER;
        public int messageGravity = Gravity.CENTER;
        public boolean cancelable = true;

        public ConfirmListener listener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialogBuilder setDialogManager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        /**
         * Resolves the string right away from the builder's context. A bad id makes
         * Resources.getString throw Resources.NotFoundException.
         */
        public ConfirmDialogBuilder setTitleRes(@StringRes int title) {
            return this.setTitle(context.getResources().getString(title));
        }

        public ConfirmDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public ConfirmDialogBuilder setMessageRes(@StringRes int message) {
            return this.setMessage(context.getResources().getString(message));
        }

        public ConfirmDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        public ConfirmDialogBuilder setPositiveTextRes(@StringRes int positiveText) {
            return this.setPositiveText(context.getResources().getString(positiveText));
        }

        public ConfirmDialogBuilder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public ConfirmDialogBuilder setNegativeTextRes(@StringRes int negativeText) {
            return this.setNegativeText(context.getResources().getString(negativeText));
        }

        /**
         * Passing null or an empty string here hides the negative button and widens the positive
         * one.
         */
        public ConfirmDialogBuilder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        /**
         * Each call creates a new dialog from the current settings. dialogManager stays null if
         * setDialogManager was never called.
         */
        public ConfirmDialog build() {
            return new ConfirmDialog(context, dialogManager, title, message, positiveText, negativeText, positiveTextColor,
                    negativeTextColor, titleGravity, messageGravity, cancelable, listener);
        }
    }

    /**
     * Sets only texts, cancelable, manager and listener, so colors stay 0 and gravities stay
     * centered. Null positiveText and negativeText replace the builder defaults and hide both
     * buttons, which leaves only cancel to close the dialog, and only when cancelable is true.
     */
    public static class ConfirmDialogFactory {
        public static ConfirmDialog create(Activity activity, DialogManager dialogManager, String title, String message, String positiveText, String negativeText, boolean cancelable, ConfirmListener listener) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
            builder.setDialogManager(dialogManager);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveText(positiveText);
            builder.setNegativeText(negativeText);
            builder.setCancelable(cancelable);
            builder.setListener(listener);

            return builder.build();
        }
    }
}
