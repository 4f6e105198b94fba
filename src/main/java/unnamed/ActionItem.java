package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.DrawableRes;

public final class ActionItem {
    public final int endIconRes;
    public final FunctionListener listener;

    public CharSequence name;
    public final int startIconRes;
    public final int iconRes;

    /**
     * Default-argument bridge: mask bit 8 means i2 was omitted and bit 16 means i3 was; an omitted
     * icon becomes 0.
     */
    public ActionItem(int i, CharSequence charSequence, FunctionListener actionListener, int i2, int i3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, charSequence, actionListener, (i4 & 8) != 0 ? 0 : i2, (i4 & 16) != 0 ? 0 : i3);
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

    public final void setName(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.name = charSequence;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getEndIconRes() {
        return this.endIconRes;
    }

    public ActionItem(@DrawableRes int i, CharSequence name, FunctionListener listener, @DrawableRes int i2, @DrawableRes int i3) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.iconRes = i;
        this.name = name;
        this.listener = listener;
        this.startIconRes = i2;
        this.endIconRes = i3;
    }

    /**
     * Mask 24 is 8 | 16, so both the start and end icons default to 0.
     */
    public ActionItem(@DrawableRes int i, CharSequence name, FunctionListener listener) {
        this(i, name, listener, 0, 0, 24, null);
    }

    /**
     * Mask 16 defaults only the end icon to 0.
     */
    public ActionItem(@DrawableRes int i, CharSequence name, FunctionListener listener, @DrawableRes int i2) {
        this(i, name, listener, i2, 0, 16, null);
    }
}
