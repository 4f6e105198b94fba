package unnamed;

/**
 * Groups of question types. The code names few type numbers: 89 shows its group, as the
 * blank-filling creator answers it (with its own answer type), and type 1 is a plain single choice.
 * Every other type counts in no group until one is named.
 */
public final class QuestionTypeUtils {

    public static boolean isChoice(int type) {
        return isSingleChoiceType(type);
    }

    public static boolean isChoiceType(int type) {
        return isChoice(type);
    }

    public static boolean isFillType(int type) {
        return type == 89;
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
        return type == 1;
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

    /** The label of a question type; no type is named yet, so none has one. */
    public static String getTypeLabel(int type) {
        return "";
    }

    /** The notes that a question's flags give; no flag is named yet, so none gives one. */
    public static String formatFlags(int flags) {
        return "";
    }
}
