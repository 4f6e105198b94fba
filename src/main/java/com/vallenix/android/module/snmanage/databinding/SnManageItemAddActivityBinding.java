/*
 * Holds direct references to the views of the sn_manage_item_add_activity layout, so callers read
 * views from fields instead of searching the hierarchy themselves. A caller either inflates the
 * layout through one of the inflate overloads, which hand the new root to bind, or calls bind on a
 * root it already has. bind searches the root for each required id. It then either builds the
 * binding with all of them or throws, naming the first id it did not find. Every field is final
 * and set once in the constructor, so a binding never changes which views it points to.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.add.ItemAddOptionView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class SnManageItemAddActivityBinding implements ViewBinding {
    /**
     * The top-level view of the layout, which getRoot returns; bind obtains it by casting the view
     * it was given, not by an id lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ItemAddOptionView adventReminds;

    @NonNull
    public final ShadowFrameLayout bottom;

    @NonNull
    public final ShadowConstraintLayout brandCard;

    @NonNull
    public final View brandLine;

    @NonNull
    public final ItemAddOptionView cat;

    @NonNull
    public final TextView dateTitle;

    @NonNull
    public final ItemAddOptionView expirationDate;

    @NonNull
    public final ShadowLinearLayout explainCard;

    @NonNull
    public final TextView explainTitle;

    @NonNull
    public final ScrollView feedbackScroll;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView imageName;

    @NonNull
    public final TextView inputHint;

    @NonNull
    public final ItemAddOptionView itemName;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView more;

    @NonNull
    public final ItemAddOptionView openDate;

    @NonNull
    public final ItemAddOptionView openExpirationDate;

    @NonNull
    public final ShadowLinearLayout problemCard;

    @NonNull
    public final ItemAddOptionView producedDate;

    @NonNull
    public final ItemAddOptionView quantity;

    /**
     * The one EditText among the fields; the option fields such as itemName, quantity and the date
     * fields are ItemAddOptionView instances instead.
     */
    @NonNull
    public final EditText remarks;

    @NonNull
    public final TextView remarksName;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TitleBar titleBar;

    public SnManageItemAddActivityBinding(@NonNull LinearLayout root, @NonNull ItemAddOptionView adventReminds,
            @NonNull ShadowFrameLayout bottom, @NonNull ShadowConstraintLayout brandCard, @NonNull View brandLine,
            @NonNull ItemAddOptionView cat, @NonNull TextView dateTitle, @NonNull ItemAddOptionView expirationDate,
            @NonNull ShadowLinearLayout explainCard, @NonNull TextView explainTitle,
            @NonNull ScrollView feedbackScroll, @NonNull RecyclerView imageList, @NonNull TextView imageName,
            @NonNull TextView inputHint, @NonNull ItemAddOptionView itemName, @NonNull TextView message,
            @NonNull TextView more, @NonNull ItemAddOptionView openDate,
            @NonNull ItemAddOptionView openExpirationDate, @NonNull ShadowLinearLayout problemCard,
            @NonNull ItemAddOptionView producedDate, @NonNull ItemAddOptionView quantity, @NonNull EditText remarks,
            @NonNull TextView remarksName, @NonNull TextView submit, @NonNull TitleBar titleBar) {
        this.root = root;
        this.adventReminds = adventReminds;
        this.bottom = bottom;
        this.brandCard = brandCard;
        this.brandLine = brandLine;
        this.cat = cat;
        this.dateTitle = dateTitle;
        this.expirationDate = expirationDate;
        this.explainCard = explainCard;
        this.explainTitle = explainTitle;
        this.feedbackScroll = feedbackScroll;
        this.imageList = imageList;
        this.imageName = imageName;
        this.inputHint = inputHint;
        this.itemName = itemName;
        this.message = message;
        this.more = more;
        this.openDate = openDate;
        this.openExpirationDate = openExpirationDate;
        this.problemCard = problemCard;
        this.producedDate = producedDate;
        this.quantity = quantity;
        this.remarks = remarks;
        this.remarksName = remarksName;
        this.submit = submit;
        this.titleBar = titleBar;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root's
     * concrete type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching; without a parent the inflater has no container to
     * build layout params from, so the layout_* attributes on the root element are ignored.
     */
    @NonNull
    public static SnManageItemAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageItemAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout params generated from it, but attaching is
        // left to the next step: inflating with true would return the parent instead of the new
        // root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.sn_manage_item_add_activity, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 25 required children with findViewById, which searches rootView and its
     * descendants, in a fixed order; the first one not found stops the search and leads to the
     * exception below.
     */
    @NonNull
    public static SnManageItemAddActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the id of
        // the lookup that failed.
        int id;
        // Each break jumps to the end of this block, skipping the constructor call and falling
        // through to the throw; reaching the return means all 25 views were found.
        missingId: {
            // id is set before each lookup, so on a break it holds exactly the id whose view was
            // missing.
            id = R.id.advent_reminds;
            ItemAddOptionView adventReminds = rootView.findViewById(id);
            if (adventReminds == null) {
                break missingId;
            }

            id = R.id.bottom;
            ShadowFrameLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.brand_card;
            ShadowConstraintLayout brandCard = rootView.findViewById(id);
            if (brandCard == null) {
                break missingId;
            }

            id = R.id.brand_line;
            View brandLine = rootView.findViewById(id);
            if (brandLine == null) {
                break missingId;
            }

            id = R.id.cat;
            ItemAddOptionView cat = rootView.findViewById(id);
            if (cat == null) {
                break missingId;
            }

            id = R.id.date_title;
            TextView dateTitle = rootView.findViewById(id);
            if (dateTitle == null) {
                break missingId;
            }

            id = R.id.expiration_date;
            ItemAddOptionView expirationDate = rootView.findViewById(id);
            if (expirationDate == null) {
                break missingId;
            }

            id = R.id.explain_card;
            ShadowLinearLayout explainCard = rootView.findViewById(id);
            if (explainCard == null) {
                break missingId;
            }

            id = R.id.explain_title;
            TextView explainTitle = rootView.findViewById(id);
            if (explainTitle == null) {
                break missingId;
            }

            id = R.id.feedback_scroll;
            ScrollView feedbackScroll = rootView.findViewById(id);
            if (feedbackScroll == null) {
                break missingId;
            }

            id = R.id.image_list;
            RecyclerView imageList = rootView.findViewById(id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.image_name;
            TextView imageName = rootView.findViewById(id);
            if (imageName == null) {
                break missingId;
            }

            id = R.id.input_hint;
            TextView inputHint = rootView.findViewById(id);
            if (inputHint == null) {
                break missingId;
            }

            id = R.id.item_name;
            ItemAddOptionView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.open_date;
            ItemAddOptionView openDate = rootView.findViewById(id);
            if (openDate == null) {
                break missingId;
            }

            id = R.id.open_expiration_date;
            ItemAddOptionView openExpirationDate = rootView.findViewById(id);
            if (openExpirationDate == null) {
                break missingId;
            }

            id = R.id.problem_card;
            ShadowLinearLayout problemCard = rootView.findViewById(id);
            if (problemCard == null) {
                break missingId;
            }

            id = R.id.produced_date;
            ItemAddOptionView producedDate = rootView.findViewById(id);
            if (producedDate == null) {
                break missingId;
            }

            id = R.id.quantity;
            ItemAddOptionView quantity = rootView.findViewById(id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.remarks;
            EditText remarks = rootView.findViewById(id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.remarks_name;
            TextView remarksName = rootView.findViewById(id);
            if (remarksName == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds; if rootView is not a LinearLayout it
            // throws ClassCastException here even though all children were found.
            return new SnManageItemAddActivityBinding((LinearLayout) rootView, adventReminds, bottom, brandCard,
                    brandLine, cat, dateTitle, expirationDate, explainCard, explainTitle, feedbackScroll, imageList,
                    imageName, inputHint, itemName, message, more, openDate, openExpirationDate, problemCard,
                    producedDate, quantity, remarks, remarksName, submit, titleBar);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry; for
        // example, if every view up to brand_card is found but brand_line is not, id still holds
        // R.id.brand_line and the message ends with id/brand_line.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with a
        // missing field, which keeps the @NonNull marks on the fields true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
