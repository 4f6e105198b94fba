package unnamed;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.vallenix.android.module.video.play.webrtc.normal.live.LivePlayerView;

/** Plays the cart's animation on the player once it is decoded; without it the still cart shows again. */
public class ShoppingCartAnimCallback implements SVGAParser.ParseCompletion {
    public final LivePlayerView playerView;

    public ShoppingCartAnimCallback(LivePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        playerView.binding.shoppingCartFullscreenCartAnime.setImageDrawable(new SVGADrawable(videoItem));
        playerView.binding.shoppingCartFullscreenCartAnime.startAnimation();
    }

    @Override
    public void onError() {
        playerView.binding.shoppingCartFullscreenCart.setVisibility(android.view.View.VISIBLE);
    }
}
