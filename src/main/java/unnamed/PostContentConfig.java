package unnamed;

/**
 * The usual content style of a post card: the whole card with its "from" line, the text not
 * expandable, and the text's colour, line spacing, size and line count (0) left to the layout.
 */
public class PostContentConfig {

    public static boolean isExpandable(PostContentSettings settings) {
        return false;
    }

    public static boolean isSimpleMode(PostContentSettings settings) {
        return false;
    }

    public static boolean isHideFrom(PostContentSettings settings) {
        return false;
    }

    public static int getContentColor(PostContentSettings settings) {
        return 0;
    }

    public static int getContentLineSpacing(PostContentSettings settings) {
        return 0;
    }

    public static int getContentSize(PostContentSettings settings) {
        return 0;
    }

    public static int getMaxContentLines(PostContentSettings settings) {
        return 0;
    }
}
