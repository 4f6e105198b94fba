/*
 * Abstract contextual action mode: subclasses supply the menu, inflater, title, subtitle and
 * custom view. The base class only stores a caller-supplied tag and a title-optional hint. A
 * caller drives the mode through the nested callback interface, whose create, prepare, item-click
 * and destroy hooks each receive the mode and, for most of them, its menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode {
    /**
     * Caller-owned object that this class never reads except through getTag.
     */
    public Object mTag;
    /**
     * Only stored and returned here; what it changes is up to subclasses.
     */
    public boolean mTitleOptionalHint;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isUiFocusable();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public void setTag(Object tag) {
        this.mTag = tag;
    }

    public Object getTag() {
        return this.mTag;
    }

    public void setTitleOptional(boolean optional) {
        this.mTitleOptionalHint = optional;
    }

    public boolean isTitleOptional() {
        return this.mTitleOptionalHint;
    }

    public static interface ActionModeCallback {
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        boolean onCreateActionMode(ActionMode mode, Menu menu);

        void onDestroyActionMode(ActionMode mode);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);
    }
}
