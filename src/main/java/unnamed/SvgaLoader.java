/*
 * Decodes an SVGA animation from assets into an SVGAImageView, starts playback and relays its
 * lifecycle to an optional Animation.AnimationListener. Parsing completes in a callback;
 * onComplete sets the drawable, loop count and detach behaviour, starts the animation, reports the
 * start, and installs an SVGACallback that maps repeat and finish to the listener. Parse errors
 * are ignored, so the listener hears nothing when decoding fails.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaLoader {
    public static void load(SVGAImageView imageView, String url, int loops, boolean clearsAfterDetached) {
        // Same as loadWithListener with no listener, so no lifecycle events are reported.
        loadWithListener(imageView, url, loops, clearsAfterDetached, null);
    }

    public static void loadWithListener(final SVGAImageView imageView, String url, final int loops, final boolean clearsAfterDetached, final Animation.AnimationListener listener) {
        new SVGAParser(imageView.getContext()).decodeFromAssets(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
            }

            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                imageView.setImageDrawable(drawable);
                imageView.setLoops(loops);
                imageView.setClearsAfterDetached(clearsAfterDetached);
                imageView.startAnimation();
                // getAnimation returns the view's current Android Animation, which may be null; it
                // is passed to the listener only as the event argument.
                final Animation animationProxy = imageView.getAnimation();
                final Animation.AnimationListener animationListener = listener;
                if (animationListener != null) {
                    // The start is reported right after startAnimation, before any frame callback.
                    animationListener.onAnimationStart(animationProxy);
                }
                // The callback is set after playback has started, and it replaces any callback set
                // earlier on this view.
                imageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }

                    // Called when the animation repeats
                    @Override
                    public void onRepeat() {
                        if (listener != null) {
                            listener.onAnimationRepeat(animationProxy);
                        }
                    }

                    // Called when the animation finishes
                    @Override
                    public void onFinished() {
                        if (listener != null) {
                            listener.onAnimationEnd(animationProxy);
                        }
                    }
                });
            }
        }, null);
    }
}
