package unnamed;

/** Right margins, in px, of the buttons in the play page's top and bottom bars. */
public final class ButtonStyle {
    public static final int TOP_BAR_SPACING = DensityUtils.dpToPx(10f);
    public static final int BOTTOM_BAR_SPACING_LEFT = DensityUtils.dpToPx(20f);
    public static final int BOTTOM_BAR_SPACING_RIGHT = DensityUtils.dpToPx(15f);

    private ButtonStyle() {
    }
}
