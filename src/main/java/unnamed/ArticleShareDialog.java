/*
 * Share dialog bound to one article and its topic; it overrides the action factory so two action
 * codes get article-specific actions, and every other code falls back to the base dialog.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareDialog;
import com.vallenix.android.moment.topic.Topic;

public class ArticleShareDialog extends ShareDialog {

    public Article article;

    public Topic topic;

    public ArticleShareDialog(FbActivity fbActivity, Function<Integer, ShareAction.Callback> function, Article article, int[] iArr, Topic topic) {
        // The dialog manager is taken from the same activity that hosts the dialog.
        super(fbActivity, fbActivity.getDialogManager(), function, iArr);
        this.article = article;
        this.topic = topic;
    }

    @Override
    public ShareAction createShareAction(int i, ShareAction.Callback params) {
        // Code 6 yields a typed action with the fixed type 4 and the article id as text; code 5
        // yields an item built from the article and topic.
        if (i == 6) {
            return new TypedShareAction(params, 4L, String.valueOf(this.article.getId()));
        }
        return i == 5 ? new ArticleShareItem(params, this.article, this.topic) : super.createShareAction(i, params);
    }
}
