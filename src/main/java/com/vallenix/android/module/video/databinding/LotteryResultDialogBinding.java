/*
 * Binds the lottery result dialog: a ConstraintLayout root with a close TextView, a result
 * ImageView and an address TextView. inflate creates the tree with no parent and hands it to bind,
 * which resolves the three views or throws naming the first one absent.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

/** Holds the views of R.layout.lottery_result_dialog that the dialog binds by field. */
public final class LotteryResultDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView addressBtn;

  public LotteryResultDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView close,
      @NonNull ImageView resultIcon, @NonNull TextView addressBtn) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.resultIcon = resultIcon;
    this.addressBtn = addressBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LotteryResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.lottery_result_dialog, null, false));
  }

  @NonNull
  public static LotteryResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so the error after the block names the view whose
    // lookup failed. With both close and result_icon missing, only close is reported.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      id = R.id.result_icon;
      ImageView resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }
      id = R.id.address_btn;
      TextView addressBtn = rootView.findViewById(id);
      if (addressBtn == null) {
        break missingId;
      }
      // Casting the root to ConstraintLayout throws ClassCastException when the layout's root is
      // another type.
      return new LotteryResultDialogBinding((ConstraintLayout) rootView, close, resultIcon, addressBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
