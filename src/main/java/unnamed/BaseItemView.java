/*
 * Wires the video analysis item layout to the AnalysisView getters, so AnalysisViewBinder can fill
 * one card's score, rating, cover, play, comment and question-page views from an episode and the
 * user's member state.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.databinding.VipVideoAnalysisItemBinding;
import com.vallenix.android.module.vip.rights.data.Rights;

/**
 * One episode card of the video analysis page, filled by the shared AnalysisViewBinder with the
 * large icons. Its title shows only where the card is always shown with it (isAlwaysVisible).
 */
public class BaseItemView extends BaseViewHolder<VipVideoAnalysisItemBinding> implements AnalysisView {

    public BaseItemView(ViewGroup parent) {
        super(parent, VipVideoAnalysisItemBinding.class);
    }

    /**
     * False here, and isPaper reports this same value, so a subclass that overrides it changes
     * both.
     */
    public boolean isAlwaysVisible() {
        return false;
    }

    /**
     * The context comes from the row's view, and the binder receives this holder as the view to
     * fill.
     */
    public void bind(Rights.UserEpisodeTiku userEpisodeTiku, UserMemberState userMemberState) {
        AnalysisViewBinder.instance.bindAnalysisView(itemView.getContext(), true, this, userEpisodeTiku, userMemberState);
    }

    @Override
    public RatingBar getRatingBar() {
        return binding.scoreBar;
    }

    @Override
    public TextView getScoreText() {
        return binding.scoreText;
    }

    /**
     * The rate action is the layout's comment icon, and the solution action below is its
     * question-page image.
     */
    @Override
    public ImageView getRateButton() {
        return binding.commentIcon;
    }

    @Override
    public ImageView getSolutionButton() {
        return binding.questionPage;
    }

    @Override
    public ImageView getPlayIcon() {
        return binding.play;
    }

    @Override
    public ImageView getCover() {
        return binding.cover;
    }

    @Override
    public TextView getTitle() {
        return binding.title;
    }

    @Override
    public boolean isPaper() {
        return isAlwaysVisible();
    }
}
