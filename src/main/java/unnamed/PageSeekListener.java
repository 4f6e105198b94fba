/*
 * Seek callback that moves the ViewPager to the chosen page index and logs a browse-seek event
 * each time.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.question.common.fragment.PageSeekDialogFragment;

public class PageSeekListener extends PageSeekDialogFragment.SeekCallback {
    public final ViewPager pager;
    public PageSeekListener(PageSeekBinder pageSeekBinder, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onSeek(int index) {
        pager.setCurrentItem(index);
        EventLogger.log("question_browse_seek");
    }
}
