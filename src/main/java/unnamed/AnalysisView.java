package unnamed;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/** The views of one video or paper analysis item, which AnalysisViewBinder fills. */
public interface AnalysisView {
    RatingBar getRatingBar();

    TextView getScoreText();

    ImageView getRateButton();

    ImageView getSolutionButton();

    ImageView getPlayIcon();

    ImageView getCover();

    TextView getTitle();

    boolean isPaper();
}
