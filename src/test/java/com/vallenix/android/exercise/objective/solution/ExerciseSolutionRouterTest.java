package com.vallenix.android.exercise.objective.solution;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.module.video.play.webrtc.normal.replay.ReplayActivity;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.MemberVideoRender;
import com.vallenix.android.video.DefaultVideoPlayerView;
import com.vallenix.android.ubb.UbbView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ApiPathKt;
import unnamed.ExoVideoPresenter;
import unnamed.LocalApiServer;
import unnamed.RetrofitManager;
import unnamed.ViewModelFactory;

@RunWith(RobolectricTestRunner.class)
public class ExerciseSolutionRouterTest {
    /** Questions 101 and 102 of xingce, each a choice, with their analyses. */
    public static final String SOLUTIONS = "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\"},"
            + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}";
    private LocalApiServer server;
    /** Whether the server says the user is a member of the course. */
    private volatile boolean member;
    /** How many free trial videos the server says the user has left. */
    private volatile int trials;
    /** The user's answer to the first question, and the questions' solutions. */
    private volatile String firstAnswer = "{\"type\":1,\"choices\":[1]}";
    /** The user's answers to the other questions, if any. */
    private volatile String otherAnswers = "";
    private volatile String solutions = "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\","
            + "\"correctAnswer\":{\"type\":1,\"choices\":[0]},\"source\":\"2020年国考\",\"keypoints\":[{\"id\":5,\"name\":\"数量关系\"}]},"
            + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}";

    /**
     * Exercise 7 of xingce is done: two questions, the first answered, with their solutions; the
     * first has a member video, and the user may draw no trial member.
     */
    @Before
    public void serveTheExercise() throws Exception {
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises/7":
                    return "{\"id\":7,\"status\":1,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]},"
                            + "\"userAnswers\":{\"101\":{\"questionId\":101,\"answer\":" + firstAnswer + "}" + otherAnswers + "}}";
                case "/android/xingce/exercises/7/report":
                    return "{\"id\":7}";
                case "/android/xingce/universal/solutions":
                    return solutions;
                case "/android/xingce/collects/101":
                    return String.valueOf(exchange.getRequestMethod().equals("POST"));
                case "/android/xingce/questions/101/card":
                    return "{\"questionId\":101,\"enable\":true,\"askCount\":3}";
                case "/android/gwy/v3/episodes/question_episodes_with_multi_type":
                    return LocalApiServer.data("{\"101\":{\"0\":{\"id\":11,\"title\":\"第一题的视频\",\"mediaType\":1,\"bizId\":5,\"bizType\":1,\"kePrefix\":\"gwy\"}}}");
                case "/android/gwy/v3/episodes/11/mediafile/meta":
                    return LocalApiServer.data("[{\"url\":\"http://127.0.0.1:9/11.mp4\",\"format\":1}]");
                case "/member/android/user_members/state":
                    return LocalApiServer.data("{\"memberType\":2,\"isMember\":" + member + "}");
                case "/member/android/trial_members":
                    return LocalApiServer.data("{}");
                case "/member/android/trial_members/free_trial":
                    return LocalApiServer.data("{\"trialCounts\":{\"1\":" + trials + "}}");
                default:
                    return "[]";
            }
        });
        // The question cards come from the course's own service.
        RetrofitManager manager = RetrofitManager.getDefault();
        manager.serviceCache.put(ApiPathKt.apiUrl("xingce"), manager.createRetrofit("http://" + server.host + "/android/xingce/"));
    }

    /** Exercise 7 of xingce is done: two questions, the first answered, with their solutions. */
    public static LocalApiServer serveDoneExercise7() throws IOException {
        return new LocalApiServer(Map.of(
                "/android/xingce/exercises/7", "{\"id\":7,\"status\":1,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]},"
                        + "\"userAnswers\":{\"101\":{\"questionId\":101,\"answer\":{\"type\":1,\"choices\":[1]}}}}",
                "/android/xingce/exercises/7/report", "{\"id\":7}",
                "/android/xingce/universal/solutions", "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\","
                        + "\"correctAnswer\":{\"type\":1,\"choices\":[0]},\"source\":\"2020年国考\",\"keypoints\":[{\"id\":5,\"name\":\"数量关系\"}]},"
                        + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void solutionRouteShowsTheFirstQuestionWithItsAnswersAnalysisSourceAndKeypoints() throws Exception {
        ExerciseContainer container = LocalApiServer.openByRoute("/xingce/exercise/7/solution", ExerciseContainer.class);
        ViewGroup content = container.findViewById(android.R.id.content);
        List<String> texts = new ArrayList<>();
        LocalApiServer.waitFor(() -> {
            texts.clear();
            collectTexts(content, texts);
            return container.isFinishing() || texts.contains("第一题的解析");
        });

        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("第一题", "正确答案：A", "你的答案：B")));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("来源", "2020年国考", "考点", "数量关系")));
    }

    /** Only the first question is answered wrong, the second right, so the wrong-only mode shows the first alone. */
    @Test
    public void wrongOnlySolutionRouteShowsOnlyTheQuestionsAnsweredWrong() throws Exception {
        otherAnswers = ",\"102\":{\"questionId\":102,\"answer\":{\"type\":1,\"choices\":[0]}}";
        solutions = solutions.replace("\"solution\":\"第二题的解析\"", "\"solution\":\"第二题的解析\",\"correctAnswer\":{\"type\":1,\"choices\":[0]}");
        List<String> texts = new ArrayList<>();
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution?onlyError=true", "第一题的解析", texts);

        assertTrue(texts.toString(), texts.contains("第一题的解析"));
        ViewPager pager = find(container.findViewById(android.R.id.content), ViewPager.class);
        assertEquals(1, pager.getAdapter().getCount());
    }

    /** The bar's favorite entry adds the question shown to the favorites and shows it marked. */
    @Test
    public void favoriteEntryOfTheBarMarksTheQuestion() throws Exception {
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "第一题的解析", new ArrayList<>());
        ImageView favorite = container.findViewById(com.vallenix.android.gwy.question.R.id.question_bar_favorite);
        LocalApiServer.waitFor(() -> favorite.getVisibility() == View.VISIBLE);

        favorite.performClick();
        LocalApiServer.waitFor(() -> shadowOf(favorite.getDrawable()).getCreatedFromResId() == com.vallenix.android.gwy.question.R.drawable.title_bar_favorited);
    }

    /** A question's member video asks one who is no member to pay, and opens the pay page. */
    @Test
    public void memberVideoOfAQuestionAsksANonMemberToPay() throws Exception {
        List<String> texts = new ArrayList<>();
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "会员专享，观看解析视频请开通会员", texts);

        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("视频解析", "开通会员")));
        container.findViewById(R.id.solution_member_buy).performClick();
        Intent pay = shadowOf(container).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    /** One who is no member but has free trials left plays the video as a trial, which uses one. */
    @Test
    public void memberVideoOfAQuestionPlaysAFreeTrial() throws Exception {
        trials = 2;
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "2次试听", new ArrayList<>());

        container.findViewById(R.id.solution_member_free_trial_number).performClick();
        ViewGroup content = container.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> find(content, DefaultVideoPlayerView.class) != null);
        assertEquals(Integer.valueOf(1), new ViewModelFactory(container).get(MemberVideoRender.FreeTrialVM.class).getTrialCountLiveData().getValue());
    }

    /** A member's play button plays the video's media in the page. */
    @Test
    public void memberVideoOfAQuestionPlaysForAMember() throws Exception {
        member = true;
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "视频解析", new ArrayList<>());
        LocalApiServer.waitFor(() -> container.findViewById(R.id.solution_video_play) != null);

        container.findViewById(R.id.solution_video_play).performClick();
        ViewGroup content = container.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> find(content, DefaultVideoPlayerView.class) != null);
        assertEquals("http://127.0.0.1:9/11.mp4", ((ExoVideoPresenter) find(content, DefaultVideoPlayerView.class).getPlayer()).mediaUrl);
    }

    /** The titles of a question's video explanations are listed on its page; a tap plays that episode. */
    @Test
    public void episodeTitleOfAQuestionOpensItsVideo() throws Exception {
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "第一题的视频", new ArrayList<>());

        withText(container.findViewById(android.R.id.content), "第一题的视频").performClick();
        Intent video = shadowOf(container).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), video.getComponent().getClassName());
    }

    /** A question that a teacher may be asked about shows how many have asked, and the entry to ask. */
    @Test
    public void questionCardShowsHowManyAskedATeacher() throws Exception {
        List<String> texts = new ArrayList<>();
        openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "已有3人提问", texts);

        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("一对一答疑", "问老师")));
    }

    /** A number relationship's solution fills its blanks with the user's and the correct answer. */
    @Test
    public void numberRelationshipSolutionFillsItsBlanks() throws Exception {
        firstAnswer = "{\"blanks\":[\"5\"],\"results\":[0]}";
        solutions = "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]3<[input][/input][/p]\",\"accessories\":[{\"type\":117,"
                + "\"blankElements\":[{\"fillType\":1}]}],\"correctAnswer\":{\"blanks\":[\"7\"]}},{\"id\":102,\"type\":1,\"content\":\"第二题\"}]}";
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "[p]3<[input][/input][/p]", new ArrayList<>());
        LocalApiServer.waitFor(() -> "3<7".equals(((UbbView) container.findViewById(R.id.correct_answer)).getText().toString()));

        assertEquals("3<5", ((UbbView) container.findViewById(R.id.user_answer)).getText().toString());
    }

    /** The first text view under view that shows text. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds the text of each UBB and text view under view, in order. */
    public static void collectTexts(View view, List<String> texts) {
        if (view instanceof UbbView) {
            texts.add(((UbbView) view).getUbb());
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Opens the route from a plain activity, starts the screen it opens and runs it until the text
     * shows (or the screen finishes); texts holds what the screen shows then.
     */
    public static <A extends Activity> A openRoute(Class<A> screen, String route, String awaited, List<String> texts) throws Exception {
        A opened = LocalApiServer.openByRoute(route, screen);
        ViewGroup content = opened.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> {
            texts.clear();
            collectTexts(content, texts);
            return opened.isFinishing() || texts.contains(awaited);
        });
        return opened;
    }
}
