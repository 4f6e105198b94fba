/*
 * Binds the encourage dialog layout: a ConstraintLayout holding three SVGA animation views, a
 * background image, an avatar and three text views. bind checks eight ids in a fixed order:
 * ani_body, avatar, bg, desc, firework, name, star, title. Each check is nested inside the last,
 * so the first miss ends the chain. The container field is the root itself, cast partway through.
 * inflate creates the layout and runs bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class VipEncourageDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * aniBody, firework and star are the three animation views, found under the ids ani_body,
     * firework and star.
     */
    @NonNull
    public final SVGAImageView aniBody;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView desc;
    @NonNull
    public final SVGAImageView firework;
    /**
     * Refers to the same object as rootView; no container id is looked up.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView name;
    @NonNull
    public final SVGAImageView star;
    @NonNull
    public final TextView title;


    public VipEncourageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView aniBody, @NonNull ImageView avatar, @NonNull ImageView imageView, @NonNull TextView desc, @NonNull SVGAImageView firework, @NonNull ConstraintLayout container, @NonNull TextView name, @NonNull SVGAImageView star, @NonNull TextView title) {
        this.rootView = rootView;
        this.aniBody = aniBody;
        this.avatar = avatar;
        this.imageView = imageView;
        this.desc = desc;
        this.firework = firework;
        this.container = container;
        this.name = name;
        this.star = star;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEncourageDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup; e.g. if ani_body, avatar and bg are found but desc is not,
        // the message names desc and the remaining four lookups never run.
        int id;
        id = R.id.ani_body;
        SVGAImageView aniBody = rootView.findViewById(id);
        if (aniBody != null) {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                // The imageView field is filled from R.id.bg, not from an id named imageView.
                // Renaming bg in the layout breaks this lookup.
                id = R.id.bg;
                ImageView imageView = rootView.findViewById(id);
                if (imageView != null) {
                    id = R.id.desc;
                    TextView desc = rootView.findViewById(id);
                    if (desc != null) {
                        id = R.id.firework;
                        SVGAImageView firework = rootView.findViewById(id);
                        if (firework != null) {
                            // The root is cast here only after five lookups succeed, so a root of
                            // another type throws ClassCastException only once those five views
                            // exist.
                            ConstraintLayout container = (ConstraintLayout) rootView;
                            id = R.id.name;
                            TextView name = rootView.findViewById(id);
                            if (name != null) {
                                id = R.id.star;
                                SVGAImageView star = rootView.findViewById(id);
                                if (star != null) {
                                    id = R.id.title;
                                    TextView title = rootView.findViewById(id);
                                    if (title != null) {
                                        // rootView and container are built from the same root,
                                        // cast once here and once above.
                                        return new VipEncourageDialogBinding((ConstraintLayout) rootView, aniBody, avatar, imageView, desc, firework, container, name, star, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:id/name form, so the message names the
        // missing view readably.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEncourageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEncourageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only if asked; a true flag with a
        // null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.vip_encourage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
