package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.home.moment.TabInfo;
import com.vallenix.android.moment.home.collects.CollectFragment;
import com.vallenix.android.moment.home.examexperience.TabExamExperienceFragment;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoFragment;

import java.util.List;

/**
 * The pages of the discovery tabs, one a tab: the followed and collected posts (tab 3), the
 * recruitment feed (tab 5) and the exam experiences (tab 100). A tab whose page this app does not
 * hold shows an empty page.
 */
public class DiscoveryPageAdapter extends FragmentStateAdapter {
    public final List<TabInfo> tabs;

    public DiscoveryPageAdapter(Fragment fragment, List<TabInfo> tabs) {
        super(fragment);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (tabs.get(position).getId()) {
            case 3:
                return new CollectFragment();
            case 5:
                return new ZhaokaoFragment();
            case 100:
                return new TabExamExperienceFragment();
            default:
                return new BaseFragment();
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
