/*
 * Robolectric tests of the essay exercise's routes against a local server. Each test opens a path
 * from a throwaway activity through the Router and builds an ExerciseContainer from the intent
 * that gets started. It then waits until the content view has a child or the screen is finishing,
 * so loaded and failed screens both return. The server handler logs every request, keeps the body
 * of the exercise-creating request, and answers with exercise JSON whose status a test can set.
 * One path is made to throw. The tests cover the answer panel, the full-screen input page, speech
 * and OCR input, submitting, redirects to the report, and the read-only solution and analysis
 * routes.
 */
package com.vallenix.android.exercise.sujective.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveQuestionDescViewBinding;
import com.vallenix.android.module.ocr.shenlun.QuestionOcrRouter;
import com.vallenix.android.question.common.fragment.BaseInputFragment;
import com.vallenix.android.question.common.view.speech.SpeechInputView;
import com.vallenix.android.speech.tencent.RecognizeApi;
import com.vallenix.android.speech.tencent.RecognizeRequest;
import com.vallenix.android.speech.tencent.RecognizeResult;
import com.vallenix.android.gwy.question.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import unnamed.CloudSentenceRecognizer;
import unnamed.ConfirmDialog;
import unnamed.JsonUtils;
import unnamed.LocalApiServer;
import unnamed.RetainDataSupplier;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class SubjectiveExerciseRouterTest {

    /** The essay course's server: it serves exercise 42, of two questions, and paper 9 of one. */
    LocalApiServer server;
    /**
     * The status field is volatile so that a value the test sets, such as 1 for a submitted
     * exercise, is visible to the handler on whatever thread it runs. The default 0 keeps the
     * exercise open for answering.
     */
    volatile int status;
    final List<String> requests = new CopyOnWriteArrayList<>();
    /** The form of the last request that made an exercise. */
    volatile String createdWith;

    @Before
    public void setUp() throws Exception {
        // The order of the checks matters. The 404 path throws before anything else runs.
        // "/android/shenlun/exercises" matches both the body capture and the regex, so a creating
        // request both records its form and gets exercise 42 back.
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            if (path.equals("/android/shenlun/exercises/404")) {
                // Failing this request is how the test produces an exercise that cannot be loaded.
                throw new IOException("refused");
            }
            if (path.equals("/android/shenlun/exercises")) {
                // The body is read as UTF-8; the create route yields "paperId=9".
                createdWith = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            }
            if (path.equals("/android/shenlun/search/questions/7/exercise")) {
                // A search by question 7 makes exercise 43 with a single question, which is not
                // 42's sheet.
                return "{\"id\":43,\"status\":0,\"sheet\":{\"questionIds\":[7]}}";
            }
            // The regex matches /exercises, /exercises/42 and /search/papers/9/exercise. All three
            // return exercise 42 with questions 7 and 8 and the current status.
            if (path.matches("/android/shenlun/(exercises(/42)?|search/papers/9/exercise)")) {
                return "{\"id\":42,\"status\":" + status + ",\"sheet\":{\"questionIds\":[7,8]}}";
            }
            if (path.equals("/android/shenlun/papers/9/sheet")) {
                return "{\"questionIds\":[7]}";
            }
            if (path.equals("/apps-server/android/resource_auth/tencentasr_auth")) {
                // Only this speech-auth answer goes through LocalApiServer.data; the other answers
                // are returned as they are.
                return LocalApiServer.data("{\"secretId\":\"id\",\"secretKey\":\"key\",\"token\":\"token\"}");
            }
            return path.equals("/android/shenlun/universal/solutions") ? "{\"solutions\":[{\"id\":7,\"content\":\"Essay prompt\"}]}" : "{}";
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the intent the Router started from a fresh activity, or null if it started none.
     */
    private Intent route(String path) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(home, path);
        return shadowOf(home).getNextStartedActivity();
    }

    private ExerciseContainer open(Intent intent) throws InterruptedException {
        ExerciseContainer container = Robolectric.buildActivity(ExerciseContainer.class, intent).setup().get();
        ViewGroup content = container.findViewById(android.R.id.content);
        // The isFinishing branch lets redirected and failed screens return instead of waiting on
        // content that never comes.
        LocalApiServer.waitFor(() -> container.isFinishing() || content.getChildCount() > 0);
        return container;
    }

    @Test
    public void essayExerciseOpensByRouteAndKeepsTheAnswerWrittenInItsInputPanel() throws Exception {
        Intent intent = route("/shenlun/exercise/42");
        assertEquals(ExerciseContainer.class.getName(), intent.getComponent().getClassName());
        ExerciseContainer container = open(intent);

        // Under the root, child 0 is the question bar, child 2 is the list of answer views (one
        // per question) and child 3 is the input panel.
        ViewGroup root = (ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup answers = (ViewGroup) root.getChildAt(2);
        // Two answer views, one each for questions 7 and 8.
        assertEquals(2, answers.getChildCount());
        // Clicking the second answer opens the panel for question 8.
        answers.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExerciseSubjectiveControlViewBinding panel = ExerciseSubjectiveControlViewBinding.bind((ViewGroup) root.getChildAt(3));
        assertEquals(View.VISIBLE, panel.getRoot().getVisibility());
        panel.inputEdit.setText("My essay");
        // The cursor is at 8, the end of "My essay", so the page's text is appended rather than
        // inserted mid-word.
        panel.inputEdit.setSelection(8);

        // The full-screen input page adds its text at the cursor.
        panel.keyboardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The full-screen input page's fragment tag carries the exercise id, 42.
        BaseInputFragment page = (BaseInputFragment) container.getSupportFragmentManager().findFragmentByTag("subjective_input_42");
        page.inputEdit.setText(", the end");
        ((ViewGroup) page.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Saving closes the panel and writes the panel's text into the answer view of the question
        // it was opened for.
        panel.keyboardInputSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, panel.getRoot().getVisibility());
        assertEquals("My essay, the end", ((TextView) answers.getChildAt(1)).getText().toString());
        // The loaded Exercise is kept in the container's ViewModelStore as a
        // RetainDataSupplier.Holder under the Exercise class name.
        Exercise loaded = (Exercise) new ViewModelProvider(container.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(Exercise.class.getName(), RetainDataSupplier.Holder.class).value;
        // Answers are keyed by question id, so 8L holds the text.
        assertEquals("My essay, the end", ((WritingAnswer) loaded.getUserAnswers().get(8L).getAnswer()).getAnswer());
        // The question index is zero-based: question 8 is the second one, index 1.
        assertEquals(1, loaded.getUserAnswers().get(8L).getQuestionIndex());
    }

    @Test
    public void speechRecordedInVoiceModeIsRecognizedAndGoesIntoTheAnswerOfTheQuestionOpenInThePanel() throws Exception {
        // The microphone gives a buffer every 10 ms, as a device's does.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // The 10 ms sleep paces the reads the way a device's microphone delivers
                    // buffers.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Returning sizeInBytes reports a full buffer on every read, without writing any
                // samples into it.
                return sizeInBytes;
            }
        });
        ExerciseContainer container = open(route("/inner/shenlun/prime_manual/exercise/42"));
        // The permission is granted before the record button is pressed.
        shadowOf(container.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ViewGroup root = (ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup answers = (ViewGroup) root.getChildAt(2);
        ExerciseSubjectiveControlViewBinding panel = ExerciseSubjectiveControlViewBinding.bind((ViewGroup) root.getChildAt(3));
        // The first answer view opens the panel for question 7.
        answers.getChildAt(0).performClick();
        panel.voiceView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Voice mode shows the speech input in the panel.
        assertEquals(View.VISIBLE, panel.inputSpeechInput.getVisibility());
        panel.keyboardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseInputFragment page = (BaseInputFragment) container.getSupportFragmentManager().findFragmentByTag("subjective_input_42");
        // On the full-screen page, child 2 is the speech input view and child 1 is the button that
        // closes the page.
        SpeechInputView speech = (SpeechInputView) ((ViewGroup) page.getView()).getChildAt(2);

        // The cloud's recognizer stands in here and knows no sentence: the page says so.
        speech.recordButton.performClick();
        // The first click starts recording and this one stops it; the default recognizer then
        // fails, and the page reports that failure as the toast below.
        speech.recordButton.performClick();
        LocalApiServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("语音识别失败：语音识别服务不可用", toast.getText().toString());
        // The speech credentials are fetched from the auth endpoint before recognizing.
        assertTrue(requests.contains("GET /apps-server/android/resource_auth/tencentasr_auth"));

        // A one-element array lets the anonymous recognizer hand back the request it was given.
        RecognizeRequest[] sent = new RecognizeRequest[1];
        // Replacing the static instance routes recognition through this stub, which returns
        // "Spoken essay" and records the request.
        CloudSentenceRecognizer.instance = new CloudSentenceRecognizer() {
            @Override
            public Observable<RecognizeResult> recognize(RecognizeApi.TencentAuthParams auth, RecognizeRequest request) {
                sent[0] = request;
                return Observable.just(JsonUtils.fromJson("{\"Response\":{\"Result\":\"Spoken essay\"}}", RecognizeResult.class));
            }
        };
        // The finally block restores the default recognizer and clears the audio source, so later
        // tests do not inherit either one.
        try {
            speech.recordButton.performClick();
            // Waiting for at least one recorded buffer means audio data exists before recording
            // stops.
            LocalApiServer.waitFor(() -> speech.recording.size() > 0);
            speech.recordButton.performClick();
            LocalApiServer.waitFor(() -> page.inputEdit.length() > 0);
        } finally {
            CloudSentenceRecognizer.instance = new CloudSentenceRecognizer();
            ShadowAudioRecord.clearSource();
        }
        assertEquals("wav", sent[0].format);
        // A WAV header is 44 bytes, so a length above 44 means recorded audio follows the header.
        assertTrue(sent[0].dataLength > 44);
        ((ViewGroup) page.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        panel.keyboardInputSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The recognized text went to question 7, whose panel was open, and question 8's answer
        // stays empty.
        assertEquals("Spoken essay", ((TextView) answers.getChildAt(0)).getText().toString());
        assertEquals("", ((TextView) answers.getChildAt(1)).getText().toString());
    }

    @Test
    public void ocrTextOfAPhotoGoesIntoTheAnswerOfTheQuestionOpenInThePanel() throws Exception {
        ExerciseContainer container = open(route("/shenlun/prime_manual/exercise/image/42"));
        ViewGroup root = (ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup answers = (ViewGroup) root.getChildAt(2);
        ExerciseSubjectiveControlViewBinding panel = ExerciseSubjectiveControlViewBinding.bind((ViewGroup) root.getChildAt(3));
        answers.getChildAt(1).performClick();
        // The camera button starts QuestionOcrRouter for a result, and the text returned under
        // "recognition_result" goes into the open question's input.
        panel.cameraView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent ocr = shadowOf(container).getNextStartedActivityForResult().intent;
        assertEquals(QuestionOcrRouter.class.getName(), ocr.getComponent().getClassName());
        shadowOf(container).receiveResult(ocr, Activity.RESULT_OK, new Intent().putExtra("recognition_result", "Read from paper"));
        shadowOf(Looper.getMainLooper()).idle();
        panel.keyboardInputSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Read from paper", ((TextView) answers.getChildAt(1)).getText().toString());
    }

    @Test
    public void theBarsSubmitAsksWhileAQuestionIsUnansweredThenSendsTheAnswersHandsInAndOpensTheReport() throws Exception {
        ExerciseContainer container = open(route("/shenlun/exercise/42"));
        ViewGroup root = (ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        // The submit button sits in the bar, which is the root's first child.
        root.getChildAt(0).findViewById(R.id.question_bar_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // It asks first while a question is unanswered.
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        LocalApiServer.waitFor(container::isFinishing);
        // The last two requests must be in this order: the answers are sent before the exercise is
        // handed in.
        assertEquals(Arrays.asList("PUT /android/shenlun/exercises/42/userAnswers", "POST /android/shenlun/exercises/42/submit"),
                requests.subList(requests.size() - 2, requests.size()));
        assertTrue(shadowOf(container).getNextStartedActivity().getComponent().getClassName().endsWith("ReportActivity"));
    }

    @Test
    public void submittedExerciseOpensItsReportInstead() throws Exception {
        // Status 1 marks the exercise as submitted, so the screen opens the report and finishes
        // without showing questions.
        status = 1;
        ExerciseContainer container = open(route("/shenlun/exercise/42"));
        assertTrue(container.isFinishing());
        assertTrue(shadowOf(container).getNextStartedActivity().getComponent().getClassName().endsWith("ReportActivity"));
    }

    @Test
    public void anEssayExerciseThatCannotBeLoadedClosesItsScreen() throws Exception {
        ExerciseContainer container = open(route("/shenlun/exercise/404"));
        assertTrue(container.isFinishing());
        // The failed load leaves no content behind, and the screen closes.
        assertEquals(0, ((ViewGroup) container.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void paperListsCreateRouteMakesThePapersExercise() throws Exception {
        // exerciseId=0 makes the route create an exercise from the paper. The creating request's
        // form is checked below, and the returned exercise 42 shows two answer views.
        assertEquals(2, answersOf(open(route("/shenlun/exercise/create?paperId=9&exerciseId=0&sheetType=1"))).getChildCount());
        assertEquals("paperId=9", createdWith);
    }

    @Test
    public void searchedPaperOpensTheExerciseTheSearchMakesOfIt() throws Exception {
        // The search route asks /search/papers/9/exercise, which returns exercise 42 with two
        // questions.
        assertEquals(2, answersOf(open(route("/shenlun/search/paper/9"))).getChildCount());
    }

    @Test
    public void searchedQuestionsExerciseWithNoSheetNameIsNamedByTheStemSnippet() throws Exception {
        // Search by question 7 gets exercise 43 with one question. Its sheet has no name, so the
        // stemSnippet "Essay" is used as the name.
        ExerciseContainer container = open(route("/shenlun/search/question/7?stemSnippet=Essay"));
        assertEquals(1, answersOf(container).getChildCount());
        Exercise loaded = (Exercise) new ViewModelProvider(container.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(Exercise.class.getName(), RetainDataSupplier.Holder.class).value;
        assertEquals("Essay", loaded.getSheet().getName());
    }

    private static ViewGroup answersOf(ExerciseContainer container) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
    }

    @Test
    public void historyPaperShowsItsQuestionsReadOnlyByRoute() throws Exception {
        assertSolutionShowsTheEssayPrompt(open(route("/shenlun/solution?paperId=9")));
    }

    @Test
    public void exerciseAnalysisShowsItsQuestionsByRoute() throws Exception {
        assertSolutionShowsTheEssayPrompt(open(route("/shenlun/analysis?exerciseId=42")));
    }

    private void assertSolutionShowsTheEssayPrompt(ExerciseContainer container) {
        // On the solution screen the root's first child holds one item per question shown. One
        // item is expected, matching the single solution the server returns.
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(1, items.getChildCount());
        assertEquals("Essay prompt", ExerciseSubjectiveQuestionDescViewBinding.bind(items.getChildAt(0)).questionDesc.getUbb());
    }
}
