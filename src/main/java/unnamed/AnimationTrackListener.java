package unnamed;

/** Listener that an AnimationTrack holds. */
public interface AnimationTrackListener {
}
