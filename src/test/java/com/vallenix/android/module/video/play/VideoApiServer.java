package com.vallenix.android.module.video.play;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LocalApiServer;
import unnamed.UserManager;

/** A local server that answers each path of dataByPath with its data in the app's reply form, other paths with none. */
public class VideoApiServer extends LocalApiServer {
    public final Map<String, String> dataByPath;

    public VideoApiServer() throws IOException {
        this(new ConcurrentHashMap<>());
    }

    private VideoApiServer(Map<String, String> dataByPath) throws IOException {
        super(exchange -> data(dataByPath.getOrDefault(exchange.getRequestURI().getPath(), "null")));
        this.dataByPath = dataByPath;
    }

    /** Serves episode 12 of gwy; with media, its one media file of 600 s, else none. */
    public void serveEpisode12(String episode, boolean withMedia) {
        dataByPath.put("/android/gwy/v3/episodes/12", episode);
        dataByPath.put("/android/gwy/v3/episodes/12/mediafile/meta", withMedia
                ? "[{\"url\":\"http://" + host + "/media/12.mp4\",\"format\":3,\"duration\":600}]" : "[]");
    }

    /** Signs in user 5, whose nickname is 小王. */
    public static void signIn() {
        User user = new User();
        user.setId(5);
        user.nickname = "小王";
        UserManager.getInstance().setUser(user);
    }

    /** Opens the route from a page of the app, as the play route needs one, and builds the page it starts. */
    public static <T extends Activity> T openByRoute(String route, Class<T> pageClass) throws InterruptedException {
        return openByRoute(Robolectric.buildActivity(DLNASearchActivity.class).setup().get(), route, pageClass);
    }
}
