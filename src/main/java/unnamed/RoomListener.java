package unnamed;

import com.vallenix.android.business.ke.data.Episode;

/** What the player view hears of the room: its episode, and that the room is there. */
public interface RoomListener {
    void setEpisode(Episode episode);

    void onCoverReady();
}
