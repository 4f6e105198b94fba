package unnamed;

/** Part of the UBB renderer's plain stand-in (see UbbView): the look a text is shown in, the view's own. */
public class UbbTheme {
}
