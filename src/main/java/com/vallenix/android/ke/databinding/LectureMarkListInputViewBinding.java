/*
 * Holds typed references to the ConstraintLayout root inflated from
 * R.layout.lecture_mark_list_input_view and to four children: an input bar, an edit text, a
 * limit-count text and a send text. inflate delegates to bind, which finds each child by ID. bind
 * either builds the binding or throws, naming the first ID it could not find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class LectureMarkListInputViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView inputLimitCount;

  /**
   * Not a separate view: bind passes the same cast root object here and as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView inputSend;

  public LectureMarkListInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit,
      @NonNull TextView inputLimitCount, @NonNull ConstraintLayout root,
      @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.inputEdit = inputEdit;
    this.inputLimitCount = inputLimitCount;
    this.root = root;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureMarkListInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureMarkListInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching, when requested, is done by addView.
    // So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lecture_mark_list_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureMarkListInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_bar;
      ConstraintLayout inputBar = rootView.findViewById(id);
      if (inputBar == null) {
        break missingId;
      }
      id = R.id.input_edit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }
      id = R.id.input_limit_count;
      TextView inputLimitCount = rootView.findViewById(id);
      if (inputLimitCount == null) {
        break missingId;
      }
      // This cast runs between lookups, so a root of the wrong type throws ClassCastException
      // before input_send is checked. A missing input_bar, input_edit or input_limit_count is
      // still reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.input_send;
      TextView inputSend = rootView.findViewById(id);
      if (inputSend == null) {
        break missingId;
      }

      return new LectureMarkListInputViewBinding((ConstraintLayout) rootView, inputBar, inputEdit,
          inputLimitCount, root, inputSend);
    }
    // id holds the last ID assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
