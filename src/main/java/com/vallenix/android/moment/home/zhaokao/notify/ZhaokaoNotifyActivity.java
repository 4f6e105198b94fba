/*
 * Shows a paged list of notification articles. The list is driven by ZhaokaoNotifyViewModel and
 * filtered by tags from a banner view. onCreate builds the view model and adapter, wires the list
 * helper, and sets up the banner and the refresh tip. The banner's callbacks push the chosen tag
 * lists into the view model and then refresh it, and the first load also logs the loaded province
 * and type names as an event.
 */
package com.vallenix.android.moment.home.zhaokao.notify;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.databinding.MomentZhaokaoNotifyActivityBinding;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.List;

import unnamed.ArticleViewHolder;
import unnamed.EventBuilder;
import unnamed.ListDividerDecoration;
import unnamed.MultiTypeAdapter;
import unnamed.PullRefreshTip;
import unnamed.RecyclerAdapterHelper;
import unnamed.Router;

@Route("/moment/zhaokao/notify")
public class ZhaokaoNotifyActivity extends BaseActivity {
    @ViewBinding
    public MomentZhaokaoNotifyActivityBinding binding;
    /**
     * Connects the view model's paged state to the adapter and to the list views under the binding
     * root.
     */
    public RecyclerAdapterHelper<Article, Integer, ArticleViewHolder> listHelper = new RecyclerAdapterHelper<>();
    public ZhaokaoNotifyViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModel::loadNextPage dereferences viewModel when the reference is created, so the view
        // model must be assigned before the adapter is built.
        viewModel = new ZhaokaoNotifyViewModel();
        MultiTypeAdapter<Article, ArticleViewHolder> adapter = new ArticleAdapter(viewModel::loadNextPage);
        listHelper.setRootView(binding.getRoot());
        // The last argument is false. The helper parameter carries the name autoLoadPage in
        // BasePositionListView, so loading is left to the refresh calls in the banner callbacks,
        // after filter tags are set.
        listHelper.bind(this, viewModel, adapter, false);
        binding.listContentBinding.recyclerView.addItemDecoration(new ListDividerDecoration(getBaseActivity()));
        binding.titleBar.setTitleBarListener(new TitleBar.Listener() {
            @Override
            public void onRightClick() {
                // The right-hand title button opens the my-positions route.
                Router.getInstance().open(getBaseActivity(), "/moment/position/my");
            }
        });
        initFilterBanner();
        observeRefreshInfo();
    }

    /**
     * Hides the banner's status and registers callbacks. Both callbacks set the view model's
     * filter tags before refresh, because loadData reads those tags when it builds each request.
     */
    public final void initFilterBanner() {
        binding.bannerView.setStatusVisible(false);
        binding.bannerView.init(this, 2, new ZhaokaoFilterBannerView.FilterCallback() {
            @Override
            public void onSelectedTagsSaved(List<List<ArticleTag>> tagLists) {
                viewModel.setFilterTags(tagLists);
                viewModel.refresh();
                binding.listContentBinding.recyclerView.scrollToPosition(0);
            }

            @Override
            public void onTagsLoaded(List<List<ArticleTag>> allTags) {
                viewModel.setFilterTags(allTags);
                viewModel.refresh();
                saveNoticeSettingsFrom(ZhaokaoNotifyActivity.this,
                        ZhaokaoFilterBannerView.getLastTagNames(allTags),
                        ZhaokaoFilterBannerView.getTypeTwoNames(allTags));
            }
        });
    }

    public static void saveNoticeSettingsFrom(ZhaokaoNotifyActivity activity, Collection<String> provinces, Collection<String> types) {
        activity.saveNoticeSettings(provinces, types);
    }

    /**
     * Builds one analytics event with both name collections under the notice_province and
     * notice_type keys, then commits and logs it under fb_inform_notice.
     */
    public final void saveNoticeSettings(Collection<String> provinces, Collection<String> types) {
        EventBuilder builder = EventBuilder.create();
        builder.put("notice_province", provinces);
        builder.put("notice_type", types);
        builder.commit();
        builder.log("fb_inform_notice");
    }

    /**
     * Each refresh-info string that the view model posts is shown through a pull-refresh tip bound
     * to the tip button.
     */
    public final void observeRefreshInfo() {
        PullRefreshTip helper = new PullRefreshTip(binding.homePullRefreshTipButton);
        viewModel.getRefreshInfo2().observe(this, helper::show);
    }

    /**
     * A single-type adapter in which every item is an Article shown by ArticleViewHolder. The
     * constructor's config is the next-page loader passed in from onCreate.
     */
    public class ArticleAdapter extends MultiTypeAdapter<Article, ArticleViewHolder> {

        public ArticleAdapter(MultiTypeAdapter.AdapterConfig config) {
            super(config);
        }

        @Override
        public ArticleViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ArticleViewHolder(parent);
        }

        @Override
        public void bindItemViewHolder(@NonNull ArticleViewHolder holder, int position) {
            holder.bindData(getItem(position));
        }

    }
}
