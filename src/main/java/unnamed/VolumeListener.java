package unnamed;

/** Told when the media volume changes, with its range. */
public interface VolumeListener {
    void onVolumeChanged(int minVolume, int maxVolume, int volume);
}
