/*
 * Binds one sn_home_goods_free_item view: a ShadowConstraintLayout root with an action TextView, a
 * hint, a FbFlowLayout of tags, a ShadowImageView avatar, a teacher name and a title. inflate
 * creates the view and passes it to bind. bind finds each child by id in order, reuses the root
 * itself as itemContainer, and either returns a binding with every field set or throws naming the
 * first missing id.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.snke.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import androidx.viewbinding.ViewBinding;

public final class SnHomeGoodsFreeItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ShadowConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView action;

    /**
     * This is the same object as root. bind casts rootView for this field instead of looking up an
     * id, so both fields refer to the item's outer layout.
     */
    @androidx.annotation.NonNull
    public final ShadowConstraintLayout itemContainer;

    @androidx.annotation.NonNull
    public final TextView hint;

    @androidx.annotation.NonNull
    public final FbFlowLayout tags;

    @androidx.annotation.NonNull
    public final ShadowImageView teacherAvatar;

    @androidx.annotation.NonNull
    public final TextView teacherName;

    @androidx.annotation.NonNull
    public final TextView title;

    public SnHomeGoodsFreeItemBinding(@androidx.annotation.NonNull ShadowConstraintLayout rootView,
                                       @androidx.annotation.NonNull TextView action,
                                       @androidx.annotation.NonNull ShadowConstraintLayout itemContainer,
                                       @androidx.annotation.NonNull TextView hint,
                                       @androidx.annotation.NonNull FbFlowLayout tags,
                                       @androidx.annotation.NonNull ShadowImageView teacherAvatar,
                                       @androidx.annotation.NonNull TextView teacherName,
                                       @androidx.annotation.NonNull TextView title) {
        this.root = rootView;
        this.action = action;
        this.itemContainer = itemContainer;
        this.hint = hint;
        this.tags = tags;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SnHomeGoodsFreeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only, and attaching is left to the addView call below. That
     * call needs a non-null parent when attachToParent is true.
     */
    @androidx.annotation.NonNull
    public static SnHomeGoodsFreeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_home_goods_free_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SnHomeGoodsFreeItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is set before each real lookup, so on a break it names the view that was missing. The
        // itemContainer step leaves id unchanged because it does no lookup.
        int id;
        missingId: {
            id = R.id.action;
            TextView action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            // There is no lookup or null check here. If the root is not a ShadowConstraintLayout,
            // this cast throws ClassCastException before hint is searched.
            ShadowConstraintLayout itemContainer = (ShadowConstraintLayout) rootView;

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.tags;
            FbFlowLayout tags = rootView.findViewById(id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ShadowImageView teacherAvatar = rootView.findViewById(id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = rootView.findViewById(id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast again for the root field. It is the same instance already held in
            // itemContainer.
            return new SnHomeGoodsFreeItemBinding((ShadowConstraintLayout) rootView, action, itemContainer,
                    hint, tags, teacherAvatar, teacherName, title);
        }
        // The name of the last assigned id becomes the message. For example, a missing tags view
        // reports tags, and teacher_avatar, teacher_name and title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
