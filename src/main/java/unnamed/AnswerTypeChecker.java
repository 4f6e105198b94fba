package unnamed;

/**
 * Kinds of answer, by the answer's type number. The code names no number for an essay
 * answer, so no type counts as one until one is named (as in QuestionTypeUtils).
 */
public final class AnswerTypeChecker {
    private AnswerTypeChecker() {
    }

    public static boolean isEssayType(int type) {
        return false;
    }
}
