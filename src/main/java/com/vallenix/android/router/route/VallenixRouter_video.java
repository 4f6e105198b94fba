/*
 * Supplies fourteen video routes for the router, and each routeList call returns a new list of
 * these RouteMeta entries. Most paths carry {kePrefix} and {episodeId} segments and lead to the
 * replay, live or mp4 player screens, often through two path forms per screen. One entry is
 * Type.ROUTING rather than Type.ACTIVITY and points to VideoRouter. All entries take
 * Integer.MAX_VALUE except the video complaint route, which takes 2.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.video.complain.ComplainCommentActivity;
import com.vallenix.android.module.video.complain.ComplainVideoActivity;
import com.vallenix.android.module.video.devicetest.DeviceTestActivity;
import com.vallenix.android.module.video.dlna.DLNAControlActivity;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.module.video.play.VideoRouter;
import com.vallenix.android.module.video.play.mp4.Mp4Activity;
import com.vallenix.android.module.video.play.webrtc.normal.live.LiveActivity;
import com.vallenix.android.module.video.play.webrtc.normal.replay.ReplayActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_video implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        // The ReplayActivity and LiveActivity imported above are the classes in the webrtc.normal
        // packages. The explore routes below name the webrtc.green classes of the same names in
        // full, since Java cannot import two classes with one simple name.
        list.add(new RouteMeta("/webrtc/offline/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, ReplayActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video", Integer.MAX_VALUE, ReplayActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/webrtc/live/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, LiveActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live", Integer.MAX_VALUE, LiveActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/webrtc/offline/explore/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, com.vallenix.android.module.video.play.webrtc.green.replay.ReplayActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/webrtc/live/explore/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, com.vallenix.android.module.video.play.webrtc.green.live.LiveActivity.class, Type.ACTIVITY));
        // This is the only entry typed Type.ROUTING; every other path in this list is typed
        // Type.ACTIVITY.
        list.add(new RouteMeta("/{kePrefix}/episode/{episodeId}/play", Integer.MAX_VALUE, VideoRouter.class, Type.ROUTING));
        list.add(new RouteMeta("/mp4/player/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, Mp4Activity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/video/replay/{episodeId}", Integer.MAX_VALUE, Mp4Activity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/video/dlna/searching", Integer.MAX_VALUE, DLNASearchActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/video/dlna/control", Integer.MAX_VALUE, DLNAControlActivity.class, Type.ACTIVITY));
        // The video complaint route alone takes 2; the comment complaint route beside it keeps
        // Integer.MAX_VALUE.
        list.add(new RouteMeta("/ke/complain/video", 2, ComplainVideoActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/ke/complain/comment", Integer.MAX_VALUE, ComplainCommentActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/device/test", Integer.MAX_VALUE, DeviceTestActivity.class, Type.ACTIVITY));
        return list;
    }
}
