/*
 * Builds the route table for the question and exercise screens. routeList creates a new list on
 * each call and appends one RouteMeta per entry, pairing a path pattern and a number with a target
 * class and a RouteMeta.Type. Patterns mark variable segments with braces, such as {tiCourse} or
 * {exerciseId}. Some add a constraint after a colon: \d+ for digits, shenlun for one literal, or
 * shenlun|zhyynl for either of two. Type ACTIVITY entries name activity classes and Type ROUTING
 * entries name router classes. Several paths appear twice: once under a /legacy prefix to an
 * activity, and once without it to a router.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.exercise.objective.browsersolution.routers.FavoriteSolutionRouter;
import com.vallenix.android.exercise.objective.browsersolution.routers.KeyPointSolutionRouter;
import com.vallenix.android.exercise.objective.browsersolution.routers.NoteSolutionRouter;
import com.vallenix.android.exercise.objective.browsersolution.routers.QuickAskSolutionRouter;
import com.vallenix.android.exercise.objective.browsersolution.routers.SearchSolutionAct;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouter;
import com.vallenix.android.exercise.objective.exercise.practice.favorite.FavoritePracticeRouter;
import com.vallenix.android.exercise.objective.exercise.practice.wrong.WrongPracticeRouter;
import com.vallenix.android.exercise.objective.exercise.recite.ReciteExerciseRouter;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouter;
import com.vallenix.android.exercise.sujective.router.HistoryPaperReadOnlyRouter;
import com.vallenix.android.exercise.sujective.router.ManualSubjectiveExerciseRouter;
import com.vallenix.android.exercise.sujective.router.ShenlunSearchPaperExerciseRouter;
import com.vallenix.android.exercise.sujective.router.ShenlunSearchQuestionExerciseRouter;
import com.vallenix.android.exercise.sujective.router.SubjectiveExerciseRouter;
import com.vallenix.android.exercise.sujective.router.SubjectiveSolutionRouter;
import com.vallenix.android.gwy.question.book.BookSolutionActivity;
import com.vallenix.android.gwy.question.book.BookVideoActivity;
import com.vallenix.android.gwy.question.exercise.ketang.KeTangExerciseRouter;
import com.vallenix.android.gwy.question.exercise.ketang.KeTangQuestionActivity;
import com.vallenix.android.gwy.question.exercise.question.QuestionActivity;
import com.vallenix.android.gwy.question.exercise.recite.ReciteExerciseActivity;
import com.vallenix.android.gwy.question.exercise.report.ReportActivity;
import com.vallenix.android.gwy.question.exercise.report.shenlun.ShenlunReportActivity;
import com.vallenix.android.gwy.question.exercise.solution.ExerciseSolutionActivity;
import com.vallenix.android.gwy.question.exercise.solution.note.EditNoteActivity;
import com.vallenix.android.gwy.question.practice.FavoritePracticeActivity;
import com.vallenix.android.gwy.question.practice.WrongPracticeActivity;
import com.vallenix.android.gwy.question.scan.SubmitExerciseActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise.SolutionActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.ExerciseActivity;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitExerciseRouter;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.PaperSolutionRouter;
import unnamed.RouteListProvider;

/**
 * Has no fields, so every instance yields the same table and no state is shared between calls.
 */
public class VallenixRouter_gwy_question implements RouteListProvider {

