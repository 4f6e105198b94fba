/*
 * Switches the home screen between tab fragments keyed by class simple name. selectTab consults
 * the interceptor, defaults an empty tag to HomeGoodsFragment, and calls showTab only when
 * shouldSwitch finds the wanted fragment is not already current. showTab reuses or creates the
 * fragment, hides every other tab fragment and shows it in one transaction. currentTab carries the
 * last selected tag between calls.
 */
package com.vallenix.android.snhome.home;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.snhome.R;
import com.vallenix.android.snke.goods.HomeGoodsFragment;
import com.vallenix.android.snke.my.lecture.HomeLectureFragment;
import com.vallenix.android.snsetting.my.HomeProfileFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BiFunc;
import unnamed.CollectionUtils;
import unnamed.SensorsManager;

public class HomeTabManager {
    public final Map<String, Class<? extends Fragment>> fragmentClasses;
    public final FragmentManager fragmentManager;
    /**
     * Starts empty, so the first selectTab with a non-empty tag always switches.
     */
    public String currentTab = "";
    /**
     * Returning true stops selectTab before any change; the one built by create always returns
     * false.
     */
    public final BiFunc<HomeTabManager, String, Boolean> tabInterceptor;

    public HomeTabManager(FragmentManager fragmentManager,
                          Map<String, Class<? extends Fragment>> fragmentClasses,
                          BiFunc<HomeTabManager, String, Boolean> tabInterceptor) {
        this.fragmentManager = fragmentManager;
        this.fragmentClasses = fragmentClasses;
        this.tabInterceptor = tabInterceptor;
    }

    public static HomeTabManager create(FragmentManager fragmentManager, boolean agreePrivacy) {
        return new HomeTabManager(fragmentManager, new HashMap<String, Class<? extends Fragment>>() {{
            put(HomeGoodsFragment.class.getSimpleName(), HomeGoodsFragment.class);
            put(HomeLectureFragment.class.getSimpleName(), HomeLectureFragment.class);
            put(HomeProfileFragment.class.getSimpleName(), HomeProfileFragment.class);
        }}, (homeTabManager, s) -> false);
    }

    /**
     * Switches when the tags differ, when no fragment sits under the old tag, or when that
     * fragment's class is not the one now mapped to the tag.
     */
    public final boolean shouldSwitch(String lastTag, String tag) {
        if (!TextUtils.equals(lastTag, tag)) {
            return true;
        }
        Fragment lastFragment = fragmentManager.findFragmentByTag(lastTag);
        if (lastFragment == null) {
            return true;
        }
        return lastFragment.getClass() != getFragmentClass(tag);
    }

    public Class<? extends Fragment> getFragmentClass(String tag) {
        return fragmentClasses.get(tag);
    }

    public final boolean isTabFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        // Matches by exact class, so a subclass of a mapped fragment does not count as a tab.
        return fragmentClasses.containsValue(fragment.getClass());
    }

    public final void showTab(FragmentManager fm, String tag) {
        Class<? extends Fragment> clazz = getFragmentClass(tag);
        if (clazz == null) {
            return;
        }
        Fragment fragment = fm.findFragmentByTag(tag);
        // A fragment of another class under the same tag is replaced
        if (fragment != null && fragment.getClass() != clazz) {
            FragmentTransaction transactionCompat = fm.beginTransaction();
            transactionCompat.remove(fragment);
            transactionCompat.commit();
            fragment = null;
        }
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor; on failure the trace is printed and
                // fragment stays null, so showTab returns without a transaction.
                fragment = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (fragment == null) {
            return;
        }
        List<Fragment> fragments = fm.getFragments();
        FragmentTransaction transactionCompat = fm.beginTransaction();
        boolean findFragment = false;
        if (!CollectionUtils.isEmpty(fragments)) {
            for (Fragment f : fragments) {
                // Fragments whose class is not in the map are left visible.
                if (isTabFragment(f) && f != fragment) {
                    transactionCompat.hide(f);
                }
                if (f == fragment) {
                    findFragment = true;
                }
            }
        }
        // Added under its tag so later findFragmentByTag calls find it instead of creating
        // another.
        if (!findFragment) {
            transactionCompat.add(R.id.fragment_container, fragment, tag);
        }
        transactionCompat.show(fragment);
        transactionCompat.commit();
        SensorsManager.trackFragmentShow(fragment);
    }

    public void selectTab(String selectTab) {
        // The interceptor may take over the selection
        if (tabInterceptor.apply(this, selectTab)) {
            return;
        }

        if (TextUtils.isEmpty(selectTab)) {
            selectTab = HomeGoodsFragment.class.getSimpleName();
        }
        if (shouldSwitch(currentTab, selectTab)) {
            showTab(fragmentManager, selectTab);
            // Set even when showTab returned early for an unmapped tag; a repeat of that tag still
            // switches, because no fragment is found under it.
            currentTab = selectTab;
        }
    }
}
