package unnamed;

import android.content.Context;

/** A player view of one audio: its address, and the progress and state it shows. */
public interface AudioView {
    Context getContext();

    String getAudioUrl();

    long getProgress();

    void updateProgress(long positionMs);

    void updatePlayState(boolean playing);
}
