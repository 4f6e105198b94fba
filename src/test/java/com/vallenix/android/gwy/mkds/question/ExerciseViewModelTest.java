/*
 * Robolectric tests of ExerciseViewModel, with every network interface replaced by a Proxy that
 * answers each method with Observable.just of a shared map entry keyed by method name. serve
 * registers such a proxy in RetrofitManager's apiCache under apiUrl("xingce"), a "|" and the
 * interface name. serveExam5 fills the map for a running exam 5 and serves both interfaces;
 * AnswerCardFragmentTest reuses it, along with question. Each test starts a load or a submit, then
 * idles the main looper so results posted there land before the LiveData values are checked.
 */
package com.vallenix.android.gwy.mkds.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.gwy.mkds.data.RunningStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import unnamed.ApiPathKt;
import unnamed.ExerciseDataSource;
import unnamed.RetrofitManager;

@RunWith(RobolectricTestRunner.class)
public class ExerciseViewModelTest {

    /**
     * Static and never cleared, so entries carry over between tests and test classes. A method
     * with no entry makes Observable.just throw, because RxJava 2 rejects null items.
     */
    public static final Map<String, Object> ANSWERS = new HashMap<>();

    /**
     * The proxy reads the map on every call, so entries changed after serve still take effect.
     */
    public static void serve(Class<?> api) {
        Object server = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                (proxy, method, args) -> Observable.just(ANSWERS.get(method.getName())));
        RetrofitManager.getDefault().apiCache.put(ApiPathKt.apiUrl("xingce") + "|" + api.getName(), server);
    }

    /**
     * Only the id is set.
     */
    static Question question(long id) {
        Question question = new Question();
        question.id = id;
        return question;
    }

    /** Serves running exam 5 of province 11: one chapter of two questions, and the user's one answer. */
    static void serveExam5(List<Question> questions, UserAnswer answer) {
        // Status 20 and province 11 are the values the first test expects back from the view
        // model.
        JamStatusInfo info = new JamStatusInfo();
        info.id = 5;
        info.status = 20;
        info.provinceId = 11;
        RunningStatus running = new RunningStatus();
        running.running = Collections.singletonList(info);
        Jam jam = new Jam();
        jam.id = 5;
        Chapter chapter = new Chapter();
        // Two questions in one chapter; the sheet's count matches a two-question list.
        chapter.questionCount = 2;
        Sheet sheet = new Sheet();
        sheet.chapters = new Chapter[]{chapter};
        ANSWERS.put("getRunningStatus", running);
        ANSWERS.put("getJam", jam);
        ANSWERS.put("getSheet", sheet);
        ANSWERS.put("getQuestions", questions);
        ANSWERS.put("getUserAnswers", Collections.singletonList(answer));
        // Both interfaces read from the same map.
        serve(Api.class);
        serve(ExerciseDataSource.class);
    }

    @Test
    public void examLoadsItsStatusSheetQuestionsAndTheUsersAnswers() {
        UserAnswer answer = new UserAnswer();
        answer.questionId = 102;
        // The null entry sits between the two questions. The view model drops it, so the ids are
        // [101, 102] and 102 sits at position 1, not 2.
        serveExam5(Arrays.asList(question(101), null, question(102)), answer);

        ExerciseViewModel viewModel = new ExerciseViewModel("xingce", 5);
        viewModel.loadExercise();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(viewModel.isLoadSucceeded());
        // The status comes from the running entry whose id is 5.
        assertEquals(20, (int) viewModel.statusData.getValue());
        assertEquals(11, viewModel.provinceId);
        assertEquals(5, viewModel.getExercise().getId());
        assertEquals(Arrays.asList(101L, 102L), viewModel.getQuestionIds());
        assertEquals(1, viewModel.getQuestionPosition(102));
        // The single chapter covers both questions, so 102 is in chapter 0.
        assertEquals(0, viewModel.chapterIndexOf(102));
        // Answers are keyed by question id, so 102 maps to the one served answer.
        assertEquals(answer, viewModel.getAnswerHolder().getAnswers().get(102L));
    }

    @Test
    public void anExamMissingFromTheRunningListFailsToLoad() {
        RunningStatus running = new RunningStatus();
        // Exam 5 is absent from the running list. The load then ends with state 2 and status 990,
        // as asserted below.
        running.running = Collections.emptyList();
        ANSWERS.put("getRunningStatus", running);
        serve(Api.class);
        // Earlier entries in the shared map may still be present; this test relies only on
        // getRunningStatus.
        serve(ExerciseDataSource.class);

        ExerciseViewModel viewModel = new ExerciseViewModel("xingce", 5);
        viewModel.loadExercise();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, viewModel.getLoadState().getValue().getState());
        assertEquals(990, (int) viewModel.statusData.getValue());
    }

    @Test
    public void aSubmissionTheServerRefusesReportsItsErrorAndOneItTakesEndsTheExam() {
        ExerciseViewModel viewModel = new ExerciseViewModel("xingce", 5);
        // The exercise is set directly, without loading, so submit has one to hand in.
        viewModel.exercise = new com.vallenix.android.business.question.data.Exercise();
        // A 409 error with an empty body, which the proxy below returns for every call.
        HttpException conflict = new HttpException(Response.error(409, ResponseBody.create(null, "")));
        ANSWERS.put("submitExercise", null);
        Object refusing = Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[]{Api.class},
                (proxy, method, args) -> Observable.error(conflict));
        RetrofitManager.getDefault().apiCache.put(ApiPathKt.apiUrl("xingce") + "|" + Api.class.getName(), refusing);

        // The refused attempt leaves submitState at state 2, carrying the very same exception.
        viewModel.submit(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewModel.getSubmitState().getValue().getState());
        assertEquals(conflict, viewModel.getSubmitState().getValue().getError());

        // Re-serving Api from the map replaces the refusing proxy in the cache, so the second
        // attempt succeeds and the exercise is marked submitted.
        ANSWERS.put("submitExercise", Response.success(null));
        serve(Api.class);
        viewModel.submit(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getSubmitState().getValue().isSuccess());
        assertTrue(viewModel.getExercise().isSubmitted());
    }
}
