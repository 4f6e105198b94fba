/*
 * Holds one action entry: a main icon resource, a display name, a listener, and optional start and
 * end icon resources that default to 0. The shorter constructors pass a mask to the bridge
 * constructor, which zeroes each omitted icon and then calls the full constructor, where the null
 * checks on name and listener run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.DrawableRes;

public final class ActionItem {
    public final int endIconRes;
    public final FunctionListener listener;

    /**
     * The name is the only field that can change after construction; setName rejects null just as
     * the constructor does.
     */
    public CharSequence name;
    public final int startIconRes;
    public final int iconRes;

    /**
     * Default-argument bridge: mask bit 8 means startIconRes was omitted and bit 16 means
     * endIconRes was; an omitted icon becomes 0.
     */
    public ActionItem(int iconRes, CharSequence name, FunctionListener actionListener, int startIconRes, int endIconRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(iconRes, name, actionListener, (mask & 8) != 0 ? 0 : startIconRes, (mask & 16) != 0 ? 0 : endIconRes);
    }

    public final FunctionListener getListener() {
        return this.listener;
    }

    public final CharSequence getName() {
        return this.name;
    }

    public final int getStartIconRes() {
        return this.startIconRes;
    }

    public final void setName(CharSequence name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getEndIconRes() {
        return this.endIconRes;
    }

    public ActionItem(@DrawableRes int iconRes, CharSequence name, FunctionListener listener, @DrawableRes int startIconRes, @DrawableRes int endIconRes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.iconRes = iconRes;
        this.name = name;
        this.listener = listener;
        this.startIconRes = startIconRes;
        this.endIconRes = endIconRes;
    }

    public ActionItem(@DrawableRes int iconRes, CharSequence name, FunctionListener listener) {
        // Mask 24 is 8 plus 16, so the bridge ignores both zero arguments and sets the start and
        // end icons to 0.
        this(iconRes, name, listener, 0, 0, 24, null);
    }

    public ActionItem(@DrawableRes int iconRes, CharSequence name, FunctionListener listener, @DrawableRes int startIconRes) {
        // Mask 16 sets only the end-icon bit, so the given startIconRes is kept and endIconRes
        // becomes 0.
        this(iconRes, name, listener, startIconRes, 0, 16, null);
    }
}
