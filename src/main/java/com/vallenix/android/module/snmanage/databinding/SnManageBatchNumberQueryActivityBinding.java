/*
 * Gives typed access to the views of the sn_manage_batch_number_query_activity layout, whose root
 * is a LinearLayout. It binds an EditText for batchNumber, cards for input and samples, a
 * RecyclerView for the sample list, several text and separator views, and the title bar. inflate
 * builds the tree and hands its root to bind, which finds all sixteen children by ID and throws,
 * naming the first absent one.
 */
package com.vallenix.android.module.snmanage.databinding;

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

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class SnManageBatchNumberQueryActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * batchNumber is the only EditText here; every other text field is a TextView.
   */
  @NonNull
  public final EditText batchNumber;

  /**
   * batchNumberLive, brandLine and divider are plain View fields, so any view class under those
   * IDs passes the lookup.
   */
  @NonNull
  public final View batchNumberLive;

  @NonNull
  public final TextView batchNumberName;

  @NonNull
  public final TextView brand;

  @NonNull
  public final View brandLine;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ShadowConstraintLayout inputCard;

  @NonNull
  public final TextView qa;

  @NonNull
  public final TextView query;

  @NonNull
  public final ShadowConstraintLayout sampleCard;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView sampleList;

  @NonNull
  public final TextView sampleTitle;

  /**
   * title is a TextView distinct from titleBar; they come from the separate IDs title and
   * title_bar.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fields and parameters are in alphabetical order, matching the lookup order in bind; a new view
   * needs a matching entry in each place.
   */
  public SnManageBatchNumberQueryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText batchNumber, @NonNull View batchNumberLive, @NonNull TextView batchNumberName,
      @NonNull TextView brand, @NonNull View brandLine, @NonNull TextView brandName,
      @NonNull View divider, @NonNull TextView feedback, @NonNull ShadowConstraintLayout inputCard,
      @NonNull TextView qa, @NonNull TextView query, @NonNull ShadowConstraintLayout sampleCard,
      @NonNull RecyclerView sampleList, @NonNull TextView sampleTitle, @NonNull TextView title,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.batchNumber = batchNumber;
    this.batchNumberLive = batchNumberLive;
    this.batchNumberName = batchNumberName;
    this.brand = brand;
    this.brandLine = brandLine;
    this.brandName = brandName;
    this.divider = divider;
    this.feedback = feedback;
    this.inputCard = inputCard;
    this.qa = qa;
    this.query = query;
    this.sampleCard = sampleCard;
    this.sampleList = sampleList;
    this.sampleTitle = sampleTitle;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBatchNumberQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBatchNumberQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_manage_batch_number_query_activity, parent, false);
    // Attaching is done by hand after inflating with attach set to false, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBatchNumberQueryActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view; for example,
    // if query is absent, id holds R.id.query and the views after it are never looked up.
    missingId: {
      id = R.id.batch_number;
      EditText batchNumber = rootView.findViewById(id);
      if (batchNumber == null) {
        break missingId;
      }

      id = R.id.batch_number_live;
      View batchNumberLive = rootView.findViewById(id);
      if (batchNumberLive == null) {
        break missingId;
      }

      id = R.id.batch_number_name;
      TextView batchNumberName = rootView.findViewById(id);
      if (batchNumberName == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_line;
      View brandLine = rootView.findViewById(id);
      if (brandLine == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.input_card;
      ShadowConstraintLayout inputCard = rootView.findViewById(id);
      if (inputCard == null) {
        break missingId;
      }

      id = R.id.qa;
      TextView qa = rootView.findViewById(id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.sample_card;
      // sampleCard and inputCard are both ShadowConstraintLayout; a different view class under
      // either ID throws ClassCastException at assignment instead of the missing-view error.
      ShadowConstraintLayout sampleCard = rootView.findViewById(id);
      if (sampleCard == null) {
        break missingId;
      }

      id = R.id.sample_list;
      RecyclerView sampleList = rootView.findViewById(id);
      if (sampleList == null) {
        break missingId;
      }

      id = R.id.sample_title;
      TextView sampleTitle = rootView.findViewById(id);
      if (sampleTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new SnManageBatchNumberQueryActivityBinding((LinearLayout) rootView, batchNumber,
          batchNumberLive, batchNumberName, brand, brandLine, brandName, divider, feedback,
          inputCard, qa, query, sampleCard, sampleList, sampleTitle, title, titleBar);
    }
    // getResourceName turns the numeric ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
