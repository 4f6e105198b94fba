/*
 * Plays article audio as a started foreground service driven by intents that carry an integer
 * "type" command, which its own notification buttons also send. onStartCommand dispatches each
 * command, putting play commands behind an audio focus check. It then rebuilds the media
 * notification from AudioPlayerManager's current article and play state and posts it again through
 * startForeground. onCreate takes a wake lock and loads the route list, and onDestroy releases the
 * lock and audio focus. The hasAudioFocus flag is shared by focus requests, the focus listener and
 * the command methods.
 */
package com.vallenix.android.business.moment.auido;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.business.moment.R;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.router.model.RouteMeta;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import unnamed.RouteIntentFactory;
import unnamed.Router;
import unnamed.ValueConsumer;
import unnamed.AudioPlayerManager;
import unnamed.RouteListProvider;
import unnamed.JsonUtils;
import unnamed.ClassScanner;

public class AudioPlayService extends Service {

    /**
     * Held from onCreate until onDestroy; null when not held, so repeated acquire or release calls
     * do nothing.
     */
    public PowerManager.WakeLock wakeLock = null;
    public NotificationManager notificationManager;
    /**
     * Last built notification, posted again by startForeground after commands; null until the
     * first build.
     */
    public Notification notification;
    /**
     * Created by the first requestAudioFocus call and reused, then cleared by abandonAudioFocus.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * True only while focus is held: set from request results and by the focus listener, and read
     * by the WithFocus methods to skip a new request.
     */
    public boolean hasAudioFocus;

    /**
     * Route table loaded once in onCreate and used to map the current article to a screen for the
     * notification tap.
     */
    public List<RouteMeta> routeMetas;

