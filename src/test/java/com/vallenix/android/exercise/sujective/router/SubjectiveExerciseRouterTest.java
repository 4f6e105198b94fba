package com.vallenix.android.exercise.sujective.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;
import com.vallenix.android.question.common.fragment.BaseInputFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import retrofit2.Response;
import unnamed.ExerciseApi;
import unnamed.RetainDataSupplier;
import unnamed.RetrofitManager;
import unnamed.Router;
import unnamed.TiCourseHost;
import unnamed.UniSolutionsApi;
import unnamed.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class SubjectiveExerciseRouterTest {

    /** The essay course's server, in place of the network: it serves one exercise of two questions. */
    static class Server implements ExerciseApi, UniSolutionsApi {
        final Exercise exercise = new Exercise();

        @Override
        public Observable<Exercise> getExercise(long exerciseId) {
            return getExercise(exerciseId, null);
        }

        @Override
        public Observable<Exercise> getExercise(long exerciseId, String token) {
            return exerciseId == exercise.getId() ? Observable.just(exercise) : Observable.error(new RuntimeException("404"));
        }

        @Override
        public Observable<Response<Boolean>> requireExerciseLock(long exerciseId, RequestBody answers) {
            return Observable.error(new UnsupportedOperationException());
        }

        @Override
        public Observable<UniSolutions> getSolutions(String tiCourse, long questionId) {
            return Observable.just(new UniSolutions());
        }

        @Override
        public Observable<UniSolutions> getSolutions(String tiCourse, String questionIds) {
            return Observable.just(new UniSolutions());
        }
    }

    final Server server = new Server();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.exercise.setId(42);
        Sheet sheet = new Sheet();
        sheet.questionIds = new long[]{7, 8};
        server.exercise.setSheet(sheet);
        RetrofitManager.getDefault().apiCache.put(TiCourseHost.getBaseUrl("shenlun") + "|" + ExerciseApi.class.getName(), server);
        RetrofitManager.getDefault().apiCache.put(UrlConfig.getBaseUrl() + "|" + UniSolutionsApi.class.getName(), server);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RetrofitManager.getDefault().apiCache.clear();
    }

    private Intent route(String path) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(home, path);
        return shadowOf(home).getNextStartedActivity();
    }

    private ExerciseContainer open(Intent intent) {
        ExerciseContainer container = Robolectric.buildActivity(ExerciseContainer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @Test
    public void essayExerciseOpensByRouteAndKeepsTheAnswerWrittenInItsInputPanel() {
        Intent intent = route("/shenlun/exercise/42");
        assertEquals(ExerciseContainer.class.getName(), intent.getComponent().getClassName());
        ExerciseContainer container = open(intent);

        ViewGroup root = (ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup answers = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals(2, answers.getChildCount());
        answers.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExerciseSubjectiveControlViewBinding panel = ExerciseSubjectiveControlViewBinding.bind((ViewGroup) root.getChildAt(1));
        assertEquals(View.VISIBLE, panel.getRoot().getVisibility());
        panel.inputEdit.setText("My essay");
        panel.inputEdit.setSelection(8);

        // The full-screen input page adds its text at the cursor.
        panel.keyboardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseInputFragment page = (BaseInputFragment) container.getSupportFragmentManager().findFragmentByTag("subjective_input_42");
        page.inputEdit.setText(", the end");
        ((ViewGroup) page.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        panel.keyboardInputSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, panel.getRoot().getVisibility());
        assertEquals("My essay, the end", ((TextView) answers.getChildAt(1)).getText().toString());
        Exercise loaded = (Exercise) new ViewModelProvider(container.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(Exercise.class.getName(), RetainDataSupplier.Holder.class).value;
        assertEquals("My essay, the end", ((WritingAnswer) loaded.getUserAnswers().get(8L).getAnswer()).getAnswer());
        assertEquals(1, loaded.getUserAnswers().get(8L).getQuestionIndex());
    }

    @Test
    public void submittedExerciseOpensItsReportInstead() {
        server.exercise.setStatus(1);
        ExerciseContainer container = open(route("/shenlun/exercise/42"));
        assertTrue(container.isFinishing());
        assertTrue(shadowOf(container).getNextStartedActivity().getComponent().getClassName().endsWith("ReportActivity"));
    }
}
