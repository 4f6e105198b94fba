package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.question.common.fragment.PageSeekDialogFragment;

/**
 * PageSeekListener's form for a ViewPager2: moves the pager to the chosen page, then logs the
 * seek event.
 */
public class ViewPager2SeekListener extends PageSeekDialogFragment.SeekCallback {
    public final ViewPager2 pager;

    public ViewPager2SeekListener(PageSeekBinder pageSeekBinder, ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onSeek(int index) {
        pager.setCurrentItem(index);
        EventLogger.log("question_browse_seek");
    }
}
