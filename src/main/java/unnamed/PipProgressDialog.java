/*
 * Transparent, non-cancelable dialog that shows a caller-supplied view at full size inside an
 * inflated layout, with a seek bar that is visible only when showProgress is true. onCreate
 * inflates the binding and attaches the view, updateProgress then drives the seek bar, and dismiss
 * detaches the view again. Calling dismiss or updateProgress before onCreate has run throws,
 * because the binding is still unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.PipDialogBinding;

public final class PipProgressDialog extends BaseDialog {
    /**
     * Read only in onCreate, so it fixes the seek bar's visibility once.
     */
    public final boolean showProgress;
    /**
     * Set in onCreate; every later use checks it and throws an uninitialized-property error while
     * it is still null.
     */
    public PipDialogBinding binding;
    /**
     * Owned by the caller: it is attached in onCreate and removed in dismiss.
     */
    public final View contentView;

    public PipProgressDialog(Context context, DialogManager dialogManager, BaseDialog.DialogListener dialogListener, View contentView, boolean showProgress) {
        super(context, dialogManager, dialogListener, R.style.Dialog_Transparent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        this.contentView = contentView;
        this.showProgress = showProgress;
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first, so the dialog closes even when the binding check below then
        // throws.
        super.dismiss();
        PipDialogBinding pipDialogBinding = this.binding;
        if (pipDialogBinding != null) {
            // Detaching lets the same view be added to another parent later, since Android refuses
            // to add a view that already has a parent.
            pipDialogBinding.container.removeView(this.contentView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The max is set first so the progress is not clamped to the old max. Calling this before
     * onCreate throws.
     */
    public final void updateProgress(int progress, int max) {
        PipDialogBinding pipDialogBinding = this.binding;
        if (pipDialogBinding != null) {
            // Example: with an old max of 100, updateProgress(150, 200) sets the max to 200 first,
            // so the progress stays 150 and isn't capped at 100.
            pipDialogBinding.pipSeekBar.setMax(max);
            PipDialogBinding pipDialogBinding2 = this.binding;
            if (pipDialogBinding2 != null) {
                pipDialogBinding2.pipSeekBar.setProgress(progress);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; its root becomes the dialog's content once the view and seek
        // bar are set up.
        PipDialogBinding binding = PipDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        // The content fills the container.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        PipDialogBinding pipDialogBinding = this.binding;
        if (pipDialogBinding != null) {
            // Index 0 puts the content first among the container's children, so it draws beneath
            // any siblings already in the container.
            pipDialogBinding.container.addView(this.contentView, 0, params);
            PipDialogBinding pipDialogBinding2 = this.binding;
            if (pipDialogBinding2 != null) {
                // GONE, so a hidden seek bar also takes no space.
                pipDialogBinding2.pipSeekBar.setVisibility(this.showProgress ? View.VISIBLE : View.GONE);
                PipDialogBinding pipDialogBinding3 = this.binding;
                if (pipDialogBinding3 != null) {
                    setContentView(pipDialogBinding3.getRoot());
                    // Back presses and touches outside don't close it; it must be closed by
                    // calling dismiss.
                    setCancelable(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
