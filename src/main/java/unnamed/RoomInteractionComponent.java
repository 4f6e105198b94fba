package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.truman.common.data.GeneralMessage;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

/** Shows the room's general notices (what the teacher sends to everyone) as a toast over the video. */
public class RoomInteractionComponent implements ChatTabLifecycle {
    public final LivePresenter livePresenter;
    public final Episode episode;
    public final ViewGroup overlay;
    public int orientation;

    public RoomInteractionComponent(LivePresenter livePresenter, Episode episode, BaseEngine engine, ViewGroup overlay) {
        this.livePresenter = livePresenter;
        this.episode = episode;
        this.overlay = overlay;
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onGeneralMsgPkt(GeneralMessage msg) {
                if (msg != null && !CharSequenceUtils.isEmpty(msg.getContent())) {
                    ToastHelper.show(msg.getContent());
                }
            }
        });
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
    }
}
