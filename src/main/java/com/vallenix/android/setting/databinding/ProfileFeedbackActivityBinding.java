/*
 * Binds the profile_feedback_activity layout. inflate inflates it, optionally adds it to a parent,
 * then calls bind, which collects six children by id: a text view, two edit texts, a RecyclerView,
 * a button and a TitleBar. bind throws a NullPointerException naming the first id it cannot find,
 * so a binding object exists only when all six were found. The fields are final and set once in
 * the constructor.
 */
package com.vallenix.android.setting.databinding;

import com.vallenix.android.setting.R;

public final class ProfileFeedbackActivityBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView addPhoto;

  @androidx.annotation.NonNull
  public final android.widget.EditText contactText;

  @androidx.annotation.NonNull
  public final android.widget.EditText feedbackText;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @androidx.annotation.NonNull
  public final android.widget.Button submitFeedback;

  @androidx.annotation.NonNull
  public final com.vallenix.android.app.ui.titlebar.TitleBar titleBar;

  public ProfileFeedbackActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView addPhoto,
      @androidx.annotation.NonNull android.widget.EditText contactText,
      @androidx.annotation.NonNull android.widget.EditText feedbackText,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView imageList,
      @androidx.annotation.NonNull android.widget.Button submitFeedback,
      @androidx.annotation.NonNull com.vallenix.android.app.ui.titlebar.TitleBar titleBar) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.contactText = contactText;
    this.feedbackText = feedbackText;
    this.imageList = imageList;
    this.submitFeedback = submitFeedback;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProfileFeedbackActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProfileFeedbackActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is not attached by the inflater.
    android.view.View root = inflater.inflate(R.layout.profile_feedback_activity, parent, false);
    // Adding the root happens before bind, so a missing child still throws after the root has
    // joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProfileFeedbackActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.add_photo;
      android.widget.TextView addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.contact_text;
      android.widget.EditText contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      android.widget.EditText feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.image_list;
      androidx.recyclerview.widget.RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      android.widget.Button submitFeedback = rootView.findViewById(id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findViewById casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-id path.
      com.vallenix.android.app.ui.titlebar.TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order, which is also the order of the
      // lookups above.
      return new ProfileFeedbackActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          addPhoto, contactText, feedbackText, imageList, submitFeedback, titleBar);
    }
    // getResourceName turns the int id into its full package:id/name string. For example, a
    // missing submit_feedback gives a name ending in id/submit_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes out through both inflate overloads without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
