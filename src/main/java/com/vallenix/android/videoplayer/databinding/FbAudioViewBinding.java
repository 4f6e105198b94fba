/*
 * Holds the views of the fb_audio_view layout: a seek bar and two text views under a
 * ConstraintLayout root. inflate inflates the layout and then calls bind, which finds each child
 * by id and stores it in a final field. If any child is missing, bind throws a
 * NullPointerException that names that resource, so a binding never holds null views. The layout
 * is always inflated with the attach flag false, so the inflater returns the layout root;
 * attaching to a parent is a separate addView step.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.videoplayer.R;

public final class FbAudioViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar fbAudioProgress;

  @NonNull
  public final TextView fbAudioTimeCurr;

  @NonNull
  public final TextView fbAudioTimeTotal;

  public FbAudioViewBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar fbAudioProgress,
      @NonNull TextView fbAudioTimeCurr, @NonNull TextView fbAudioTimeTotal) {
    this.rootView = rootView;
    this.fbAudioProgress = fbAudioProgress;
    this.fbAudioTimeCurr = fbAudioTimeCurr;
    this.fbAudioTimeTotal = fbAudioTimeTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // addView then attaches it on request.
    View root = inflater.inflate(R.layout.fb_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbAudioViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still set to that
    // lookup. The checks run in order, so the first missing view is the one reported.
    missingId: {
      id = R.id.fb_audio_progress;
      SeekBar fbAudioProgress = rootView.findViewById(id);
      if (fbAudioProgress == null) {
        break missingId;
      }

      id = R.id.fb_audio_time_curr;
      TextView fbAudioTimeCurr = rootView.findViewById(id);
      if (fbAudioTimeCurr == null) {
        break missingId;
      }

      id = R.id.fb_audio_time_total;
      TextView fbAudioTimeTotal = rootView.findViewById(id);
      if (fbAudioTimeTotal == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FbAudioViewBinding((ConstraintLayout) rootView, fbAudioProgress, fbAudioTimeCurr,
          fbAudioTimeTotal);
    }
    // Example: if only the total-time view is absent, id holds R.id.fb_audio_time_total and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
