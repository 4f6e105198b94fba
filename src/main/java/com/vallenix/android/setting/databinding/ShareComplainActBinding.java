/*
 * Wraps the share_complain_act layout, a LinearLayout root holding two RecyclerViews, a text input
 * with a shadow background, two text views and a shadow submit button, in an object with a public
 * final field for each. inflate inflates the layout and delegates to bind, and bind can also take
 * a root inflated elsewhere. bind finds all seven children before building the object, so no field
 * is null afterwards. If any child is absent, a NullPointerException naming its ID is thrown
 * instead.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

public final class ShareComplainActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Like complainType, a RecyclerView that shows nothing until a caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView complainImages;

  @NonNull
  public final EditText complainInput;

  @NonNull
  public final TextView complainNote;

  @NonNull
  public final RecyclerView complainType;

  @NonNull
  public final ShadowView editBg;

  @NonNull
  public final TextView replenish;

  @NonNull
  public final ShadowButton submit;

  /**
   * Fields are assigned once here and are final, so an instance always points at the views found
   * by bind.
   */
  public ShareComplainActBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView complainImages, @NonNull EditText complainInput,
      @NonNull TextView complainNote, @NonNull RecyclerView complainType,
      @NonNull ShadowView editBg, @NonNull TextView replenish, @NonNull ShadowButton submit) {
    this.rootLayout = rootLayout;
    this.complainImages = complainImages;
    this.complainInput = complainInput;
    this.complainNote = complainNote;
    this.complainType = complainType;
    this.editBg = editBg;
    this.replenish = replenish;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareComplainActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes do not get
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareComplainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's LinearLayout root, which bind
    // casts. When attachToParent is set, addView attaches it afterwards and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.share_complain_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareComplainActBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and the first null exits this block through a break with id
    // still holding that view's ID. For example, a missing edit_bg leaves id at R.id.edit_bg even
    // if submit is missing too.
    missingId: {
      id = R.id.complain_images;
      RecyclerView complainImages = rootView.findViewById(id);
      if (complainImages == null) {
        break missingId;
      }

      id = R.id.complain_input;
      EditText complainInput = rootView.findViewById(id);
      if (complainInput == null) {
        break missingId;
      }

      id = R.id.complain_note;
      TextView complainNote = rootView.findViewById(id);
      if (complainNote == null) {
        break missingId;
      }

      id = R.id.complain_type;
      RecyclerView complainType = rootView.findViewById(id);
      if (complainType == null) {
        break missingId;
      }

      id = R.id.edit_bg;
      ShadowView editBg = rootView.findViewById(id);
      if (editBg == null) {
        break missingId;
      }

      id = R.id.replenish;
      TextView replenish = rootView.findViewById(id);
      if (replenish == null) {
        break missingId;
      }

      id = R.id.submit;
      ShadowButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must itself be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ShareComplainActBinding((LinearLayout) rootView, complainImages, complainInput,
          complainNote, complainType, editBg, replenish, submit);
    }
    // Turns the int ID into its full resource name so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
