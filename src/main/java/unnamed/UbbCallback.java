package unnamed;

import com.vallenix.android.ubb.UbbView;

/** Part of the UBB renderer's plain stand-in (see UbbView): handed the rendering of a view's text, in its theme. */
public class UbbCallback implements UbbView.Callback {
    public final UbbView ubbView;
    public final UbbTheme theme;

    public UbbCallback(UbbView ubbView, UbbTheme theme) {
        this.ubbView = ubbView;
        this.theme = theme;
    }
}
