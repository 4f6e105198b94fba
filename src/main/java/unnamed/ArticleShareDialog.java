package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareDialog;
import com.vallenix.android.moment.topic.Topic;

public class ArticleShareDialog extends ShareDialog {

    public Article article;

    public Topic topic;

    public ArticleShareDialog(FbActivity fbActivity, Function<Integer, ShareItem.Params> function, Article article, int[] iArr, Topic topic) {
        super(fbActivity, fbActivity.getDialogManager(), null, null, function, iArr);
        this.article = article;
        this.topic = topic;
    }

    /**
     * Type 6 gives a link share keyed by the article id, and type 5 an article share. Other types
     * fall back to the base dialog.
     */
    @Override
    public ShareItem createShareItem(int i, ShareItem.Params params) {
        if (i == 6) {
            // Needs a non-null article.
            return new LinkShareItem(params, 4L, String.valueOf(this.article.getId()));
        }
        return i == 5 ? new ArticleShareItem(params, this.article, this.topic) : super.createShareItem(i, params);
    }
}
