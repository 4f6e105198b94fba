package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.databinding.VipRightsVideoAnalysisBinding;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.ui.RatingBar;

/**
 * Exposes the views of its binding through AnalysisView, so the shared AnalysisViewBinder can fill
 * them.
 */
public class RightsVideoAnalysisViewHolder extends BaseViewHolder<VipRightsVideoAnalysisBinding> implements AnalysisView{
    public RightsVideoAnalysisViewHolder(ViewGroup parent) {
        super(parent, VipRightsVideoAnalysisBinding.class);
        Intrinsics.e(parent, "parent");
    }

    @Override
    public RatingBar getScoreBar() {
        RatingBar ratingBar = binding.scoreBar;
        Intrinsics.d(ratingBar, "binding.scoreBar");
        return ratingBar;
    }

    @Override
    public TextView getScoreText() {
        TextView textView = binding.scoreText;
        Intrinsics.d(textView, "binding.scoreText");
        return textView;
    }

    @Override
    public ImageView getCommentIcon() {
        ImageView imageView = binding.commentIcon;
        Intrinsics.d(imageView, "binding.commentIcon");
        return imageView;
    }

    @Override
    public ImageView getQuestionPage() {
        ImageView imageView = binding.questionPage;
        Intrinsics.d(imageView, "binding.questionPage");
        return imageView;
    }

    @Override
    public ImageView getPlayButton() {
        ImageView imageView = binding.play;
        Intrinsics.d(imageView, "binding.play");
        return imageView;
    }

    @Override
    public ImageView getCover() {
        ImageView imageView = binding.cover;
        Intrinsics.d(imageView, "binding.cover");
        return imageView;
    }

    @Override
    public TextView getTitle() {
        TextView textView = binding.title;
        Intrinsics.d(textView, "binding.title");
        return textView;
    }

    /**
     * Always false for this holder.
     */
    @Override
    public boolean isVipOnly() {
        return false;
    }

    /**
     * Binding is fully delegated; this holder sets no view state itself and passes itself as the
     * view, with false as the flag.
     */
    public final void bindData(Rights.UserEpisodeTiku userEpisodeTiku, UserMemberState userMemberState) {
        Intrinsics.e(userEpisodeTiku, "userEpisodeTiku");
        Intrinsics.e(userMemberState, "userMemberState");
        Context context = itemView.getContext();
        AnalysisViewBinder.instance.bindAnalysisView(context, false, (AnalysisView) this, userEpisodeTiku, userMemberState);
    }
}
