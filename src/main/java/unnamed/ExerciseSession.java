package unnamed;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;

/**
 * Picks the creator that builds a question's view: a question with steps (accessory 114) gets the
 * multi-step creator, a choice or fill-in type its own creator, and every other question the
 * legacy creator, which knows the older kinds.
 */
public class ExerciseSession {
    public static final int MULTI_STEP_ACCESSORY = 114;

    public final ChoiceQuestionCreator choiceCreator;
    public final BlankFillingQuestionCreator blankFillingCreator;
    public final WritingQuestionViewFactory writingCreator;
    public final MultiStepNestQuestionCreator multiStepCreator;
    public final NumberRelationshipQuestionCreator numberRelationshipCreator;
    public final LegacyQuestionCreator legacyCreator;

    public ExerciseSession(ChoiceQuestionCreator choiceCreator, BlankFillingQuestionCreator blankFillingCreator,
                           WritingQuestionViewFactory writingCreator, MultiStepNestQuestionCreator multiStepCreator,
                           NumberRelationshipQuestionCreator numberRelationshipCreator, LegacyQuestionCreator legacyCreator) {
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
        } else if (QuestionTypeUtils.isChoiceType(question.type)) {
            return choiceCreator;
        } else if (QuestionTypeUtils.isFillType(question.type) || QuestionTypeUtils.isMultiBlankType(question.type)) {
            return blankFillingCreator;
        }
        return legacyCreator;
    }
}
