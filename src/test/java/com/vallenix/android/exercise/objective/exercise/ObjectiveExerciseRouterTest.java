/*
 * Robolectric tests that open exercise screens by route against a LocalApiServer, drive the pager,
 * answer card, bar entries and dialogs, then check what the screen shows and which requests
 * reached the server. The server's handler reads the exercise and solutions JSON and the two
 * refusal flags on every request. A test can therefore change any of them before opening a route
 * to set up a timed sheet, answered questions, a refused hand-in or a lock held elsewhere.
 * openRoute, find and BLANK_SOLUTIONS are public and static so other test classes can reuse them.
 * Assertions come only after LocalApiServer.waitFor or ShadowLooper idling has let the screen
 * catch up.
 */
package com.vallenix.android.exercise.objective.exercise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest;
import com.vallenix.android.gwy.mkds.router.ExternalExerciseRouter;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.ubb.UbbView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ConfirmDialog;
import unnamed.HeadingView;
import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveExerciseRouterTest {
    /**
     * Started fresh before each test; one test stops it and puts a server with a different handler
     * in its place.
     */
    private LocalApiServer server;
    /**
     * Each request is kept as "METHOD path" by the handler. A copy-on-write list lets the test
     * read or clear it while the handler appends.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * When set, every path ending in /submit fails with an IOException before any response is
     * sent; this is checked before the lock flag, so it wins if both are set.
     */
    private volatile boolean refuseHandIn;
    /** Whether another device holds the exercise, so its hand-in is refused as locked. */
    private volatile boolean lockedElsewhere;
    /** The form of the last request that made an exercise. */
    private volatile String createdWith;
    /**
     * Exercise 7 on sheet 3 with questions 101 and 102; tests edit it with exact substring
     * replaces such as "\"type\":1," before opening a route, so those substrings must stay as
     * written.
     */
    private String exercise = "{\"id\":7,\"status\":0,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]}}";
    /** Questions 101 and 102 of xingce, each a sum with one blank. */
    public static final String BLANK_SOLUTIONS = "{\"solutions\":[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"},{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]}";
    /**
     * JUnit builds a new instance for each test, so every test starts from the plain two-blank
     * solutions unless it assigns its own.
     */
    private String solutions = BLANK_SOLUTIONS;

    /** Exercise 7 of xingce is not handed in yet: two questions, with their solutions. */
    @Before
    public void serveTheExercise() throws Exception {
        // Every request is recorded first, then the refusal flags apply, then the reply is chosen
        // by path.
        server = new LocalApiServer(exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (refuseHandIn && exchange.getRequestURI().getPath().endsWith("/submit")) {
                throw new IOException("refused");
            }
            if (lockedElsewhere && exchange.getRequestURI().getPath().endsWith("/submit")) {
                // The 423 status goes out with no body before the throw, so the reply carries that
                // status instead of only failing.
                exchange.sendResponseHeaders(423, -1);
                throw new IOException("locked by another device");
            }
            switch (exchange.getRequestURI().getPath()) {
                // No break here: creating an exercise keeps its form in createdWith and falls
                // through to return exercise 7, so every create route opens the same exercise.
                case "/android/xingce/exercises":
                    createdWith = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
                case "/android/xingce/exercises/7":
                    return exercise;
                case "/android/xingce/universal/solutions":
                    return solutions;
                default:
                    // Any other path, such as the answers PUT or the submit POST, gets "[]".
                    return "[]";
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void exerciseRouteShowsTheBarAndAPageForEachQuestionThenTheAnswerCardAsksAndHandsItIn() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ViewGroup content = container.findViewById(android.R.id.content);

        ViewPager2 pager = find(content, ViewPager2.class);
        // Two question pages plus the answer card give 3.
        assertEquals(3, pager.getAdapter().getItemCount());
        ExerciseBar bar = find(content, ExerciseBar.class);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.question_bar_answercard).getVisibility());

        // The answer card is the last page; its submit asks first while questions are unanswered,
        // then sends the answers, hands the exercise in and opens its report.
        pager.setCurrentItem(2, false);
        // Idling lets the pager bind the answer-card page so its submit button can be found.
        ShadowLooper.idleMainLooper();
        pager.findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        ConfirmDialog prompt = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("你还有题目未完成，确定交卷吗？", prompt.binding.messageView.getText().toString());
        prompt.binding.positiveButton.performClick();
        // The screen finishes only after the hand-in requests have gone through.
        LocalApiServer.waitFor(container::isFinishing);
        // The last two requests must be the answers PUT followed by the submit POST, in that
        // order.
        assertEquals(Arrays.asList("PUT /android/xingce/exercises/7/userAnswers", "POST /android/xingce/exercises/7/submit"),
                requests.subList(requests.size() - 2, requests.size()));
        assertTrue(shadowOf(container).getNextStartedActivity().getComponent().getClassName().endsWith("ReportActivity"));
    }

    /** Opens exercise 7 where it was left, taps submit on its answer card, the last page, and hands it in unfinished. */
    private static ObjectiveExerciseContainer handInOpenExercise() throws Exception {
        // The "/open" form of the route; the pager is at index 2, the answer card, because there
        // are two questions.
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7/open");
        ViewPager2 pager = find(container.findViewById(android.R.id.content), ViewPager2.class);
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        pager.findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        return container;
    }

    /** A sheet whose time is up says so, and hands the exercise in once that is read. */
    @Test
    public void aTimedSheetWhoseTimeIsUpSaysSoAndHandsItIn() throws Exception {
        // Both the elapsed time and the sheet limit are 60000, so the time is already up when the
        // exercise opens.
        exercise = exercise.replace("\"status\":0,", "\"status\":0,\"elapsedTime\":60000,").replace("\"type\":1,", "\"type\":1,\"time\":60000,");
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        // The time-up dialog appears with no tap, so the test polls for it.
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog timeUp = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("已到限定时间，系统为您自动交卷", timeUp.binding.messageView.getText().toString());
        timeUp.binding.positiveButton.performClick();
        LocalApiServer.waitFor(container::isFinishing);
        assertTrue(requests.contains("POST /android/xingce/exercises/7/submit"));
    }

    @Test
    public void aHandInThatDoesNotReachTheServerKeepsTheExerciseOpen() throws Exception {
        refuseHandIn = true;
        ObjectiveExerciseContainer container = handInOpenExercise();
        // The refused submit must end in a network-failure toast while the screen stays open.
        LocalApiServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络连接失败，请检查网络", find(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString());
        assertFalse(container.isFinishing());
    }

    @Test
    public void aHandInRefusedForAnotherDevicesLockAsksWhetherToGoOnAnsweringAndGivingUpLeaves() throws Exception {
        lockedElsewhere = true;
        ObjectiveExerciseContainer container = handInOpenExercise();
        // Polls until the latest dialog is a ConfirmDialog whose title names another device, since
        // other dialogs may be showing first.
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.titleView.getText().toString().contains("另外一台设备"));

        // "放弃作答" takes the other device's answers and leaves.
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.negativeButton.performClick();
        LocalApiServer.waitFor(container::isFinishing);
    }

    @Test
    public void aSheetTimedQuestionByQuestionOpensOnPagesThatOnlyMoveForward() throws Exception {
        // The singleTime feature switches the sheet to timing one question at a time.
        exercise = exercise.replace("\"type\":1,", "\"type\":1,\"time\":10000,\"features\":{\"singleTime\":1},");
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ShadowLooper.idleMainLooper();
        // Swiping is turned off, so only the screen itself can move the pages.
        assertFalse(find(container.findViewById(android.R.id.content), ViewPager2.class).isUserInputEnabled());
    }

    @Test
    public void mockExamWithNoExerciseYetMakesOneThroughTheCreateRouteAndShowsIt() throws Exception {
        // The external router opens no pager of its own; the intent it starts is what carries the
        // mock exam to the container.
        ExternalExerciseRouter external = LocalApiServer.openByRoute("/xingce/mkds/external/exercise?mkdsId=5", ExternalExerciseRouter.class);
        // The system hands the screen its intent through a parcel, the mock exam's form in it.
        Parcel parcel = Parcel.obtain();
        // The parcel round trip makes the intent's extras arrive in parceled form, as they would
        // from the system.
        shadowOf(external).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // Without the test's class loader the extras could not be unparceled into the app's own
        // classes.
        delivered.setExtrasClassLoader(getClass().getClassLoader());
        ObjectiveExerciseContainer container = Robolectric.buildActivity(ObjectiveExerciseContainer.class, delivered).setup().get();
        LocalApiServer.waitFor(() -> find(container.findViewById(android.R.id.content), ViewPager2.class) != null);

        // Sets are compared because the order of the form's fields is not fixed; mkdsId 5 must
        // arrive as memberjamId=5 with type 114.
        assertEquals(new HashSet<>(Arrays.asList("type=114", "memberjamId=5")), new HashSet<>(Arrays.asList(createdWith.split("&"))));
        assertEquals(3, find(container.findViewById(android.R.id.content), ViewPager2.class).getAdapter().getItemCount());
    }

    @Test
    public void createRouteWithNoParametersAsksForTheDefaultExerciseAndClosesWhenItCannotBeMade() throws Exception {
        // The default server is stopped so that every request, whatever its path, is recorded and
        // then refused.
        server.stop();
        server = new LocalApiServer(exchange -> {
            createdWith = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            throw new IOException("refused");
        });
        // openRoute returns as soon as the screen is finishing, so it doesn't wait for a pager
        // that never comes.
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/create");
        // With no query parameters the create request asks for keypoint 0 and type 3.
        assertEquals("keypointId=0&type=3", createdWith);
        assertTrue(container.isFinishing());
        assertNull(find(container.findViewById(android.R.id.content), ViewPager2.class));
    }

    @Test
    public void reciteCreateRouteMakesTheKeypointsExerciseToRecite() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/recite/create?keypointId=5&sheetType=3");
        ViewPager2 pager = find(container.findViewById(android.R.id.content), ViewPager2.class);
        // sheetType from the route is sent on as type.
        assertEquals("keypointId=5&type=3", createdWith);
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    @Test
    public void reciteRouteShowsAnUnansweredQuestionOnItsPage() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/recite/7");
        ViewGroup content = container.findViewById(android.R.id.content);

        ViewPager2 pager = find(content, ViewPager2.class);
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getAdapter().getItemCount());
        // The pager's first child is its RecyclerView, and that view's first child is the first
        // question page.
        ViewGroup firstPage = (ViewGroup) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertEquals(1, firstPage.getChildCount());
        // A question page that is not yet answered holds one view and has no submit button of the
        // answer card.
        assertNull(firstPage.findViewById(R.id.submit_button));
    }

    /** In recite mode an answered question shows its solution page, as the solution screen does. */
    @Test
    public void reciteRouteShowsAnAnsweredQuestionsSolutionPage() throws Exception {
        // Question 101 already has the blank answered with "2"; question 102 has no answer.
        exercise = "{\"id\":7,\"status\":0,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]},"
                + "\"userAnswers\":{\"101\":{\"questionId\":101,\"answer\":{\"blanks\":[\"2\"]}}}}";
        solutions = "{\"solutions\":[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\",\"solution\":\"一加一得二\","
                + "\"source\":\"2020年国考\"},{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]}";
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/recite/7");
        List<String> texts = new ArrayList<>();
        // The texts are gathered again on each poll, because the solution page is shown only after
        // the solutions load.
        LocalApiServer.waitFor(() -> {
            texts.clear();
            ExerciseSolutionRouterTest.collectTexts(container.findViewById(android.R.id.content), texts);
            return texts.contains("一加一得二");
        });

        // The gathered texts are the failure message, so a missing label shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("解析", "来源", "2020年国考")));
    }

    /** In recite mode a blank answered and confirmed with its page's submit turns into its solution page. */
    @Test
    public void reciteRouteShowsTheSolutionOfABlankOnceItsAnswerIsConfirmed() throws Exception {
        // Question 101 carries a solution text whose appearance marks the switch to the solution
        // page.
        solutions = "{\"solutions\":[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\",\"solution\":\"一加一得二\"},"
                + "{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]}";
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/recite/7");
        ShadowLooper.idleMainLooper();
        UserAnswer answer = new UserAnswer();
        answer.setQuestionId(101);
        FillingCommutativeAnswer blanks = new FillingCommutativeAnswer();
        blanks.setBlanks(new String[]{"2"});
        answer.setAnswer(blanks);
        ((ObjectiveExerciseViewModel) container.getExerciseViewModel()).userAnswerState.saveAnswer(101, answer, false);

        // R.id.submit is the question page's own confirm button, not the answer card's
        // submit_button.
        find(container.findViewById(android.R.id.content), ViewPager2.class).findViewById(R.id.submit).performClick();
        List<String> texts = new ArrayList<>();
        LocalApiServer.waitFor(() -> {
            texts.clear();
            ExerciseSolutionRouterTest.collectTexts(container.findViewById(android.R.id.content), texts);
            return texts.contains("一加一得二");
        });
    }

    /** A practice opened again opens at the question where it was left (the last one would start it over). */
    @Test
    public void favoritePracticeOpensAgainAtTheQuestionWhereItWasLeft() throws Exception {
        // A third question is added so that index 1 is not the last question, since reopening at
        // the last one would start the practice over.
        exercise = exercise.replace("[101,102]", "[101,102,103]");
        // "}]}" occurs only at the end of BLANK_SOLUTIONS, so the replace appends a solution for
        // question 103.
        solutions = BLANK_SOLUTIONS.replace("}]}", "},{\"id\":103,\"type\":89,\"content\":\"[p]3+3=[input][/input][/p]\"}]}");
        String route = "/xingce/question/favorite/practice?keypointId=77&sheetType=3";
        ViewPager2 pager = find(openRoute(route).findViewById(android.R.id.content), ViewPager2.class);
        // Moves to index 1, question 102, before leaving.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();

        // The server's exercise JSON carries no position, so opening the same route again must
        // restore index 1 from the earlier visit.
        ViewPager2 reopened = find(openRoute(route).findViewById(android.R.id.content), ViewPager2.class);
        ShadowLooper.idleMainLooper();
        assertEquals(1, reopened.getCurrentItem());
    }

    @Test
    public void questionOfATypeNoGroupNamesShowsItsStemOnItsLegacyPage() throws Exception {
        // Question 101 has no type field, so it gets the legacy question page.
        solutions = "{\"solutions\":[{\"id\":101,\"content\":\"哪一项正确？\"},{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]}";
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ViewGroup content = container.findViewById(android.R.id.content);
        ShadowLooper.idleMainLooper();

        BaseQuestionFragment page = null;
        // The last BaseQuestionFragment in the fragment manager's list is the one checked.
        for (Fragment fragment : container.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseQuestionFragment) {
                page = (BaseQuestionFragment) fragment;
            }
        }
        // The stem is expected as the second child of the page's content container.
        assertEquals("哪一项正确？", ((TextView) page.contentContainer.getChildAt(1)).getText().toString());
    }

    @Test
    public void numberRelationshipQuestionTakesATypedBlankAndSavesIt() throws Exception {
        // Question 101 is type 1 with an accessory that sets the fill type of its one blank; the
        // stem reads "3<" and then the blank.
        solutions = "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]3<[input][/input][/p]\",\"accessories\":[{\"type\":117,"
                + "\"blankElements\":[{\"fillType\":1}]}]},{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]}";
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ShadowLooper.idleMainLooper();
        UbbView stem = find(container.findViewById(android.R.id.content), UbbView.class);

        // Tapping the first blank view opens a key pad in a popup window.
        stem.getElementClickListener().onElementClick(stem.getElementViews(HeadingView.class).get(0), 0, 0);
        ShadowLooper.idleMainLooper();
        shadowOf(container.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.key_7).performClick();
        // Pressing key 7 fills the blank in the stem at once, giving "3<7".
        assertEquals("3<7", stem.getText().toString());
        UserAnswer saved = ((ObjectiveExerciseViewModel) container.getExerciseViewModel()).userAnswerState.getAnswer(101);
        // The typed key is saved as the only blank of question 101.
        assertArrayEquals(new String[]{"7"}, ((FillingCommutativeAnswer) saved.getAnswer()).getBlanks());
    }

    @Test
    public void pausingTheExerciseSendsTheAnswerOfThePageShown() throws Exception {
        // Opening through Router from a plain activity keeps the ActivityController, so the test
        // can pause the screen later.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/xingce/exercise/7"));
        LocalApiServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        ActivityController<ObjectiveExerciseContainer> screen = Robolectric.buildActivity(ObjectiveExerciseContainer.class, shadowOf(from).getNextStartedActivity()).setup();
        ObjectiveExerciseContainer container = screen.get();
        LocalApiServer.waitFor(() -> find(container.findViewById(android.R.id.content), ViewPager2.class) != null);
        UserAnswer kept = new UserAnswer();
        kept.setQuestionId(101);
        kept.setAnswer(new ChoiceAnswer(Arrays.asList(1)));
        ((ObjectiveExerciseViewModel) container.getExerciseViewModel()).userAnswerState.saveAnswer(101, kept, false);
        ShadowLooper.idleMainLooper();
        // Earlier requests are cleared so that only what the pause sends is awaited.
        requests.clear();

        screen.pause();
        // Pausing must send the answers with a PUT even though nothing was submitted.
        LocalApiServer.waitFor(() -> requests.contains("PUT /android/xingce/exercises/7/userAnswers"));
    }

    /** Opens the route from a plain activity and waits until the container shows its pager. */
    public static ObjectiveExerciseContainer openRoute(String route) throws Exception {
        // The container is returned either once it shows its pager or once it is finishing, and
        // the caller tells which from the result.
        ObjectiveExerciseContainer container = LocalApiServer.openByRoute(route, ObjectiveExerciseContainer.class);
        ViewGroup content = container.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> container.isFinishing() || find(content, ViewPager2.class) != null);
        return container;
    }

    @SuppressWarnings("unchecked")
    public static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void answerCardEntryOpensTheCardWhoseCellTurnsToItsQuestion() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ExerciseBar bar = find(container.findViewById(android.R.id.content), ExerciseBar.class);
        ViewPager2 pager = find(container.findViewById(android.R.id.content), ViewPager2.class);

        // The answer card opens as a dialog whose cells sit in a RecyclerView.
        bar.findViewById(R.id.question_bar_answercard).performClick();
        ShadowLooper.idleMainLooper();
        Dialog card = ShadowDialog.getLatestDialog();
        RecyclerView cells = find(card.getWindow().getDecorView(), RecyclerView.class);
        // The cells are laid out only after the dialog is shown, so the test waits for at least
        // one.
        LocalApiServer.waitFor(() -> cells.getChildCount() > 0);
        // With two questions the last cell is question 2's, labelled "2".
        View second = cells.getChildAt(cells.getChildCount() - 1);
        assertEquals("2", ((TextView) second).getText().toString());
        second.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the cell turns the pager to index 1 and closes the card.
        assertEquals(1, pager.getCurrentItem());
        assertFalse(card.isShowing());
    }

    @Test
    public void scratchEntryKeepsASheetForTheQuestionShown() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ExerciseBar bar = find(container.findViewById(android.R.id.content), ExerciseBar.class);
        ViewPager2 pager = find(container.findViewById(android.R.id.content), ViewPager2.class);
        // Index 1 shows question 102, so the scratch sheet must be kept under that question's key.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();

        bar.findViewById(R.id.question_bar_scratch).performClick();
        TextView close = closeButton(container.findViewById(android.R.id.content));
        // Closing the scratch view is what stores its sheet in Scratch.SHEETS.
        close.performClick();
        // The key is made from exercise 7 and question 102.
        assertTrue(Scratch.SHEETS.containsKey("exercise_normal_7/exercise_normal_7_102"));
    }

    @Test
    public void markEntryMarksAndUnmarksTheQuestionShown() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        View mark = find(container.findViewById(android.R.id.content), ExerciseBar.class).findViewById(R.id.question_bar_mark);
        ShadowLooper.idleMainLooper();

        // Each tap flips the mark of the question shown, and the button's selected state follows
        // it.
        mark.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(mark.isSelected());
        mark.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(mark.isSelected());
    }

    /**
     * Finds, depth first, the first TextView whose text is "关闭", the scratch view's close button,
     * or returns null.
     */
    private static TextView closeButton(View view) {
        if (view instanceof TextView && "关闭".contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = closeButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