    @Override
    public void onCreate() {
        super.onCreate();
        // The wake lock covers the whole life of the service, not each playback.
        acquireWakeLock();
        routeMetas = loadRouteList();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: binding returns no interface.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notification along with foreground state, then releases the lock and audio
        // focus.
        stopForeground(true);
        releaseWakeLock();
        abandonAudioFocus(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // Commands: 1 loads an article, 2 resumes, 3 pauses, 4 goes to the previous article, 5
        // calls playNext; any other value, including the -1 default, runs no action.
        int type = intent.getIntExtra("type", -1);
        switch (type){
            case 1:
                setArticleWithFocus(intent);
                break;
            case 2:
                resumeWithFocus();
                break;
            case 3:
                pause();
                break;
            case 4:
                skipPreviousWithFocus();
                break;
            case 5:
                playWithFocus();
                break;
        }
        // Only these commands change playing state or article here, so only they rebuild the notification.
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5){
            // For type 1 this repeats the build already done in loadArticle; for types 4 and 5 it
            // is the only rebuild, since playPrevious and playCurrent do not build one.
            notification = buildNotification(AudioPlayerManager.getInstance().isPlaying());
        }
        // An unknown type still posts the previous notification again, if one was built, keeping
        // the service in the foreground.
        if (notification != null) {
            // Every post uses the same id, -1000, so each one replaces the notification already
            // shown.
            startForeground(-1000, notification);
        }
        if (type == 3){
            // After a pause the service leaves the foreground but keeps the notification, so
            // playback can be resumed from it.
            stopForeground(false);
        }
        // The system does not recreate the service with a null intent after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Runs the action at once if focus is held; otherwise it requests focus and runs the action
     * only when the request is granted. requestAudioFocus calls the callback before returning, so
     * a failed or delayed request drops the command.
     */
    public final void setArticleWithFocus(Intent intent){
        if (hasAudioFocus){
            loadArticle(intent);
        } else {
            requestAudioFocus(this, aBoolean -> {
                if (aBoolean){
                    loadArticle(intent);
                }
            });
        }
    }

    /**
     * Same focus check as setArticleWithFocus, around resume.
     */
    public final void resumeWithFocus(){
        if (hasAudioFocus){
            resume();
        } else {
            requestAudioFocus(this, aBoolean -> {
                if (aBoolean){
                    resume();
                }
            });
        }
    }

    /**
     * Same focus check as setArticleWithFocus, around playPrevious.
     */
    public final void skipPreviousWithFocus(){
        if (hasAudioFocus){
            playPrevious();
        } else {
            requestAudioFocus(this, aBoolean -> {
                if (aBoolean){
                    playPrevious();
                }
            });
        }
    }

    /**
     * Same focus check as setArticleWithFocus, around playCurrent.
     */
    public final void playWithFocus(){
        if (hasAudioFocus){
            playCurrent();
        } else {
            requestAudioFocus(this, aBoolean -> {
                if (aBoolean){
                    playCurrent();
                }
            });
        }
    }

    public final void loadArticle(Intent intent){
        Article article = JsonUtils.fromJson(intent.getStringExtra("article"), Article.class);
        // The start position defaults to 0 when the intent has no breakPoint extra.
        int breakPoint = intent.getIntExtra("breakPoint", 0);
        AudioPlayerManager.getInstance().play(this, article, breakPoint);
        // The play state is read back from AudioPlayerManager so the notification shows Pause or
        // Play to match.
        notification = buildNotification(AudioPlayerManager.getInstance().isPlaying());
        if (notification != null){
            startForeground(-1000, notification);
        }
    }

    public final void resume(){
        AudioPlayerManager.getInstance().resume();
        notification = buildNotification(AudioPlayerManager.getInstance().isPlaying());
        if (notification != null) {
            startForeground(-1000, notification);
        }
    }

    public final void pause(){
        AudioPlayerManager.getInstance().pause();
        notification = buildNotification(AudioPlayerManager.getInstance().isPlaying());
        if (notification != null) {
            startForeground(-1000, notification);
        }
        // The notification is posted in the foreground, then the service leaves the foreground
        // while keeping it, so the user can dismiss it while paused.
        stopForeground(false);
    }

    public final void playPrevious(){
        // Steps back from the current article; the callback lets the repeat manager drop
        // foreground state while keeping the notification. The earlier notification is posted
        // again here and replaced when onStartCommand rebuilds it.
        AudioRepeatPlayManager.getInstance().playPrevious(AudioPlayerManager.getInstance().getArticle(), () -> stopForeground(false));
        if (notification != null){
            startForeground(-1000, notification);
        }
    }

    public final void playCurrent(){
        // Same as playPrevious but moves on with playNext.
        AudioRepeatPlayManager.getInstance().playNext(AudioPlayerManager.getInstance().getArticle(), () -> stopForeground(false));
        if (notification != null){
            startForeground(-1000, notification);
        }
    }

    public final void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off so playback continues;
            // it is acquired without a timeout.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "vallenix::play_audio_lock_tag");
            wakeLock.acquire();
        }
    }

    public final void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @TargetApi(26)
    public void createNotificationChannel(Context context, String notificationChannelId) {
        notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = notificationManager.getNotificationChannel(notificationChannelId);
            if (channel == null) {
                String channelName = context.getString(R.string.app_name);
                channel = new NotificationChannel(notificationChannelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public final Notification buildNotification(boolean Playing){
        // Fixed channel id shared by every notification this service posts.
        String notificationChannelId = "fb_play_audio";
        // Channels exist only from API 26; older versions ignore the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(this, notificationChannelId);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId);
        notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);    // 设置通知的保密程度
        notificationBuilder.setSmallIcon(R.drawable.moment_notify_icon);    // 通知栏小图标
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);   // 通知栏优先级
        notificationBuilder.setAutoCancel(true);   // 点击自动消除通知
        Article currentArticle = AudioPlayerManager.getInstance().getArticle();
        // With no current article, the notification has only the icon and flags set above, with no
        // title, actions or tap target.
        if (currentArticle != null){
            Intent intent = createArticleIntent(currentArticle.getId(), currentArticle.getPrimeLectureId(), routeMetas);//布局点击跳转的目标activity
            // Without a screen at the article's route the notification has no tap target.
            if (intent != null) {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent pending = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pending, this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentIntent(pending);
            }

            // Each button sends its command type to this service. Request codes 1 to 4 keep the
            // PendingIntents apart, since intents that differ only in extras would otherwise share
            // one, and FLAG_UPDATE_CURRENT refreshes their extras.
            Intent intent_next = new Intent(this, AudioPlayService.class);
            intent_next.putExtra("type",5);
            PushAutoTrackHelper.hookIntentGetService(this, 0x00000001, intent_next, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pending_next = PendingIntent.getService(this, 0x00000001, intent_next, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(pending_next, this, 0x00000001, intent_next, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent intent_previous = new Intent(this, AudioPlayService.class);
            intent_previous.putExtra("type",4);
            PushAutoTrackHelper.hookIntentGetService(this, 0x00000002, intent_previous, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pending_previous = PendingIntent.getService(this, 0x00000002, intent_previous, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(pending_previous, this, 0x00000002, intent_previous, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent intent_pause = new Intent(this, AudioPlayService.class);
            intent_pause.putExtra("type",3);
            PushAutoTrackHelper.hookIntentGetService(this, 0x00000003, intent_pause, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pending_pause = PendingIntent.getService(this, 0x00000003, intent_pause, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(pending_pause, this, 0x00000003, intent_pause, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent intent_play = new Intent(this, AudioPlayService.class);
            intent_play.putExtra("type",2);
            PushAutoTrackHelper.hookIntentGetService(this, 0x00000004, intent_play, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pending_play = PendingIntent.getService(this,0x00000004,intent_play, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetService(pending_play, this, 0x00000004, intent_play, PendingIntent.FLAG_UPDATE_CURRENT);

            Bitmap icon = ImageUtils.getBitmap(R.drawable.moment_notify_bg);
            notificationBuilder.addAction(R.drawable.moment_notify_pre, "Previous", pending_previous);
            // Shows Pause while playing and Play, which sends type 2 to resume, while paused.
            if (Playing) {
                notificationBuilder.addAction(R.drawable.moment_notify_pause, "Pause", pending_pause);
            } else {
                notificationBuilder.addAction(R.drawable.moment_notify_play, "Play", pending_play);
            }
            notificationBuilder.addAction(R.drawable.moment_notify_next, "Next", pending_next);
            androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
            // Indexes 0, 1 and 2 are Previous, Play or Pause, and Next in the order added above,
            // so all three show in the compact view.
            mediaStyle.setShowActionsInCompactView(0,1,2);
            notificationBuilder.setStyle(mediaStyle);
            // The title is the audio name of the current article.
            notificationBuilder.setContentTitle(currentArticle.getAudio().getName());
            notificationBuilder.setColor(getResources().getColor(R.color.moment_636E92));
            notificationBuilder.setLargeIcon(icon);
        }
        return notificationBuilder.build();
    }

    public final List<RouteMeta> loadRouteList() {
        List<RouteMeta> metaList = new ArrayList<>();
        // load the route classes found in the route package
        try {
            // Each class name found under the route package is loaded; if it has a public
            // no-argument constructor and implements RouteListProvider, its routes are added.
            for (String s : ClassScanner.getClassNames(this, "com.vallenix.android.router.route")) {
                try {
                    Class<?> clazz = Class.forName(s);
                    Object object = clazz.getConstructor().newInstance();
                    if (object instanceof RouteListProvider) {
                        metaList.addAll(((RouteListProvider) object).routeList());
                    }
                } catch (Exception e) {
                    // A failure on one class is printed and skipped so the remaining classes still
                    // load.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // If scanning itself fails, the routes gathered so far are returned, possibly none,
            // and notification taps then get no target.
            e.printStackTrace();
        }
        return metaList;
    }

    public final Intent createArticleIntent(long articleId, long primeLectureId, List<RouteMeta> routeMetas) {
        Intent intent = null;
        // For article id 42 the route path is /moment/article/detail/42.
        String url = String.format("/moment/article/detail/%s", articleId);
        RouteMeta meta = Router.findRoute(url, routeMetas);
        // With no matching route the intent stays null, and buildNotification then sets no tap
        // target.
        if (meta != null) {
            intent = RouteIntentFactory.create(this, URI.create(url), meta);
        }
        if (intent != null) {
            intent.putExtra("primeLectureId", primeLectureId);
            // actionEnable is true only when primeLectureId is 0, e.g. 0 gives true and 7 gives
            // false.
            intent.putExtra("actionEnable", (primeLectureId == 0));
        }
        return intent;
    }

    public final void requestAudioFocus(@NonNull Context context, final ValueConsumer<Boolean> callback) {
        int result;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A new lock object is made on each call, but only the listener built on the first call
        // captures it.
        final Object focusLock = new Object();
        // The listener is created once and kept, so that abandonAudioFocus can release focus with
        // the same listener.
        if (focusListener == null) {
            focusListener = focusChange -> {
                // Permanent loss and both transient losses, including the duckable one, all clear
                // the flag and pause; regaining focus only sets the flag and does not resume.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    synchronized (focusLock) {
                        hasAudioFocus = false;
                        pause();
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    synchronized (focusLock) {
                        hasAudioFocus = false;
                        pause();
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    synchronized (focusLock) {
                        hasAudioFocus = false;
                        pause();
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    synchronized (focusLock) {
                        hasAudioFocus = true;
                    }
                }
            };
        }
        // API 26 and later request focus through an AudioFocusRequest with media and music
        // attributes; older versions use the stream-based call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes mPlaybackAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(mPlaybackAttributes).setOnAudioFocusChangeListener(focusListener).build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // Failed and delayed results both report false, so the waiting command is dropped; only a
        // granted request runs it, and the callback runs before this method returns.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            hasAudioFocus = false;
            if (callback != null) {
                callback.accept(false);
            }
        } else if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
            hasAudioFocus = false;
            if (callback != null) {
                callback.accept(false);
            }
        } else if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            hasAudioFocus = true;
            if (callback != null) {
                callback.accept(true);
            }
        }
    }


    public final void abandonAudioFocus(@NonNull Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Uses the same listener the request registered; clearing it makes the next request build
        // a new listener.
        audioManager.abandonAudioFocus(focusListener);
        focusListener = null;
    }
}
