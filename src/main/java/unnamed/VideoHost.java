package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vallenix.android.business.ke.data.Episode;

import java.util.List;

/**
 * A screen that plays a part's video itself: it takes the part's video frame, tip area, play
 * button and member flag, the episode and the order in which its media types are chosen.
 */
public interface VideoHost {
    void bindVideo(RenderHost host, ViewGroup videoWrapper, FrameLayout tipContainer, View playView, View vipFlag,
                   Episode episode, List<Integer> mediaTypeOrder, long exerciseId);
}
