/*
 * Shows a mixed list of posts and articles from MultiTypeAdapter's data, choosing the card by the
 * item's class; positions past the data count go to the base class, which supplies the footer.
 * Articles are found by equality, posts by id, and favour changes by id across both kinds. Each
 * change notifies only the positions it touches.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.PostContentView;

/**
 * The collected items: a post card for each post and an article card for each article, then the
 * footer that loads the next page.
 */
public class CollectAdapter extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {
    public static final int TYPE_POST = 1;
    public static final int TYPE_ARTICLE = 2;

    public final ArticleActionListener articleListener;
    public final PostActionListener postListener;

    public CollectAdapter(AdapterConfig config, ArticleActionListener articleListener, PostActionListener postListener) {
        super(config);
        this.articleListener = articleListener;
        this.postListener = postListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getDataCount()) {
            return super.getItemViewType(position);
        }
        // Any item that is not a Post takes the article type, and binding then casts it to
        // Article.
        return getItem(position) instanceof Post ? TYPE_POST : TYPE_ARTICLE;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ARTICLE) {
            return new ArticleViewHolder(parent);
        }
        PostContentView view = new PostContentView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The post view needs no holder class of its own, so an empty anonymous subclass wraps it.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData item = getItem(position);
        // The holder's class decides the cast: an ArticleViewHolder gets the item as an Article,
        // and any other holder's view is taken as a PostContentView.
        if (holder instanceof ArticleViewHolder) {
            ((ArticleViewHolder) holder).bind((Article) item, articleListener);
        } else {
            ((PostContentView) holder.itemView).bind((Post) item, postListener);
        }
    }

    /** Redraws the card of this article. */
    public void updateArticle(Article article) {
        // indexOf uses the article's equals, so the passed object must equal the stored one; an
        // article not found changes nothing.
        int index = getData().indexOf(article);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Puts this post in the place of the post with its id, and redraws it. */
    public void updatePost(Post post) {
        // Matching by id lets a fresh copy of the post replace the stored object; an unknown id
        // does nothing.
        int index = indexOfPost(post.getId());
        if (index >= 0) {
            getData().set(index, post);
            notifyItemChanged(index);
        }
    }

    public void removePost(Post post) {
        int index = indexOfPost(post.getId());
        if (index >= 0) {
            // notifyItemRemoved lets the list animate just this removal instead of rebinding every
            // row.
            getData().remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Sets whether the post or article with this id is collected. */
    public void updateFavorState(long id, boolean favored) {
        // The loop does not stop at the first match, so a post and an article that share the id
        // are both updated.
        for (int i = 0; i < getDataCount(); i++) {
            BaseData item = getItem(i);
            if (item instanceof Post && ((Post) item).getId() == id) {
                ((Post) item).setFavored(favored);
                notifyItemChanged(i);
            } else if (item instanceof Article && ((Article) item).getId() == id) {
                ((Article) item).setFavor(favored);
                notifyItemChanged(i);
            }
        }
    }

    private int indexOfPost(long id) {
        for (int i = 0; i < getDataCount(); i++) {
            BaseData item = getItem(i);
            if (item instanceof Post && ((Post) item).getId() == id) {
                return i;
            }
        }
        return -1;
    }
}
