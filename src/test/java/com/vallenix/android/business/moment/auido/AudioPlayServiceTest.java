/*
 * Checks that asking the launcher to play an article starts the audio service, loads the article
 * into the shared player manager, and puts the service in the foreground with a notification
 * titled by the audio's name. The test takes the service intent the launcher left on the
 * application and builds the service from it. It registers the article page's route between
 * onCreate and onStartCommand, then inspects the notification's content intent and its actions.
 * Sending the middle action's intent back into onStartCommand checks that pausing relabels that
 * action. The player manager is a singleton, so it is released after each test.
 */
package com.vallenix.android.business.moment.auido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.router.model.RouteMeta;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.AudioPlayLauncher;
import unnamed.AudioPlayerManager;
import unnamed.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayServiceTest {

    /**
     * Releases the singleton player so the article loaded here is not still held by later tests in
     * the same process.
     */
    @After
    public void releaseThePlayer() {
        AudioPlayerManager.getInstance().release();
    }

    @Test
    public void playingAnArticleLoadsItAndShowsItsAudioInTheNotificationWhosePauseButtonPauses() {
        // The JSON gives article id 9 and an audio with id 3, a name and a source URL; only the
        // ids and the name are checked below.
        Article article = JsonUtils.fromJson("{\"id\":9,\"audio\":{\"id\":3,\"name\":\"晨读第一期\","
                + "\"sourceURL\":\"http://127.0.0.1:9/a.mp3\"}}", Article.class);
        AudioPlayLauncher.getInstance().play(RuntimeEnvironment.getApplication(), article);
        // The launcher only starts the service; Robolectric records that intent without running
        // the service, so the test replays it by hand.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();

        // create() runs only onCreate, which leaves room to register the route before startCommand
        // builds the notification that links to the article page.
        ServiceController<AudioPlayService> controller = Robolectric.buildService(AudioPlayService.class, start).create();
        // The article page is not part of this program: a plain page stands at its route.
        controller.get().routeMetas.add(new RouteMeta("/moment/article/detail/{articleId}", 0, Activity.class, RouteMeta.Type.ACTIVITY));
        // Flags 0 and start id 1; the later pause intent is delivered with start id 2.
        AudioPlayService service = controller.startCommand(0, 1).get();
        assertEquals(9, AudioPlayerManager.getInstance().getArticle().getId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("晨读第一期", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification carries three actions, and index 1 is the pause action used below.
        assertEquals(3, notification.actions.length);
        // The page intent carries the article id as the string "9" under the name of the route's
        // {articleId} placeholder, with actionEnable set to true.
        Intent page = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("9", page.getStringExtra("articleId"));
        assertTrue(page.getBooleanExtra("actionEnable", false));

        // The middle action pauses: the service goes to the background and keeps its notification.
        Intent pause = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        // 3 is the type value the pause action's intent carries, read straight from the saved
        // PendingIntent.
        assertEquals(3, pause.getIntExtra("type", -1));
        // Delivers the pause intent straight to onStartCommand, as a tap on the notification
        // button would.
        service.onStartCommand(pause, 0, 2);
        // After pausing, a foreground notification is still recorded and its middle action now
        // reads "Play".
        assertEquals("Play", shadowOf(service).getLastForegroundNotification().actions[1].title.toString());
    }
}
