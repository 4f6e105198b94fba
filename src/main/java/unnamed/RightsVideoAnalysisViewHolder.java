/*
 * View holder for a video-analysis rights row. Its AnalysisView getters expose the views of its
 * VipRightsVideoAnalysisBinding. bindData passes the item context, false, this holder as the
 * AnalysisView, the episode and the member state to AnalysisViewBinder.instance.bindAnalysisView,
 * which fills the row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.databinding.VipRightsVideoAnalysisBinding;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.ui.RatingBar;

public class RightsVideoAnalysisViewHolder extends BaseViewHolder<VipRightsVideoAnalysisBinding> implements AnalysisView{
    public RightsVideoAnalysisViewHolder(ViewGroup parent) {
        super(parent, VipRightsVideoAnalysisBinding.class);
        // The null check runs after super, so the superclass has already received parent by then.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public RatingBar getRatingBar() {
        RatingBar ratingBar = binding.scoreBar;
        // Throws with "binding.scoreBar" in its message if the binding field is null; each getter
        // below does the same for its own view.
        Intrinsics.checkNotNullExpressionValue(ratingBar, "binding.scoreBar");
        return ratingBar;
    }

    @Override
    public TextView getScoreText() {
        TextView textView = binding.scoreText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.scoreText");
        return textView;
    }

    @Override
    public ImageView getRateButton() {
        // The rate button is the binding's comment icon view.
        ImageView imageView = binding.commentIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.commentIcon");
        return imageView;
    }

    @Override
    public ImageView getSolutionButton() {
        // The solution button is the binding's questionPage view.
        ImageView imageView = binding.questionPage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.questionPage");
        return imageView;
    }

    @Override
    public ImageView getPlayIcon() {
        ImageView imageView = binding.play;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.play");
        return imageView;
    }

    @Override
    public ImageView getCover() {
        ImageView imageView = binding.cover;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.cover");
        return imageView;
    }

    @Override
    public TextView getTitle() {
        TextView textView = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        return textView;
    }

    @Override
    public boolean isPaper() {
        // Always false for this holder; bindData also passes a literal false to bindAnalysisView.
        return false;
    }

    public final void bindData(Rights.UserEpisodeTiku userEpisodeTiku, UserMemberState userMemberState) {
        Intrinsics.checkNotNullParameter(userEpisodeTiku, "userEpisodeTiku");
        Intrinsics.checkNotNullParameter(userMemberState, "userMemberState");
        // The context comes from the row's itemView, so it is whatever context inflated the
        // parent.
        Context context = itemView.getContext();
        AnalysisViewBinder.instance.bindAnalysisView(context, false, (AnalysisView) this, userEpisodeTiku, userMemberState);
    }
}
