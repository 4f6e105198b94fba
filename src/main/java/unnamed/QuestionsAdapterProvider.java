/*
 * Builds QuestionsAdapter instances from ten injected Providers in the javax.inject style. create
 * is a static factory that only forwards to the constructor. newQuestionsAdapter builds an adapter
 * directly from ready instances. get() resolves each Provider and hands the results to
 * newQuestionsAdapter. Nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.exercise.objective.solution.NoticeUI;

import java.util.List;

/**
 * Builds a new QuestionsAdapter on every get(). Each dependency is taken from its Provider
 * at that moment, not when this provider is made.
 */
public final class QuestionsAdapterProvider implements Provider<QuestionsAdapter> {
  /**
   * The ten fields have distinct types and follow QuestionsAdapter's constructor in order, so a
   * misordered argument fails to compile.
   */
  public final Provider<ExerciseContext> context;

  public final Provider<List<Question>> questions;

  public final Provider<Exercise> exercise;

  public final Provider<AnswerCardUI> answerCardUI;

  public final Provider<ExerciseSession> exerciseSession;

  public final Provider<QuestionUIComposer> composer;

  public final Provider<FavoriteUI> favoriteUI;

  public final Provider<NoticeUI> noticeUI;

  public final Provider<ExerciseConfig> exerciseConfig;

  public final Provider<QuestionStateSyncer> syncer;

  /**
   * Stores the providers without calling them and without null checks. A null provider only fails,
   * with a NullPointerException, when get() runs.
   */
  public QuestionsAdapterProvider(Provider<ExerciseContext> context,
      Provider<List<Question>> questions, Provider<Exercise> exercise,
      Provider<AnswerCardUI> answerCardUI,
      Provider<ExerciseSession> exerciseSession,
      Provider<QuestionUIComposer> composer, Provider<FavoriteUI> favoriteUI,
      Provider<NoticeUI> noticeUI, Provider<ExerciseConfig> exerciseConfig,
      Provider<QuestionStateSyncer> syncer) {
    this.context = context;
    this.questions = questions;
    this.exercise = exercise;
    this.answerCardUI = answerCardUI;
    this.exerciseSession = exerciseSession;
    this.composer = composer;
    this.favoriteUI = favoriteUI;
    this.noticeUI = noticeUI;
    this.exerciseConfig = exerciseConfig;
    this.syncer = syncer;
  }

  /**
   * Same as calling the constructor; each call returns a new provider that holds the same Provider
   * references.
   */
  public static QuestionsAdapterProvider create(
      Provider<ExerciseContext> context,
      Provider<List<Question>> questions, Provider<Exercise> exercise,
      Provider<AnswerCardUI> answerCardUI,
      Provider<ExerciseSession> exerciseSession,
      Provider<QuestionUIComposer> composer, Provider<FavoriteUI> favoriteUI,
      Provider<NoticeUI> noticeUI, Provider<ExerciseConfig> exerciseConfig,
      Provider<QuestionStateSyncer> syncer) {
    return new QuestionsAdapterProvider(context, questions, exercise, answerCardUI,
        exerciseSession, composer, favoriteUI, noticeUI, exerciseConfig, syncer);
  }

  /**
   * Lets callers that already hold the instances build an adapter without wrapping them in
   * Providers.
   */
  public static QuestionsAdapter newQuestionsAdapter(ExerciseContext context,
      List<Question> questions, Exercise exercise, AnswerCardUI answerCardUI,
      ExerciseSession exerciseSession, QuestionUIComposer composer, FavoriteUI favoriteUI,
      NoticeUI noticeUI, ExerciseConfig exerciseConfig, QuestionStateSyncer syncer) {
    return new QuestionsAdapter(context, questions, exercise, answerCardUI, exerciseSession,
        composer, favoriteUI, noticeUI, exerciseConfig, syncer);
  }

  /**
   * Providers are called left to right in argument order, from context first to syncer last. This
   * matters if one Provider's get depends on another having run.
   */
  @Override
  public QuestionsAdapter get() {
    // Whether two adapters share a dependency instance depends only on what each Provider
    // returns.
    return newQuestionsAdapter(context.get(), questions.get(), exercise.get(), answerCardUI.get(), exerciseSession.get(), composer.get(), favoriteUI.get(), noticeUI.get(), exerciseConfig.get(), syncer.get());
  }
}
