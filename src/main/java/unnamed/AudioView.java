package unnamed;

/** A player view of one audio: its address, and the progress and state it shows. */
public interface AudioView {
    String getAudioUrl();

    long getProgress();

    void updateProgress(long positionMs);

    void updatePlayState(boolean playing);
}
