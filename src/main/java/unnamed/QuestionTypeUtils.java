package unnamed;

/**
 * Groups of question types. The first commit names no type number of these groups (the only
 * question types it compares are 74, 75, 76, 89 and 1042, none as a member of a group), so no type
 * counts as a member until one is named.
 */
public final class QuestionTypeUtils {

    public static boolean isChoice(int type) {
        return false;
    }

    public static boolean isChoiceType(int type) {
        return isChoice(type);
    }

    public static boolean isFillType(int type) {
        return false;
    }

    public static boolean isMultiBlankType(int type) {
        return false;
    }

    public static boolean isGradedObjective(int type) {
        return false;
    }

    public static boolean isGradedSubjective(int type) {
        return false;
    }

    public static boolean isSingleChoiceType(int type) {
        return false;
    }

    public static boolean isMultipleChoiceType(int type) {
        return false;
    }

    /** Whether the page takes the keyboard's focus back each time it shows again. */
    public static boolean needsFocus(int type) {
        return false;
    }

    public static boolean isGraphicsReasoning(int type) {
        return false;
    }
}
