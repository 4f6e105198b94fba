package unnamed;

/**
 * The question types that a recite page asks before it shows the solution: those answered by
 * picking (the choice types) and those answered by typing into blanks.
 */
public final class QuestionTypes {

    public static boolean isAnswerableType(int type) {
        return QuestionTypeUtils.isChoiceType(type);
    }

    public static boolean isInputType(int type) {
        return QuestionTypeUtils.isFillType(type) || QuestionTypeUtils.isMultiBlankType(type);
    }
}
