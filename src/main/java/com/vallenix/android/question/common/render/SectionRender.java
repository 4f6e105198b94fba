/*
 * Inflates a section layout, puts the title in its header and the content render's view in its
 * body, and shows or hides the body on each tap of the header. The open state lives in expanded.
 * Each constructor passes its values on to the seven-argument one. The three-argument form gives
 * new options, an open section, and true for shouldLoadData and isSolution.
 */
package com.vallenix.android.question.common.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.question.common.R;

import unnamed.ViewRender;

/**
 * A titled section of a solution page: its title above its content. A collapsed section shows its
 * title only, and a tap on the title opens or closes it.
 */
public class SectionRender extends ViewRender {
    public final Context context;
    public final String title;
    public final ViewRender content;
    public final SectionRenderOptions options;
    /**
     * Taps flip this flag, so after createView it matches what is on screen. Setting it from
     * elsewhere does not change a view that is already shown.
     */
    public boolean expanded;
    public final boolean shouldLoadData;
    public final boolean isSolution;
    /**
     * Null until createView has run.
     */
    public TextView headerView;

    public SectionRender(Context context, String title, ViewRender content) {
        this(context, title, content, new SectionRenderOptions(), true, true);
    }

    public SectionRender(Context context, String title, ViewRender content, SectionRenderOptions options,
                         boolean expanded, boolean shouldLoadData) {
        this(context, title, content, options, expanded, shouldLoadData, true);
    }

    public SectionRender(Context context, String title, ViewRender content, SectionRenderOptions options,
                         boolean expanded, boolean shouldLoadData, boolean isSolution) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.options = options;
        this.expanded = expanded;
        this.shouldLoadData = shouldLoadData;
        this.isSolution = isSolution;
    }

    public SectionRender(Context context, String title, ViewRender content, Builder builder,
                         boolean expanded, boolean shouldLoadData, boolean isSolution) {
        this(context, title, content, new SectionRenderOptions(), expanded, shouldLoadData, isSolution);
    }

    public TextView getHeaderView() {
        return headerView;
    }

    @Override
    public View createView() {
        // Inflated with no parent and not attached, so the caller adds the returned view.
        View sectionView = LayoutInflater.from(context).inflate(R.layout.question_solution_section, null, false);
        headerView = sectionView.findViewById(R.id.solution_section_title);
        headerView.setText(title);
        ViewGroup contentView = sectionView.findViewById(R.id.solution_section_content);
        // With no content render, or one that gives no view, the body stays empty, but the header
        // still toggles it.
        View contentChild = content == null ? null : content.getView();
        if (contentChild != null) {
            contentView.addView(contentChild);
            // The callback runs after the view has been added, so at that point the view has its
            // parent.
            if (content.getViewCallback() != null) {
                content.getViewCallback().onViewAdded(contentChild);
            }
        }
        // GONE rather than INVISIBLE, so a collapsed section takes only the header's height.
        contentView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        headerView.setOnClickListener(v -> {
            // Each tap flips the flag and applies it; a section that starts open closes on the
            // first tap and opens again on the second.
            expanded = !expanded;
            contentView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        });
        return sectionView;
    }

    /** How a section is shown. */
    public static class SectionRenderOptions {
    }

    /** Builds sections. */
    public static class Builder {
    }

    /** A section whose content is bound later, as its data comes. */
    public static class AsyncSectionRender extends SectionRender {

        /**
         * Takes the three-argument defaults, so the section starts open.
         */
        public AsyncSectionRender(Context context, String title, ViewRender content) {
            super(context, title, content);
        }
    }
}
