/*
 * Holds per-entry position and color buffers for an animation and leaves the lifecycle to
 * subclasses: init, start, bind, stop, cancel and release. A listener can be attached at any time.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;

public abstract class AnimationTrack<T extends Animator> {
    public final float[] positions;
    public final int[] colors;
    public AnimationTrackListener listener;

    public AnimationTrack(int count) {
        // Two floats for each of count entries, so count 5 gives 10 slots.
        positions = new float[count << 1];
        colors    = new int[count];
    }

    /**
     * Gives value's offset from start as a fraction of length. For example, value 30, start 10 and
     * length 40 give 0.5. A length of 0 yields infinity, or NaN when value equals start.
     */
    public float normalize(int value, int start, int length) {
        return (value - start) / (float) length;
    }

    public abstract void init();

    public void setListener(@NonNull AnimationTrackListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    public abstract void bind(@NonNull TrackCallback callback);

    public abstract void stop();

    public abstract void cancel();

    public abstract void release();
}
