package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.moment.bean.Article;

import java.util.function.Function;

/**
 * What a feed page does when the user taps an article card, its like or follow button, or its
 * source. A handler that is not set leaves its button without action.
 */
public class CardConfig {
    public final LifecycleOwner owner;
    public final Function<Article, Boolean> onLikeClick;
    public final Function<Article, Boolean> onFollowClick;
    public final Function<Article, Boolean> onArticleClick;
    public final Function<Article, Boolean> onSourceClick;

    public CardConfig(LifecycleOwner owner, Function<Article, Boolean> onLikeClick,
            Function<Article, Boolean> onFollowClick, Function<Article, Boolean> onArticleClick,
            Function<Article, Boolean> onSourceClick) {
        this.owner = owner;
        this.onLikeClick = onLikeClick;
        this.onFollowClick = onFollowClick;
        this.onArticleClick = onArticleClick;
        this.onSourceClick = onSourceClick;
    }

    /** The handlers that an article card takes: a tap on the card opens it. */
    public ArticleActionListener toArticleActionListener() {
        return new ArticleActionListener(owner, onArticleClick, onLikeClick, null, null);
    }

    public static class Builder {
        private Function<Article, Boolean> onLikeClick;
        private Function<Article, Boolean> onFollowClick;
        private Function<Article, Boolean> onArticleClick;
        private Function<Article, Boolean> onSourceClick;

        public Builder setOnLikeClick(Function<Article, Boolean> onLikeClick) {
            this.onLikeClick = onLikeClick;
            return this;
        }

        public Builder setOnFollowClick(Function<Article, Boolean> onFollowClick) {
            this.onFollowClick = onFollowClick;
            return this;
        }

        public Builder setOnArticleClick(Function<Article, Boolean> onArticleClick) {
            this.onArticleClick = onArticleClick;
            return this;
        }

        public Builder setOnSourceClick(Function<Article, Boolean> onSourceClick) {
            this.onSourceClick = onSourceClick;
            return this;
        }

        public CardConfig build(LifecycleOwner owner) {
            return new CardConfig(owner, onLikeClick, onFollowClick, onArticleClick, onSourceClick);
        }
    }
}
