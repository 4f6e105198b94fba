package unnamed;

import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;

/**
 * Provider that builds a new ExerciseSession on each get(). Every creator is fetched from its yqa
 * provider at that moment, not stored up front.
 */
public final class QuestionCreatorFactory implements eja<ExerciseSession> {

    public final yqa<ChoiceQuestionCreator> choiceCreator;
    public final yqa<BlankFillingQuestionCreator> blankFillingCreator;
    public final yqa<WritingQuestionViewFactory> extraCreator;
    public final yqa<MultiStepNestQuestionCreator> multiStepCreator;
    public final yqa<NumberRelationshipQuestionCreator> numberRelationshipCreator;
    public final yqa<LegacyQuestionCreator> legacyCreator;

    public QuestionCreatorFactory(yqa<ChoiceQuestionCreator> choiceCreator, yqa<BlankFillingQuestionCreator> blankFillingCreator, yqa<WritingQuestionViewFactory> extraCreator, yqa<MultiStepNestQuestionCreator> multiStepCreator, yqa<NumberRelationshipQuestionCreator> numberRelationshipCreator, yqa<LegacyQuestionCreator> legacyCreator) {
        this.choiceCreator = choiceCreator;
        this.blankFillingCreator = blankFillingCreator;
        this.extraCreator = extraCreator;
        this.multiStepCreator = multiStepCreator;
        this.numberRelationshipCreator = numberRelationshipCreator;
        this.legacyCreator = legacyCreator;
    }

    public static QuestionCreatorFactory create(yqa<ChoiceQuestionCreator> choiceCreator, yqa<BlankFillingQuestionCreator> blankFillingCreator, yqa<WritingQuestionViewFactory> extraCreator, yqa<MultiStepNestQuestionCreator> multiStepCreator, yqa<NumberRelationshipQuestionCreator> numberRelationshipCreator, yqa<LegacyQuestionCreator> legacyCreator) {
        return new QuestionCreatorFactory(choiceCreator, blankFillingCreator, extraCreator, multiStepCreator, numberRelationshipCreator, legacyCreator);
    }

    /**
     * The arguments go to ExerciseSession in this exact order; the six types are distinct, so a
     * mismatch fails to compile.
     */
    public static ExerciseSession newInstance(ChoiceQuestionCreator choiceCreator, BlankFillingQuestionCreator blankFillingCreator, WritingQuestionViewFactory extraCreator, MultiStepNestQuestionCreator multiStepCreator, NumberRelationshipQuestionCreator numberRelationshipCreator, LegacyQuestionCreator legacyCreator) {
        return new ExerciseSession(choiceCreator, blankFillingCreator, extraCreator, multiStepCreator, numberRelationshipCreator, legacyCreator);
    }

    @Override
    public ExerciseSession get() {
        // Calls get() on all six providers in constructor order every time. Any provider that
        // builds fresh objects therefore gives each session its own creators.
        return newInstance(choiceCreator.get(), blankFillingCreator.get(), extraCreator.get(), multiStepCreator.get(), numberRelationshipCreator.get(), legacyCreator.get());
    }
}
