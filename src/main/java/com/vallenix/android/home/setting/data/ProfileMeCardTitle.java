/*
 * Holds one profile row's content for ProfileMeCardTitleBinder, which reads every field each time
 * the row is bound. Only the description and the new-feature tag can change after construction.
 */
package com.vallenix.android.home.setting.data;

/**
 * One row of the profile page. position tells where the row sits in its card (1 first, 0 between,
 * 2 last); showDivider draws a line under it.
 */
public class ProfileMeCardTitle {
    public final int iconRes;
    public final int arrowRes;
    public final String title;
    public boolean showNewFeatureTag;
    public String description;
    /**
     * Even when this is true, an empty or null description stays hidden.
     */
    public final boolean showDescription;
    public final Runnable onClick;
    public final int position;
    public final boolean showDivider;

    public ProfileMeCardTitle(int iconRes, int arrowRes, String title, Runnable onClick, int position, boolean showDivider) {
        // Short form: no new-feature tag and no description yet, but a description set later is
        // shown.
        this(iconRes, arrowRes, title, false, null, true, onClick, position, showDivider);
    }

    public ProfileMeCardTitle(int iconRes, int arrowRes, String title, boolean showNewFeatureTag, String description,
                              boolean showDescription, Runnable onClick, int position, boolean showDivider) {
        this.iconRes = iconRes;
        this.arrowRes = arrowRes;
        this.title = title;
        this.showNewFeatureTag = showNewFeatureTag;
        this.description = description;
        this.showDescription = showDescription;
        this.onClick = onClick;
        this.position = position;
        this.showDivider = showDivider;
    }

    /**
     * A change shows only once the row is bound again, such as after the page's render.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setShowNewFeatureTag(boolean showNewFeatureTag) {
        this.showNewFeatureTag = showNewFeatureTag;
    }
}
