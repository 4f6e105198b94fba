/*
 * Holds four callbacks that each receive the article acted on, plus the lifecycle owner a card
 * binds with. All fields are final, so a listener's behaviour is fixed once it is made. Builder
 * collects the detail, like and more callbacks, and build adds the owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.moment.bean.Article;

import java.util.function.Function;

/**
 * What a screen does when the user taps an article card, its like or more button, or its
 * feedback button. A handler that is not set leaves its button without action.
 */
public class ArticleActionListener {
    /**
     * The Boolean each handler returns is the handler's own answer and is not read here.
     */
    public final Function<Article, Boolean> onClick;
    public final Function<Article, Boolean> onLike;
    public final Function<Article, Boolean> onMore;
    public final Function<Article, Boolean> onFeedback;
    public final LifecycleOwner owner;

    public ArticleActionListener(LifecycleOwner owner, Function<Article, Boolean> onClick,
            Function<Article, Boolean> onLike, Function<Article, Boolean> onMore,
            Function<Article, Boolean> onFeedback) {
        this.owner = owner;
        this.onClick = onClick;
        this.onLike = onLike;
        this.onMore = onMore;
        this.onFeedback = onFeedback;
    }

    /**
     * Each setter returns the builder for chaining, and any handler that is never set stays null.
     */
    public static class Builder {
        private Function<Article, Boolean> onClick;
        private Function<Article, Boolean> onLike;
        private Function<Article, Boolean> onMore;

        public Builder setOnDetailClick(Function<Article, Boolean> onClick) {
            this.onClick = onClick;
            return this;
        }

        public Builder setOnLikeClick(Function<Article, Boolean> onLike) {
            this.onLike = onLike;
            return this;
        }

        public Builder setOnMoreClick(Function<Article, Boolean> onMore) {
            this.onMore = onMore;
            return this;
        }

        public ArticleActionListener build(LifecycleOwner owner) {
            // Feedback is always passed as null, so a listener made by this builder has no
            // feedback action.
            return new ArticleActionListener(owner, onClick, onLike, onMore, null);
        }
    }
}
