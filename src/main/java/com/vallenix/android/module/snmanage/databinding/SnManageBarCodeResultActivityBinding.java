/*
 * Gives typed access to the views of the sn_manage_bar_code_result_activity layout, whose root is
 * a ConstraintLayout. The views form groups of text views such as barCode and barCodeName, most
 * with a separator view, plus a title bar, an action text, a card and a scroll view. inflate
 * builds the tree and hands its root to bind, which looks up all eighteen children by ID and
 * throws, naming the first absent one.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class SnManageBarCodeResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView barCode;

  /**
   * The line fields are typed as plain View, so any view class under these IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View barCodeLine;

  @NonNull
  public final TextView barCodeName;

  @NonNull
  public final TextView brand;

  @NonNull
  public final View brandLine;

  @NonNull
  public final TextView brandName;

  /**
   * explainCard and the other custom views are looked up like platform views; a view of the wrong
   * class under the ID throws ClassCastException at assignment rather than taking the missing-view
   * path.
   */
  @NonNull
  public final ShadowConstraintLayout explainCard;

  /**
   * Unlike the barCode, brand, name and standard groups, the manufacturer pair has no matching
   * line view in this binding.
   */
  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView manufacturerName;

  @NonNull
  public final TextView name;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView nameName;

  @NonNull
  public final ScrollView result;

  @NonNull
  public final TextView standard;

  @NonNull
  public final View standardLine;

  @NonNull
  public final TextView standardName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the same alphabetical field order as the lookups in bind, so a new view must
   * be added at the same place in the fields, the constructor and the bind call.
   */
  public SnManageBarCodeResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull TextView barCode, @NonNull View barCodeLine,
      @NonNull TextView barCodeName, @NonNull TextView brand, @NonNull View brandLine,
      @NonNull TextView brandName, @NonNull ShadowConstraintLayout explainCard,
      @NonNull TextView manufacturer, @NonNull TextView manufacturerName, @NonNull TextView name,
      @NonNull View nameLine, @NonNull TextView nameName, @NonNull ScrollView result,
      @NonNull TextView standard, @NonNull View standardLine, @NonNull TextView standardName,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.action = action;
    this.barCode = barCode;
    this.barCodeLine = barCodeLine;
    this.barCodeName = barCodeName;
    this.brand = brand;
    this.brandLine = brandLine;
    this.brandName = brandName;
    this.explainCard = explainCard;
    this.manufacturer = manufacturer;
    this.manufacturerName = manufacturerName;
    this.name = name;
    this.nameLine = nameLine;
    this.nameName = nameName;
    this.result = result;
    this.standard = standard;
    this.standardLine = standardLine;
    this.standardName = standardName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBarCodeResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBarCodeResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_manage_bar_code_result_activity, parent, false);
    // The inflater is told not to attach, and attaching is done here by hand, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBarCodeResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still naming that view,
    // so only the first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bar_code;
      TextView barCode = rootView.findViewById(id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.bar_code_line;
      View barCodeLine = rootView.findViewById(id);
      if (barCodeLine == null) {
        break missingId;
      }

      id = R.id.bar_code_name;
      TextView barCodeName = rootView.findViewById(id);
      if (barCodeName == null) {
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

      id = R.id.explain_card;
      ShadowConstraintLayout explainCard = rootView.findViewById(id);
      if (explainCard == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      TextView manufacturer = rootView.findViewById(id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.manufacturer_name;
      TextView manufacturerName = rootView.findViewById(id);
      if (manufacturerName == null) {
        break missingId;
      }

      // The IDs name and name_name map to the fields name and nameName; each lookup uses the
      // generated R.id constant, not a string.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.name_name;
      TextView nameName = rootView.findViewById(id);
      if (nameName == null) {
        break missingId;
      }

      id = R.id.result;
      ScrollView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.standard_line;
      View standardLine = rootView.findViewById(id);
      if (standardLine == null) {
        break missingId;
      }

      id = R.id.standard_name;
      TextView standardName = rootView.findViewById(id);
      if (standardName == null) {
        break missingId;
      }

      // title_bar is the same ID the other screen bindings use, but the lookup searches only this
      // rootView and its descendants.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding a view of another type throws
      // ClassCastException.
      return new SnManageBarCodeResultActivityBinding((ConstraintLayout) rootView, action, barCode,
          barCodeLine, barCodeName, brand, brandLine, brandName, explainCard, manufacturer,
          manufacturerName, name, nameLine, nameName, result, standard, standardLine, standardName,
          titleBar);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
