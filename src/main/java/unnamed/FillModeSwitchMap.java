/*
 * Maps each SVGAImageView.FillMode to a small int case number, indexed by the enum's ordinal, so
 * code can switch over fill modes with plain int cases.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAImageView;

public final class FillModeSwitchMap {
    /**
     * Sized to the number of FillMode constants. Any mode not set in the static block maps to 0.
     */
    public static final int[] $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode = new int[SVGAImageView.FillMode.values().length];

    static {
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Backward.ordinal()] = 1;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Forward.ordinal()] = 2;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Clear.ordinal()] = 3;
    }
}
