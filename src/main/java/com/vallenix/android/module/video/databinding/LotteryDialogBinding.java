/*
 * Binds the lottery dialog layout: a FrameLayout root holding a card, close and draw TextViews,
 * and a LoadingButton for the hint. inflate builds the tree without a parent and passes it to
 * bind. bind looks up the four views in turn and either returns a complete binding or throws.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.ui.LoadingButton;

/** Holds the views of R.layout.lottery_dialog: the card with its hint, draw and close buttons. */
public final class LotteryDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LoadingButton hintButton;

  @NonNull
  public final TextView drawButton;

  public LotteryDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView closeButton, @NonNull LoadingButton hintButton, @NonNull TextView drawButton) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.hintButton = hintButton;
    this.drawButton = drawButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams, so the container it is
    // later placed in decides its size.
    return bind(inflater.inflate(R.layout.lottery_dialog, null, false));
  }

  @NonNull
  public static LotteryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the check, and breaking out of the labeled block
    // leaves id on the first missing view. A layout without the draw button reports draw_button,
    // while one missing the card reports only card even if later views are missing too.
    missingId: {
      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.hint_button;
      LoadingButton hintButton = rootView.findViewById(id);
      if (hintButton == null) {
        break missingId;
      }
      id = R.id.draw_button;
      TextView drawButton = rootView.findViewById(id);
      if (drawButton == null) {
        break missingId;
      }
      return new LotteryDialogBinding((FrameLayout) rootView, card, closeButton, hintButton, drawButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
