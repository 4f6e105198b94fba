package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The page an exercise's pager shows: read at once or watched as it changes.
 */
public class ViewPagerPositionState {

    public final MutableLiveData<Integer> positionLiveData = new MutableLiveData<>(0);

    /** Follows the pager: each page it selects becomes the current position. */
    public void bindViewPager(ViewPager2 viewPager) {
        positionLiveData.setValue(viewPager.getCurrentItem());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                positionLiveData.setValue(position);
            }
        });
    }

    public LiveData<Integer> getPositionLiveData() {
        return positionLiveData;
    }

    public int getCurrentPosition() {
        Integer position = positionLiveData.getValue();
        return position == null ? 0 : position;
    }
}
