/*
 * Binds each article to an ArticleViewHolder made for its parent and passes the one shared
 * listener, so every card reports its taps through the same handlers.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;

/** A list of article cards; a tap on a card goes to the listener. */
public class ArticlePresenter extends MultiTypeAdapter<Article, ArticleViewHolder> {
    /**
     * Set once at construction and shared by all cards.
     */
    public final ArticleActionListener listener;

    public ArticlePresenter(AdapterConfig config, ArticleActionListener listener) {
        super(config);
        this.listener = listener;
    }

    @Override
    public ArticleViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleViewHolder(parent);
    }

    @Override
    public void bindItemViewHolder(@NonNull ArticleViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }
}
