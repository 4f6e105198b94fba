/*
 * Binds the three named children of an already built title card view. There is no inflate method,
 * so callers inflate the layout themselves and pass its root to bind. The root is kept as a plain
 * View without a cast, so any view type works as long as it contains func_list, lecture_time and
 * lecture_title.
 */
package com.vallenix.android.snke.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class SnMyLectureDetailTitleCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShadowLinearLayout funcList;

  @NonNull
  public final TextView lectureTime;

  @NonNull
  public final TextView lectureTitle;

  public SnMyLectureDetailTitleCardBinding(@NonNull View rootView,
      @NonNull ShadowLinearLayout funcList, @NonNull TextView lectureTime,
      @NonNull TextView lectureTitle) {
    this.rootView = rootView;
    this.funcList = funcList;
    this.lectureTime = lectureTime;
    this.lectureTitle = lectureTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnMyLectureDetailTitleCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id keeps that view's ID so the error below can name
    // it.
    missingId: {
      id = R.id.func_list;
      ShadowLinearLayout funcList = (ShadowLinearLayout) rootView.findViewById(id);
      if (funcList == null) {
        break missingId;
      }

      id = R.id.lecture_time;
      TextView lectureTime = (TextView) rootView.findViewById(id);
      if (lectureTime == null) {
        break missingId;
      }

      id = R.id.lecture_title;
      TextView lectureTitle = (TextView) rootView.findViewById(id);
      if (lectureTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, unlike bindings whose root type is fixed.
      return new SnMyLectureDetailTitleCardBinding(rootView, funcList, lectureTime, lectureTitle);
    }
    // The exception message includes the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
