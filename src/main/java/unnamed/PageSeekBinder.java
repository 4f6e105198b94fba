/*
 * Shows the exercise bar's progress item only when there are more than five pages. A click on it
 * opens a page-seek dialog with the page count and current page. Its result goes to a seek
 * listener bound to this binder and the pager. The two methods are identical except for ViewPager
 * versus ViewPager2.
 */
package unnamed;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.fragment.PageSeekDialogFragment;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PageSeekBinder {

    public void bindPageSeek(final ExerciseBar bar, final  ViewPager pager, final int pagerSize) {
        // Five pages keep the progress item hidden and six show it.
        if(pagerSize>5){
            bar.setItemVisible(R.id.question_bar_progress, true);
        }else{
            bar.setItemVisible(R.id.question_bar_progress, false);
        }
        // The click listener is registered even when the item is hidden.
        bar.setItemClickListener(R.id.question_bar_progress, v->{
            final int maxSize = pagerSize;
            // The current page is read at click time, not bind time. The view's context must be a
            // BaseActivity, or the cast below throws ClassCastException.
            Bundle args = PageSeekDialogFragment.createArguments(maxSize, pager.getCurrentItem(), 0);
            ((BaseActivity)(v.getContext())).getDialogManager()
                    .showDialog(PageSeekDialogFragment.class, args)
                    .setListener(new PageSeekListener(this, pager));
            // Click tracking runs after the dialog is requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void bindPageSeekViewPager2(final ExerciseBar bar, final  ViewPager2 viewPager2, final int pagerSize) {
        // Same rule as above: more than five pages shows the progress item.
        if(pagerSize>5){
            bar.setItemVisible(R.id.question_bar_progress, true);
        }else{
            bar.setItemVisible(R.id.question_bar_progress, false);
        }
        bar.setItemClickListener(R.id.question_bar_progress, v->{
            int maxSize = pagerSize;
            // Reads the current ViewPager2 page when the click happens; the view's context must be
            // a BaseActivity for the cast below.
            Bundle args = PageSeekDialogFragment.createArguments(maxSize, viewPager2.getCurrentItem(), 0);
            ((BaseActivity)(v.getContext())).getDialogManager()
                    .showDialog(PageSeekDialogFragment.class, args)
                    .setListener(new ViewPager2SeekListener(this, viewPager2));
            // Tracking runs after the dialog and its listener are set up.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
