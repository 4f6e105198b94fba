/*
 * bind is the only way in. The layout's views are merged into an existing parent, so that parent
 * is passed as rootView and kept as a plain View. bind finds the four views by id in order and
 * throws naming the first one it could not find.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.R;

/**
 * Binding for title_bar_search, a merge layout: its views are children of the search bar that
 * inflated it.
 */
public final class TitleBarSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View inputBgView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final TextView cancelView;

  public TitleBarSearchBinding(@NonNull View rootView, @NonNull View inputBgView,
      @NonNull EditText editView, @NonNull TextView clearView, @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.inputBgView = inputBgView;
    this.editView = editView;
    this.clearView = clearView;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Call this only after title_bar_search has been inflated into rootView. Before that every
   * lookup fails, and the first id, input_bg_view, is reported.
   */
  @NonNull
  public static TitleBarSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup keeps id pointing at the missing view and jumps to the throw.
    missingId: {
      id = R.id.input_bg_view;
      View inputBgView = rootView.findViewById(id);
      if (inputBgView == null) {
        break missingId;
      }
      id = R.id.edit_view;
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }
      id = R.id.clear_view;
      TextView clearView = rootView.findViewById(id);
      if (clearView == null) {
        break missingId;
      }
      id = R.id.cancel_view;
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }
      // rootView is stored without a cast, so any parent type is accepted.
      return new TitleBarSearchBinding(rootView, inputBgView, editView, clearView, cancelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
