package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.topic.Topic;

/** The share action of type 5 for an article, with the topic it is shared under. */
public class ArticleShareItem extends ShareAction {
    public final Article article;
    public final Topic topic;

    public ArticleShareItem(Callback callback, Article article, Topic topic) {
        super(callback, 5);
        this.article = article;
        this.topic = topic;
    }
}
