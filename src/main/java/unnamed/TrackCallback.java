package unnamed;

/** Callback that an AnimationTrack is bound to. */
public interface TrackCallback {
}
