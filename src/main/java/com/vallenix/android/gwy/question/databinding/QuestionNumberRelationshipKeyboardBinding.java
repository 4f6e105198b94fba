/*
 * Binds the question_number_relationship_keyboard layout, a FrameLayout holding a key grid, to
 * typed fields: a close view, one field per key, the content container, two Flow helpers and a
 * title. inflate builds the tree and passes its top view to bind. bind looks up all thirty-six
 * children by ID in a fixed order, and the first one absent ends binding with an exception. The
 * binding only stores these references, so callers attach listeners or text through its public
 * fields. Every field is set once in the constructor and never changes.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

public final class QuestionNumberRelationshipKeyboardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * An ImageView, not a ShadowButton, so code handling the keys should not treat it as one of
     * them.
     */
    @NonNull
    public final ImageView closeView;

    /**
     * The digits are ten separate fields rather than an array, so any loop over them has to list
     * key0 through key9 itself.
     */
    @NonNull
    public final ShadowButton key0;

    @NonNull
    public final ShadowButton key1;

    @NonNull
    public final ShadowButton key2;

    @NonNull
    public final ShadowButton key3;

    @NonNull
    public final ShadowButton key4;

    @NonNull
    public final ShadowButton key5;

    @NonNull
    public final ShadowButton key6;

    @NonNull
    public final ShadowButton key7;

    @NonNull
    public final ShadowButton key8;

    @NonNull
    public final ShadowButton key9;

    /**
     * The letter keys keyA to keyD and keyN, keyT, keyX, keyY and keyZ are separate fields,
     * declared in alphabetical order with the other keys.
     */
    @NonNull
    public final ShadowButton keyA;

    @NonNull
    public final ShadowButton keyAtLeast;

    @NonNull
    public final ShadowButton keyAtMost;

    @NonNull
    public final ShadowButton keyB;

    @NonNull
    public final ShadowButton keyC;

    @NonNull
    public final ShadowButton keyD;

    /**
     * The only key typed ShadowImageView. Assigning it where a ShadowButton is expected does not
     * compile, and the view with ID key_delete must be an image view for bind to succeed.
     */
    @NonNull
    public final ShadowImageView keyDelete;

    /**
     * Like the other keys, a ShadowButton found by ID. The binding itself attaches no behaviour to
     * it.
     */
    @NonNull
    public final ShadowButton keyDone;

    @NonNull
    public final ShadowButton keyDot;

    @NonNull
    public final ShadowButton keyGreat;

    @NonNull
    public final ShadowButton keyInter;

    @NonNull
    public final ShadowButton keyLess;

    @NonNull
    public final ShadowButton keyMinus;

    @NonNull
    public final ShadowButton keyMulti;

    @NonNull
    public final ShadowButton keyN;

    @NonNull
    public final ShadowButton keyPlus;

    @NonNull
    public final ShadowButton keySub;

    @NonNull
    public final ShadowButton keyT;

    @NonNull
    public final ShadowButton keyX;

    @NonNull
    public final ShadowButton keyY;

    @NonNull
    public final ShadowButton keyZ;

    /**
     * Shares its ID name, keyboard_content, with the choice keyboard binding. The class differs
     * per layout, so each binding casts to its own declared type.
     */
    @NonNull
    public final ConstraintLayout keyboardContent;

    /**
     * keys and keysAlpha are both Flow helpers, held apart because they have different IDs. The
     * binding does not record which keys each one references.
     */
    @NonNull
    public final Flow keys;

    @NonNull
    public final Flow keysAlpha;

    /**
     * A ShadowButton here as well, looked up by the title ID that the choice keyboard binding also
     * uses.
     */
    @NonNull
    public final ShadowButton title;

    /**
     * Takes thirty-seven views, most of them ShadowButton. The call at the end of bind must list
     * them in exactly this order, because a swapped pair still compiles and would bind a key to
     * the wrong field.
     */
    public QuestionNumberRelationshipKeyboardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeView, @NonNull ShadowButton key0, @NonNull ShadowButton key1,
            @NonNull ShadowButton key2, @NonNull ShadowButton key3, @NonNull ShadowButton key4,
            @NonNull ShadowButton key5, @NonNull ShadowButton key6, @NonNull ShadowButton key7,
            @NonNull ShadowButton key8, @NonNull ShadowButton key9, @NonNull ShadowButton keyA,
            @NonNull ShadowButton keyAtLeast, @NonNull ShadowButton keyAtMost,
            @NonNull ShadowButton keyB, @NonNull ShadowButton keyC, @NonNull ShadowButton keyD,
            @NonNull ShadowImageView keyDelete, @NonNull ShadowButton keyDone,
            @NonNull ShadowButton keyDot, @NonNull ShadowButton keyGreat,
            @NonNull ShadowButton keyInter, @NonNull ShadowButton keyLess,
            @NonNull ShadowButton keyMinus, @NonNull ShadowButton keyMulti,
            @NonNull ShadowButton keyN, @NonNull ShadowButton keyPlus,
            @NonNull ShadowButton keySub, @NonNull ShadowButton keyT, @NonNull ShadowButton keyX,
            @NonNull ShadowButton keyY, @NonNull ShadowButton keyZ,
            @NonNull ConstraintLayout keyboardContent, @NonNull Flow keys,
            @NonNull Flow keysAlpha, @NonNull ShadowButton title) {
        // Each parameter is stored one-to-one, with no checks. Null checking is left to bind,
        // which never reaches this constructor with a missing view.
        this.root = rootView;
        this.closeView = closeView;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyA = keyA;
        this.keyAtLeast = keyAtLeast;
        this.keyAtMost = keyAtMost;
        this.keyB = keyB;
        this.keyC = keyC;
        this.keyD = keyD;
        this.keyDelete = keyDelete;
        this.keyDone = keyDone;
        this.keyDot = keyDot;
        this.keyGreat = keyGreat;
        this.keyInter = keyInter;
        this.keyLess = keyLess;
        this.keyMinus = keyMinus;
        this.keyMulti = keyMulti;
        this.keyN = keyN;
        this.keyPlus = keyPlus;
        this.keySub = keySub;
        this.keyT = keyT;
        this.keyX = keyX;
        this.keyY = keyY;
        this.keyZ = keyZ;
        this.keyboardContent = keyboardContent;
        this.keys = keys;
        this.keysAlpha = keysAlpha;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionNumberRelationshipKeyboardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so the top view gets no parent-derived layout
        // parameters until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionNumberRelationshipKeyboardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout parameters. Attaching is done by hand below so
        // that bind always gets the layout's top view.
        View root = inflater.inflate(R.layout.question_number_relationship_keyboard, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionNumberRelationshipKeyboardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        // break jumps past the return straight to the throw. id is reassigned before every lookup,
        // so it always names the lookup that just failed.
        missingId: {
            id = R.id.close;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            // The IDs are checked in alphabetical order, so key_0 to key_9 come before the letter
            // and operator keys. If key_5 and key_z are both missing, the message names key_5.
            id = R.id.key_0;
            ShadowButton key0 = rootView.findViewById(id);
            if (key0 == null) {
                break missingId;
            }

            id = R.id.key_1;
            ShadowButton key1 = rootView.findViewById(id);
            if (key1 == null) {
                break missingId;
            }

            id = R.id.key_2;
            ShadowButton key2 = rootView.findViewById(id);
            if (key2 == null) {
                break missingId;
            }

            id = R.id.key_3;
            ShadowButton key3 = rootView.findViewById(id);
            if (key3 == null) {
                break missingId;
            }

            id = R.id.key_4;
            ShadowButton key4 = rootView.findViewById(id);
            if (key4 == null) {
                break missingId;
            }

            id = R.id.key_5;
            ShadowButton key5 = rootView.findViewById(id);
            if (key5 == null) {
                break missingId;
            }

            id = R.id.key_6;
            ShadowButton key6 = rootView.findViewById(id);
            if (key6 == null) {
                break missingId;
            }

            id = R.id.key_7;
            ShadowButton key7 = rootView.findViewById(id);
            if (key7 == null) {
                break missingId;
            }

            id = R.id.key_8;
            ShadowButton key8 = rootView.findViewById(id);
            if (key8 == null) {
                break missingId;
            }

            id = R.id.key_9;
            ShadowButton key9 = rootView.findViewById(id);
            if (key9 == null) {
                break missingId;
            }

            id = R.id.key_a;
            ShadowButton keyA = rootView.findViewById(id);
            if (keyA == null) {
                break missingId;
            }

            id = R.id.key_at_least;
            ShadowButton keyAtLeast = rootView.findViewById(id);
            if (keyAtLeast == null) {
                break missingId;
            }

            id = R.id.key_at_most;
            ShadowButton keyAtMost = rootView.findViewById(id);
            if (keyAtMost == null) {
                break missingId;
            }

            id = R.id.key_b;
            ShadowButton keyB = rootView.findViewById(id);
            if (keyB == null) {
                break missingId;
            }

            id = R.id.key_c;
            ShadowButton keyC = rootView.findViewById(id);
            if (keyC == null) {
                break missingId;
            }

            id = R.id.key_d;
            ShadowButton keyD = rootView.findViewById(id);
            if (keyD == null) {
                break missingId;
            }

            // findViewById is generic, so this local's type is an unchecked cast. A ShadowButton
            // under key_delete would throw ClassCastException here rather than be reported as
            // missing.
            id = R.id.key_delete;
            ShadowImageView keyDelete = rootView.findViewById(id);
            if (keyDelete == null) {
                break missingId;
            }

            id = R.id.key_done;
            ShadowButton keyDone = rootView.findViewById(id);
            if (keyDone == null) {
                break missingId;
            }

            id = R.id.key_dot;
            ShadowButton keyDot = rootView.findViewById(id);
            if (keyDot == null) {
                break missingId;
            }

            id = R.id.key_great;
            ShadowButton keyGreat = rootView.findViewById(id);
            if (keyGreat == null) {
                break missingId;
            }

            id = R.id.key_inter;
            ShadowButton keyInter = rootView.findViewById(id);
            if (keyInter == null) {
                break missingId;
            }

            id = R.id.key_less;
            ShadowButton keyLess = rootView.findViewById(id);
            if (keyLess == null) {
                break missingId;
            }

            id = R.id.key_minus;
            ShadowButton keyMinus = rootView.findViewById(id);
            if (keyMinus == null) {
                break missingId;
            }

            id = R.id.key_multi;
            ShadowButton keyMulti = rootView.findViewById(id);
            if (keyMulti == null) {
                break missingId;
            }

            id = R.id.key_n;
            ShadowButton keyN = rootView.findViewById(id);
            if (keyN == null) {
                break missingId;
            }

            id = R.id.key_plus;
            ShadowButton keyPlus = rootView.findViewById(id);
            if (keyPlus == null) {
                break missingId;
            }

            id = R.id.key_sub;
            ShadowButton keySub = rootView.findViewById(id);
            if (keySub == null) {
                break missingId;
            }

            id = R.id.key_t;
            ShadowButton keyT = rootView.findViewById(id);
            if (keyT == null) {
                break missingId;
            }

            id = R.id.key_x;
            ShadowButton keyX = rootView.findViewById(id);
            if (keyX == null) {
                break missingId;
            }

            id = R.id.key_y;
            ShadowButton keyY = rootView.findViewById(id);
            if (keyY == null) {
                break missingId;
            }

            id = R.id.key_z;
            ShadowButton keyZ = rootView.findViewById(id);
            if (keyZ == null) {
                break missingId;
            }

            // Lookups continue after the thirty keys. The name keyboard_content sorts after key_z
            // because the underscore character ranks below the letter b.
            id = R.id.keyboard_content;
            ConstraintLayout keyboardContent = rootView.findViewById(id);
            if (keyboardContent == null) {
                break missingId;
            }

            id = R.id.keys;
            Flow keys = rootView.findViewById(id);
            if (keys == null) {
                break missingId;
            }

            // keys_alpha is a separate ID from keys, so the two Flow fields can never be found as
            // the same view.
            id = R.id.keys_alpha;
            Flow keysAlpha = rootView.findViewById(id);
            if (keysAlpha == null) {
                break missingId;
            }

            id = R.id.title;
            ShadowButton title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The top view must be a FrameLayout, or this cast throws ClassCastException after
            // every child was already found.
            return new QuestionNumberRelationshipKeyboardBinding((FrameLayout) rootView, closeView,
                    key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyA, keyAtLeast,
                    keyAtMost, keyB, keyC, keyD, keyDelete, keyDone, keyDot, keyGreat, keyInter,
                    keyLess, keyMinus, keyMulti, keyN, keyPlus, keySub, keyT, keyX, keyY, keyZ,
                    keyboardContent, keys, keysAlpha, title);
        }
        // getResourceName turns the failed id into its full name. For example, a missing title
        // yields a name ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
