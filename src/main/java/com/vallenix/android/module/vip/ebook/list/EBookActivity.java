/*
 * Lists e-books as a two-level tabbed pager. The activity fetches categories and shows one top tab
 * per category. Each top tab is a fragment with its own inner tabs for the category's
 * sub-categories, and each inner page is an EBookListFragment list. The memberTypes route
 * parameter picks which top tab shows first, and its first entry is passed down to every list as
 * the parent member type. A failed category fetch shows the empty view; tapping it hides the view
 * and fetches again. The nested EBookFragment_ViewBinding wires the tab strip and pager of each
 * category fragment.
 */
package com.vallenix.android.module.vip.ebook.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.list.data.CategoryItemBean;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.EBookService;
import unnamed.Router;
import unnamed.FragmentPagerAdapterBase;
import unnamed.MemberStateService;
import unnamed.Analytics;
import unnamed.WindowUtils;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import unnamed.ViewFinder;

@Route("/member/ebook/list")
public class EBookActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.prefixTab)
    public TabLayout prefixTab;

    @BindView(R.id.emptyView)
    public View emptyView;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    /**
     * Optional. When it is null or empty, the first tab is shown and member type 0 is passed down
     * to the pages.
     */
    @RequestParam
    public int[] memberTypes;

    /**
     * Replaced on each successful category load, including a retry started from the empty view.
     */
    public CategoryPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.vip_ebook_activity;
    }

    @Override
    public void setupTitleBar() {
        WindowUtils.setFullScreen(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setListener(new TitleBar.Listener() {
            @Override
            public void onRightClick() {
                // The title bar's right action opens the "/member/ebook/mybag" route.
                Router.getInstance().open(EBookActivity.this, "/member/ebook/mybag");
            }
        });

        // The category load and the member-state fetch run independently; the member state is used
        // only for an analytics event.
        loadCategories();
        MemberStateService.getInstance()
                .fetchMemberState()
                .subscribe(new ApiObserverNew<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean isMember) {
                        Analytics.logEvent(40011600L, "member", isMember);
                    }
                });
        trackMemberType(memberTypes);
    }

    /**
     * Only the first member type is reported, and null or empty input reports nothing.
     */
    public static void trackMemberType(int[] memberTypes) {
        if (CollectionUtils.isEmpty(memberTypes)) {
            return;
        }
        VipEventUtils.fetchMemberState(memberTypes[0], userMemberState ->
                VipEventUtils.buildEvent("电子书", userMemberState)
                .track("fb_vip_ebook_list"));
    }

    @OnClick
    public void clickEmptyView() {
        // Hidden before retrying, so onError can show it again if this attempt also fails.
        emptyView.setVisibility(View.GONE);
        loadCategories();
    }

    public final void loadCategories() {
        getDialogManager().showProgress(this, getString(R.string.loading));
        EBookService.getInstance()
                .fetchCategories()
                .subscribe(new ApiObserver<BaseRsp<List<CategoryItemBean>>>(this) {
                    @Override
                    public void onSuccess(BaseRsp<List<CategoryItemBean>> listBaseRsp) {
                        // Dismissed before the empty check, so an empty response still clears the
                        // dialog. With no categories, the pager keeps its previous adapter, or has
                        // none on the first load.
                        getDialogManager().dismissProgress();
                        if (CollectionUtils.isEmpty(listBaseRsp.getData())) {
                            return;
                        }
                        List<CategoryItemBean> categories = listBaseRsp.getData();
                        updateTabMode(categories);

                        final int initialTabIndex = findInitialTabIndex(memberTypes, categories);
                        int memberType = 0;
                        if (memberTypes != null && memberTypes.length > 0) {
                            memberType = memberTypes[0];
                        }
                        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), categories, memberType);
                        viewPager.setAdapter(pagerAdapter);
                        // The offscreen limit equals the category count, so every category page
                        // stays alive and switching top tabs does not rebuild the nested pagers.
                        viewPager.setOffscreenPageLimit(categories.size());
                        viewPager.setCurrentItem(initialTabIndex);
                        prefixTab.setupWithViewPager(viewPager);
                    }

                    // Index of the first category whose jump member types contain one of the requested types
                    public final int findInitialTabIndex(int[] memberTypes, List<CategoryItemBean> value) {
                        // Null or empty input on either side falls back to the first tab.
                        if (CollectionUtils.isEmpty(memberTypes) || CollectionUtils.isEmpty(value)) {
                            return 0;
                        }
                        // Categories are scanned in order and the first match wins, so category
                        // order decides ties, not the order of memberTypes. Example: memberTypes
                        // {5, 2} with categories whose jump types are [2] and [5] gives index 0,
                        // because category 0 already contains 2.
                        for (int i = 0; i < value.size(); i++) {
                            CategoryItemBean categoryItemBean = value.get(i);
                            List<Integer> jumpTypes = categoryItemBean.getJumpMemberTypes();
                            if (!CollectionUtils.isEmpty(jumpTypes)) {
                                for (int memberType : memberTypes) {
                                    if (jumpTypes.contains(memberType)) {
                                        return i;
                                    }
                                }
                            }
                        }
                        // No category matched any requested type, so the first tab is used.
                        return 0;
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogManager().dismissProgress();
                        // The empty view now acts as the retry control: clickEmptyView hides it
                        // and calls loadCategories again.
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    public final void updateTabMode(List<CategoryItemBean> data) {
        /**
         * 电子书首页tab区数量≤3、且tab标题总字数≤10，tab平均分布展示；否则滚动展示
         */
        int titleLen = 0;
        // Titles are summed only when there are at most three categories. With four or more
        // categories the loop body never runs, titleLen stays 0, and the size check below picks
        // the else branch. Example: titles of 3, 4 and 3 characters sum to 10 and take the first
        // branch; titles of 3, 4 and 4 characters sum to 11 and take the else branch.
        for (int i = 0; (data.size() <= 3 && i < data.size()); i++) {
            titleLen += data.get(i).getTitle().length();
        }
        if (data.size() <= 3 && titleLen <= 10) {
            prefixTab.setTabMode(1);
        } else {
            prefixTab.setTabMode(0);
        }

    }

    /**
     * Top-level pager: one EBookFragment per category, titled by the category title, and every
     * page receives the same member type from the route.
     */
    public static final class CategoryPagerAdapter extends FragmentPagerAdapterBase {
        public final List<CategoryItemBean> categories;
        public final int memberType;

        public CategoryPagerAdapter(FragmentManager fm, List<CategoryItemBean> categories, int memberType) {
            super(fm);
            this.categories = categories;
            this.memberType = memberType;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CategoryItemBean item = categories.get(position);
            return item.getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            CategoryItemBean item = categories.get(position);
            // The category goes into the fragment's arguments rather than a constructor, so the
            // fragment manager can recreate the fragment with the same data.
            return EBookFragment.newInstance(item.getTitle(), item, memberType);
        }
    }

    /**
     * One top-level tab: it shows its category's sub-categories as inner tabs, each backed by an
     * EBookListFragment.
     */
    public static final class EBookFragment extends FbFragment {
        @BindView(R.id.viewPager)
        public ViewPager viewPager;
        @BindView(R.id.prefixTab)
        public TabLayout prefixTab;

        /**
         * Starts empty and stays empty when the category has no sub-category list, which leaves an
         * inner pager with no pages.
         */
        public List<CategoryItemBean.CatsBean> cats = new ArrayList<>();
        public CatsPagerAdapter adapter;

        /**
         * The route's first member type, forwarded unchanged to each list as its parent member
         * type.
         */
        public int memberType = 0;

        public EBookFragment() {
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // This runs after onAttach, so cats and memberType already hold the argument values.
            // The child fragment manager makes the inner pages belong to this fragment.
            adapter = new CatsPagerAdapter(getChildFragmentManager(), cats, memberType);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(cats.size());
            prefixTab.setupWithViewPager(viewPager);
        }

        public static EBookFragment newInstance(String name, CategoryItemBean categoryItem, int memberType) {
            EBookFragment fragment = new EBookFragment();
            Bundle args = new Bundle();
            // The category is stored as a Serializable, and onAttach reads it back under the same
            // key.
            args.putSerializable("categoryItem", categoryItem);
            args.putString("name", name);
            args.putInt("memberType", memberType);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            final Bundle args = getArguments();
            if (args != null) {
                String name = args.getString("name");
                memberType = args.getInt("memberType");
                CategoryItemBean item = (CategoryItemBean) args.getSerializable("categoryItem");
                List<CategoryItemBean.CatsBean> cats = item.getCats();
                // A null sub-category list keeps the empty default list.
                if (cats != null) {
                    this.cats = cats;
                }
            }
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.vip_ebook_fragment, container, false);
        }
    }

    /**
     * Inner pager for one category: each sub-category becomes an EBookListFragment, titled and
     * filtered by that sub-category.
     */
    public static final class CatsPagerAdapter extends FragmentPagerAdapterBase {
        public final List<CategoryItemBean.CatsBean> cats;
        public final int memberType;

        public CatsPagerAdapter(FragmentManager fm, List<CategoryItemBean.CatsBean> cats, int memberType) {
            super(fm);
            this.cats = cats;
            this.memberType = memberType;
        }

        @Override
        public int getCount() {
            return cats.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CategoryItemBean.CatsBean item = cats.get(position);
            return item.getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            CategoryItemBean.CatsBean item = cats.get(position);
            // The sub-category's own member type becomes the list's required type, and the route's
            // member type is passed as the parent type.
            return EBookListFragment.newInstance(item.getTitle(), item.getId(), item.getMemberType(), memberType);
        }
    }

    /**
     * Looks up the category fragment's tab strip and pager under its inflated root. unbind has
     * nothing to release, because this binding keeps no references.
     */
    public static final class EBookFragment_ViewBinding implements Unbinder {
      @UiThread
      public EBookFragment_ViewBinding(EBookActivity.EBookFragment target, View source) {
        target.prefixTab = ViewFinder.findRequiredViewAsType(source, R.id.prefixTab, "field 'prefixTab'", TabLayout.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      }

      @Override
      @CallSuper
      public void unbind() {
      }
    }
}