  /**
   * Allocates a fresh ArrayList each time, so a caller that edits the returned list does not
   * change what a later call returns; entries keep the order in which they are added.
   */
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> routeMetas = new ArrayList<>();
    // Integer.MAX_VALUE is the second argument for most entries here; the entries that pass 1, 2
    // or 100 instead are noted where they occur.
    routeMetas.add(new RouteMeta("/{tiCourse}/question/book_solution", Integer.MAX_VALUE, BookSolutionActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/book/{tiCourse}", Integer.MAX_VALUE, BookVideoActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/question/wrong/practice", Integer.MAX_VALUE, WrongPracticeActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/question/favorite/practice", Integer.MAX_VALUE, FavoritePracticeActivity.class, RouteMeta.Type.ACTIVITY));
    // Unlike most exerciseId placeholders in this table, this one carries no \d+ constraint.
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/answercard", Integer.MAX_VALUE, SubmitExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    // The \d+ constraint admits only digits for exerciseId, so a path ending in /exercise/12 fits
    // while one ending in /exercise/create does not.
    routeMetas.add(new RouteMeta("/legacy/ketang/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, KeTangQuestionActivity.class, RouteMeta.Type.ACTIVITY));
    // These two shenlun report patterns use the literal shenlun in place of {tiCourse} and pass 2.
    // A path such as /shenlun/report also fits the general {tiCourse} report pattern that follows,
    // which passes Integer.MAX_VALUE and names ReportActivity. Both entries stay in the list.
    routeMetas.add(new RouteMeta("/shenlun/exercise/{exerciseId}/report", 2, ShenlunReportActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/shenlun/report", 2, ShenlunReportActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/report", Integer.MAX_VALUE, ReportActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/{tiCourse}/report", Integer.MAX_VALUE, ReportActivity.class, RouteMeta.Type.ACTIVITY));
    // Passes 1 rather than Integer.MAX_VALUE.
    routeMetas.add(new RouteMeta("/{tiCourse}/note/edit/{questionId}", 1, EditNoteActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/{exerciseId}/solution", Integer.MAX_VALUE, ExerciseSolutionActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/recite/{exerciseId:\\d+}", Integer.MAX_VALUE, ReciteExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    // The segment create is not digits, so it cannot fit the {exerciseId:\d+} pattern above; it
    // needs its own entry to reach the same activity.
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/recite/create", Integer.MAX_VALUE, ReciteExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    // QuestionActivity is registered under three legacy patterns: a numeric exercise id, create,
    // and a numeric id followed by /open.
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/create", Integer.MAX_VALUE, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/{exerciseId:\\d+}/open", Integer.MAX_VALUE, QuestionActivity.class, RouteMeta.Type.ACTIVITY));
    // The singleQuestionTimeLimit pair repeats the same split between a numeric id and the literal
    // create.
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", Integer.MAX_VALUE, ExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create", Integer.MAX_VALUE, ExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    // Written fully qualified because the simple name ReportActivity is already imported from the
    // exercise.report package; two distinct classes share that name.
    routeMetas.add(new RouteMeta("/exercise/math/report/{exerciseId:\\d+}", Integer.MAX_VALUE, com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.ReportActivity.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/exercise/math/solution/{exerciseId:\\d+}", Integer.MAX_VALUE, SolutionActivity.class, RouteMeta.Type.ACTIVITY));
    // Fully qualified for the same reason: the imported ExerciseActivity comes from the normal
    // package, not the math one.
    routeMetas.add(new RouteMeta("/exercise/math/{exerciseId:\\d+}", Integer.MAX_VALUE, com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseActivity.class, RouteMeta.Type.ACTIVITY));
    // {tiCourse:shenlun} accepts only the segment shenlun, so /shenlun/search/question/42 fits,
    // while the same path with any other first segment does not.
    routeMetas.add(new RouteMeta("/{tiCourse:shenlun}/search/question/{searchQuestionId:\\d+}", Integer.MAX_VALUE, ShenlunSearchQuestionExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse:shenlun}/search/paper/{searchPaperId:\\d+}", Integer.MAX_VALUE, ShenlunSearchPaperExerciseRouter.class, RouteMeta.Type.ROUTING));
    // Passes 100, and its {exerciseId} has no digit constraint.
    routeMetas.add(new RouteMeta("/{tiCourse}/prime_manual/exercise/image/{exerciseId}", 100, ManualSubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    // /shenlun/exercise/7 fits both this pattern and the general
    // /{tiCourse}/exercise/{exerciseId:\d+} further down. This entry passes 1 and names
    // SubjectiveExerciseRouter; the general one passes Integer.MAX_VALUE and names
    // ObjectiveExerciseRouter.
    routeMetas.add(new RouteMeta("/{tiCourse:shenlun}/exercise/{exerciseId:\\d+}", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/inner/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    // The bare /exercise path and /exercise/create both go to SubjectiveExerciseRouter for shenlun
    // only; the general create pattern further down targets ObjectiveExerciseRouter.
    routeMetas.add(new RouteMeta("/{tiCourse:shenlun}/exercise", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse:shenlun}/exercise/create", 1, SubjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    // The alternation accepts either shenlun or zhyynl as the first segment.
    routeMetas.add(new RouteMeta("/{tiCourse:shenlun|zhyynl}/analysis", 1, SubjectiveSolutionRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/prime_manual/analysis", 1, SubjectiveSolutionRouter.class, RouteMeta.Type.ROUTING));
    // Passes 100. /shenlun/paper/3/solution also fits the general paper-solution pattern further
    // down, which passes Integer.MAX_VALUE and names PaperSolutionRouter.
    routeMetas.add(new RouteMeta("/shenlun/solution", 100, HistoryPaperReadOnlyRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse:shenlun}/paper/{paperId}/solution", 100, HistoryPaperReadOnlyRouter.class, RouteMeta.Type.ROUTING));
    // The /legacy form of this path, registered above, targets ExerciseSolutionActivity directly;
    // this one goes through ExerciseSolutionRouter.
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/solution", Integer.MAX_VALUE, ExerciseSolutionRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/keypoint/{keypointId}/solution", Integer.MAX_VALUE, KeyPointSolutionRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/note/solution", Integer.MAX_VALUE, NoteSolutionRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/question/favorite/solution", Integer.MAX_VALUE, FavoriteSolutionRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/ketang/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, KeTangExerciseRouter.class, RouteMeta.Type.ROUTING));
    // Mirrors the legacy singleQuestionTimeLimit pair above, with the numeric id and create both
    // sent to one router.
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", Integer.MAX_VALUE, QuestionTimeLimitExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create", Integer.MAX_VALUE, QuestionTimeLimitExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/quickAsk/solution/{askId}", Integer.MAX_VALUE, QuickAskSolutionRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/search/solution", Integer.MAX_VALUE, SearchSolutionAct.class, RouteMeta.Type.ACTIVITY));
    routeMetas.add(new RouteMeta("/{tiCourse}/paper/{paperId}/solution", Integer.MAX_VALUE, PaperSolutionRouter.class, RouteMeta.Type.ROUTING));
    // The literal create and a numeric id both lead to ObjectiveExerciseRouter; the \d+ constraint
    // keeps create from being taken as an exerciseId.
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/create", Integer.MAX_VALUE, ObjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId:\\d+}", Integer.MAX_VALUE, ObjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId:\\d+}/open", Integer.MAX_VALUE, ObjectiveExerciseRouter.class, RouteMeta.Type.ROUTING));
    // The two practice routers share their paths with the /legacy practice entries at the top,
    // minus that prefix.
    routeMetas.add(new RouteMeta("/{tiCourse}/question/wrong/practice", Integer.MAX_VALUE, WrongPracticeRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/question/favorite/practice", Integer.MAX_VALUE, FavoritePracticeRouter.class, RouteMeta.Type.ROUTING));
    // The recite router takes a numeric id or create, matching the legacy recite pair.
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/recite/{exerciseId:\\d+}", Integer.MAX_VALUE, ReciteExerciseRouter.class, RouteMeta.Type.ROUTING));
    routeMetas.add(new RouteMeta("/{tiCourse}/exercise/recite/create", Integer.MAX_VALUE, ReciteExerciseRouter.class, RouteMeta.Type.ROUTING));
    // Returns the list built in this call; no copy of it is kept.
    return routeMetas;
  }
}
