/*
 * Maps the question_edit_note_activity layout onto fifteen final fields: a FrameLayout root and
 * the views below it, among them a ScrollView, an EditText, a RecyclerView, several ImageViews and
 * TextViews, and a RoundCornerButton. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up thirteen children by id in a fixed order and stops at the first that is
 * absent. Two fields, rootView and rootFrame, come from the root cast rather than from a lookup,
 * so the binding exposes the root twice.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class QuestionEditNoteActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Typed as plain View, so only View methods are available without a cast; bind accepts any
     * view type under the id bottom_divider.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Alias of rootView: bind casts the root to FrameLayout and stores the same object in both
     * fields.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ScrollView editContainer;

    @NonNull
    public final TextView imageCount;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final RoundCornerButton save;

    @NonNull
    public final ImageView selectPhoto;

    @NonNull
    public final ImageView takePhoto;

    @NonNull
    public final EditText textInput;

    @NonNull
    public final TextView textLength;

    @NonNull
    public final TextView title;

    /**
     * Takes all fifteen views by position, and several share a type (three ImageViews, three
     * TextViews), so swapping two arguments of the same type still compiles but binds the wrong
     * view.
     */
    public QuestionEditNoteActivityBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout bottomBar, @NonNull View bottomDivider, @NonNull ImageView close,
            @NonNull ConstraintLayout content, @NonNull FrameLayout rootFrame,
            @NonNull ScrollView editContainer, @NonNull TextView imageCount,
            @NonNull RecyclerView imageList, @NonNull RoundCornerButton save,
            @NonNull ImageView selectPhoto, @NonNull ImageView takePhoto,
            @NonNull EditText textInput, @NonNull TextView textLength, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomDivider = bottomDivider;
        this.close = close;
        this.content = content;
        this.rootFrame = rootFrame;
        this.editContainer = editContainer;
        this.imageCount = imageCount;
        this.imageList = imageList;
        this.save = save;
        this.selectPhoto = selectPhoto;
        this.takePhoto = takePhoto;
        this.textInput = textInput;
        this.textLength = textLength;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionEditNoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionEditNoteActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.question_edit_note_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionEditNoteActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Thirteen ids are checked in the order written; if both close and title are missing, the
        // break at close happens first and only close is reported.
        missingId: {
            id = R.id.bottom_bar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // Taken from the root without an id check, between the content and edit_container
            // lookups; a root that is not a FrameLayout throws ClassCastException here, but only
            // after the first four children were found.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.edit_container;
            ScrollView editContainer = rootView.findViewById(id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.image_count;
            TextView imageCount = rootView.findViewById(id);
            if (imageCount == null) {
                break missingId;
            }

            id = R.id.image_list;
            RecyclerView imageList = rootView.findViewById(id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.save;
            RoundCornerButton save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.select_photo;
            ImageView selectPhoto = rootView.findViewById(id);
            if (selectPhoto == null) {
                break missingId;
            }

            id = R.id.take_photo;
            ImageView takePhoto = rootView.findViewById(id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.text_input;
            EditText textInput = rootView.findViewById(id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.text_length;
            TextView textLength = rootView.findViewById(id);
            if (textLength == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast repeats the one made for rootFrame, so rootView and rootFrame end up
            // referencing one object.
            return new QuestionEditNoteActivityBinding((FrameLayout) rootView, bottomBar,
                    bottomDivider, close, content, rootFrame, editContainer, imageCount, imageList,
                    save, selectPhoto, takePhoto, textInput, textLength, title);
        }
        // Produces the package:type/entry name of the first missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
