/*
 * Gathers optional tap handlers in a Builder, then freezes them, together with a lifecycle owner,
 * into the public final fields of a PostActionListener. A caller sets only the handlers it needs,
 * calls build with the owner, and card code reads the fields. A handler that was never set stays
 * null, so code that reads a field checks it for null before calling it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.post.LinkStatisticInfo;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * What a screen does when the user taps a post card: the card itself, its pictures, a link in its
 * text, its user, or its like, more, follow and forward buttons. A handler that is not set leaves its part
 * without action.
 */
public class PostActionListener {
    /**
     * The owner is not kept in the builder but passed to build, so one builder can yield listeners
     * for different owners.
     */
    public final LifecycleOwner owner;
    public final Function<Post, Boolean> onPostClick;
    public final Function<Post, Boolean> onLikeClick;
    public final Function<Post, Boolean> onMoreClick;
    public final Function<Post, Boolean> onFollowClick;
    public final Function<Post, Boolean> onForwardClick;
    public final Function<Long, Boolean> onUserClick;
    public final BiFunction<Post, Integer, Boolean> onImageClick;
    public final BiConsumer<Post, LinkStatisticInfo> onLinkClick;

    /**
     * The handlers are copied once, here; setter calls made on the builder afterwards do not reach
     * a listener that is already built.
     */
    public PostActionListener(Builder builder, LifecycleOwner owner) {
        this.owner = owner;
        this.onPostClick = builder.onPostClick;
        this.onLikeClick = builder.onLikeClick;
        this.onMoreClick = builder.onMoreClick;
        this.onFollowClick = builder.onFollowClick;
        this.onForwardClick = builder.onForwardClick;
        this.onUserClick = builder.onUserClick;
        this.onImageClick = builder.onImageClick;
        this.onLinkClick = builder.onLinkClick;
    }

    public static class Builder {
        /**
         * Each handler is null until its setter runs; calling a setter again replaces the previous
         * handler.
         */
        private Function<Post, Boolean> onPostClick;
        private Function<Post, Boolean> onLikeClick;
        private Function<Post, Boolean> onMoreClick;
        private Function<Post, Boolean> onFollowClick;
        private Function<Post, Boolean> onForwardClick;
        private Function<Long, Boolean> onUserClick;
        private BiFunction<Post, Integer, Boolean> onImageClick;
        private BiConsumer<Post, LinkStatisticInfo> onLinkClick;

        /**
         * Sets onPostClick, the handler of a tap on the card itself, even though the setter's name
         * says detail.
         */
        public Builder setOnDetailClick(Function<Post, Boolean> onPostClick) {
            this.onPostClick = onPostClick;
            return this;
        }

        public Builder setOnLikeClick(Function<Post, Boolean> onLikeClick) {
            this.onLikeClick = onLikeClick;
            return this;
        }

        public Builder setOnMoreClick(Function<Post, Boolean> onMoreClick) {
            this.onMoreClick = onMoreClick;
            return this;
        }

        public Builder setOnFollowClick(Function<Post, Boolean> onFollowClick) {
            this.onFollowClick = onFollowClick;
            return this;
        }

        public Builder setOnForwardClick(Function<Post, Boolean> onForwardClick) {
            this.onForwardClick = onForwardClick;
            return this;
        }

        /** The handler of a tap on the post's user, given the user's id. */
        public Builder setOnUserClick(Function<Long, Boolean> onUserClick) {
            this.onUserClick = onUserClick;
            return this;
        }

        /**
         * The handler gets the post and the tapped picture's index in the post's picture list, for
         * example 2 for the third picture.
         */
        public Builder setOnImageClick(BiFunction<Post, Integer, Boolean> onImageClick) {
            this.onImageClick = onImageClick;
            return this;
        }

        /**
         * This is the only handler that returns nothing; the others return a Boolean.
         */
        public Builder setOnLinkClick(BiConsumer<Post, LinkStatisticInfo> onLinkClick) {
            this.onLinkClick = onLinkClick;
            return this;
        }

        /**
         * Each call makes a new listener from the handlers set so far, so the builder can be built
         * again after more setters.
         */
        public PostActionListener build(LifecycleOwner owner) {
            return new PostActionListener(this, owner);
        }
    }
}
