/*
 * Fills a notice row from an article: the title, the issue date when one is set, the region and
 * course tag names, and a click that routes to the article's detail page.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.databinding.MomentZhaokaoNotifyItemBinding;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView;

import java.util.Locale;

/** A row of the notice list: title, issue date, region and exam type; a tap opens the article. */
public class ArticleViewHolder extends BindingViewHolder<MomentZhaokaoNotifyItemBinding> {

    public ArticleViewHolder(ViewGroup parent) {
        super(parent, MomentZhaokaoNotifyItemBinding.class);
    }

    public void bindData(Article article) {
        binding.titleView.setText(article.getTitle());
        // An issue time of 0 or less counts as unknown, so the date text is cleared instead of
        // formatted.
        binding.dateView.setText(article.getIssueTime() > 0 ? DateFormatter.formatDate(article.getIssueTime()) : null);
        Pair<String, String> tagNames = ZhaokaoView.getTagNames(article);
        // Without a region name, the region label and its spacer are hidden together.
        boolean hasRegion = !CharSequenceUtils.isEmpty(tagNames.first);
        binding.regionView.setText(tagNames.first);
        binding.regionView.setVisibility(hasRegion ? View.VISIBLE : View.GONE);
        binding.regionSpaceView.setVisibility(hasRegion ? View.VISIBLE : View.GONE);
        binding.courseView.setText(tagNames.second);
        // The detail path takes the article id, so id 42 gives /moment/article/detail/42; each
        // bind replaces the row's click listener with one for the new article.
        itemView.setOnClickListener(v -> Router.getInstance().open(v.getContext(),
                String.format(Locale.getDefault(), "/moment/article/detail/%s", article.getId())));
    }
}
