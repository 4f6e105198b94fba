/*
 * Dagger factory that supplies ExerciseSession objects built from six creator objects. create only
 * wraps the six providers in a new factory and does no other work, so no provider is touched until
 * get is called. newInstance calls the ExerciseSession constructor directly with instances the
 * caller already holds. get joins the two by asking each provider once per call and passing the
 * results to newInstance in constructor order. Whether the creators returned by separate get calls
 * are shared or new depends on the scope each Provider was bound with.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;

/**
 * Provider that builds a new ExerciseSession on each get(). Every creator is fetched from its Provider
 * provider at that moment, not stored up front.
 */
public final class QuestionCreatorFactory implements Factory<ExerciseSession> {

    public final Provider<ChoiceQuestionCreator> choiceCreator;
    public final Provider<BlankFillingQuestionCreator> blankFillingCreator;
    /**
     * Typed as WritingQuestionViewFactory, unlike the other five creators; it is passed third to
     * ExerciseSession.
     */
    public final Provider<WritingQuestionViewFactory> extraCreator;
    public final Provider<MultiStepNestQuestionCreator> multiStepCreator;
    public final Provider<NumberRelationshipQuestionCreator> numberRelationshipCreator;
    public final Provider<LegacyQuestionCreator> legacyCreator;

    public QuestionCreatorFactory(Provider<ChoiceQuestionCreator> choiceCreator, Provider<BlankFillingQuestionCreator> blankFillingCreator, Provider<WritingQuestionViewFactory> extraCreator, Provider<MultiStepNestQuestionCreator> multiStepCreator, Provider<NumberRelationshipQuestionCreator> numberRelationshipCreator, Provider<LegacyQuestionCreator> legacyCreator) {
        this.choiceCreator = choiceCreator;
        this.blankFillingCreator = blankFillingCreator;
        this.extraCreator = extraCreator;
        this.multiStepCreator = multiStepCreator;
        this.numberRelationshipCreator = numberRelationshipCreator;
        this.legacyCreator = legacyCreator;
    }

    public static QuestionCreatorFactory create(Provider<ChoiceQuestionCreator> choiceCreator, Provider<BlankFillingQuestionCreator> blankFillingCreator, Provider<WritingQuestionViewFactory> extraCreator, Provider<MultiStepNestQuestionCreator> multiStepCreator, Provider<NumberRelationshipQuestionCreator> numberRelationshipCreator, Provider<LegacyQuestionCreator> legacyCreator) {
        return new QuestionCreatorFactory(choiceCreator, blankFillingCreator, extraCreator, multiStepCreator, numberRelationshipCreator, legacyCreator);
    }

    /**
     * Takes ready instances rather than providers, so each call uses exactly the objects given.
     */
    public static ExerciseSession newInstance(ChoiceQuestionCreator choiceCreator, BlankFillingQuestionCreator blankFillingCreator, WritingQuestionViewFactory extraCreator, MultiStepNestQuestionCreator multiStepCreator, NumberRelationshipQuestionCreator numberRelationshipCreator, LegacyQuestionCreator legacyCreator) {
        return new ExerciseSession(choiceCreator, blankFillingCreator, extraCreator, multiStepCreator, numberRelationshipCreator, legacyCreator);
    }

    @Override
    public ExerciseSession get() {
        return newInstance(choiceCreator.get(), blankFillingCreator.get(), extraCreator.get(), multiStepCreator.get(), numberRelationshipCreator.get(), legacyCreator.get());
    }
}
