package unnamed;

import com.vallenix.android.business.question.data.Question;

/**
 * Picks the creator that builds a question's view: a question with steps (accessory 114) gets the
 * multi-step creator, a question with a number-relationship's blanks (accessory 117, CircleBlankAccessory)
 * the number-relationship creator, a choice or fill-in type its own creator, and every other question the
 * legacy creator, which knows the older kinds.
 */
public class ExerciseSession {
    public static final int MULTI_STEP_ACCESSORY = 114;
    public static final int NUMBER_RELATIONSHIP_ACCESSORY = 117;

    public final QuestionCreator choiceCreator;
    public final QuestionCreator blankFillingCreator;
    public final QuestionCreator writingCreator;
    public final QuestionCreator multiStepCreator;
    public final QuestionCreator numberRelationshipCreator;
    public final QuestionCreator legacyCreator;

    public ExerciseSession(QuestionCreator choiceCreator, QuestionCreator blankFillingCreator,
                           QuestionCreator writingCreator, QuestionCreator multiStepCreator,
                           QuestionCreator numberRelationshipCreator, QuestionCreator legacyCreator) {
        this.choiceCreator = choiceCreator;
        this.blankFillingCreator = blankFillingCreator;
        this.writingCreator = writingCreator;
        this.multiStepCreator = multiStepCreator;
        this.numberRelationshipCreator = numberRelationshipCreator;
        this.legacyCreator = legacyCreator;
    }

    public QuestionCreator getCreator(Question question) {
        if (AccessoryLookup.findAccessory(question.accessories, MULTI_STEP_ACCESSORY) != null) {
            return multiStepCreator;
        } else if (AccessoryLookup.findAccessory(question.accessories, NUMBER_RELATIONSHIP_ACCESSORY) != null) {
            return numberRelationshipCreator;
        } else if (QuestionTypeUtils.isChoiceType(question.type)) {
            return choiceCreator;
        } else if (QuestionTypeUtils.isFillType(question.type) || QuestionTypeUtils.isMultiBlankType(question.type)) {
            return blankFillingCreator;
        }
        return legacyCreator;
    }
}
