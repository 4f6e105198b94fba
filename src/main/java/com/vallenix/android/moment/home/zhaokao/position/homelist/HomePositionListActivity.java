/*
 * Hosts a paged list of recommended positions with a filter banner, an article-count header, and a
 * title-bar shortcut to the user's own positions. The view model owns the tag filter and the
 * paging. Filter changes are pushed into it followed by a refresh, and the adapter helper renders
 * the resulting pages. A "not interested" action removes an item locally, and an
 * "update_no_recommend" broadcast makes the whole list reload.
 */
package com.vallenix.android.moment.home.zhaokao.position.homelist;

import unnamed.PositionApi;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.bean.PositionInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionListActivityBinding;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.List;

import unnamed.BroadcastRegistrar;
import unnamed.DensityUtils;
import unnamed.EventBuilder;
import unnamed.MultiTypeAdapter;
import unnamed.PositionItemHolder;
import unnamed.RecyclerAdapterHelper;
import java.util.function.Consumer;
import unnamed.Router;

@Route("/moment/position/list")
public class HomePositionListActivity extends BaseActivity {

    @ViewBinding
    public MomentPositionListActivityBinding binding;

    /**
     * Connects the view model's pages to the RecyclerView once bind is called in onCreate.
     */
    public RecyclerAdapterHelper<PositionInfo, Integer, RecyclerView.ViewHolder> adapter = new RecyclerAdapterHelper<>();

    public HomePositionListViewModel viewModel;

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar receiverConfig = super.createBroadcastRegistrar();
        // Registers this activity for the action handled in onBroadcast.
        receiverConfig.addReceiver("update_no_recommend", this);
        return receiverConfig;
    }

    @Override
    public void onBroadcast(Intent intent) {
        if("update_no_recommend".equals(intent.getAction())){
            // Reloads from the first page so that positions now excluded on the server disappear.
            viewModel.refresh();
        }
        super.onBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here rather than injected, so it lives only as long as this activity instance.
        viewModel = new HomePositionListViewModel();

        // The first argument lets the adapter request the next page. The second is the per-item
        // consumer that drops a position from the loaded data.
        PositionAdapter contentAdapter = new PositionAdapter(viewModel::loadNextPage, (positionInfo) -> {
            viewModel.removeItem(positionInfo);
        });
        adapter.setRootView(binding.getRoot());
        // The double cast bridges PositionAdapter's PositionItemHolder type to the ViewHolder type
        // that the helper expects.
        adapter.bind(this, viewModel, (MultiTypeAdapter<PositionInfo, RecyclerView.ViewHolder>) (MultiTypeAdapter) contentAdapter, false);
        binding.listContainer.recyclerView.setBackgroundResource(R.color.page_bg);
        // Adds 10 dp above and on both sides of every item. Nothing is added at the bottom, so the
        // next item's top gap spaces the cards.
        binding.listContainer.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dp2px(10);
                outRect.left = DensityUtils.dp2px(10);
                outRect.right = DensityUtils.dp2px(10);
            }
        });
        binding.titleBar.setListener(new TitleBar.TitleBarListener() {
            @Override
            public void onRightClick() {
                Router.getInstance().open(HomePositionListActivity.this, "/moment/position/my");
            }
        });

        // The banner's callbacks can fire only after this, and they expect the view model and
        // adapter set up above.
        setupFilterBanner();

        loadArticleNum();
    }

    public final void setupFilterBanner() {
        // The banner takes the 3 as passed here. Both callbacks replace the view model's tags and
        // then refresh, so setSelectedTags must run before refresh for the reload to use the new
        // filter.
        binding.filterBanner.init(this, 3, (new ZhaokaoFilterBannerView.FilterCallback() {
            @Override
            public void onSelectedTagsSaved(List<List<ArticleTag>> selectedTags) {
                viewModelOf(HomePositionListActivity.this).setSelectedTags(selectedTags);
                viewModelOf(HomePositionListActivity.this).refresh();
                // Jumps back to the top so that the refreshed list is shown from its first item.
                binding.listContainer.recyclerView.scrollToPosition(0);
            }

            @Override
            public void onTagsLoaded(List<List<ArticleTag>> selectedTags) {
                viewModelOf(HomePositionListActivity.this).setSelectedTags(selectedTags);
                viewModelOf(HomePositionListActivity.this).refresh();
                // The province names, the status id and the type names are all derived from the
                // same selected tag groups by the banner's static helpers.
                Collection<String> provinceNames = ZhaokaoFilterBannerView.getLastTagNames(selectedTags);
                String typeSixId = ZhaokaoFilterBannerView.getTypeSixId(selectedTags);
                Collection<String> typeTwoNames = ZhaokaoFilterBannerView.getTypeTwoNames(selectedTags);

                trackJobFilterOf(HomePositionListActivity.this, provinceNames, typeSixId, typeTwoNames);
            }
        }));
    }

    /**
     * Sends one "fb_job_list" event with the provinces and types as collections and the status as
     * a string. prepare is called before track.
     */
    public final void trackJobFilter(Collection<String> provinces, String status, Collection<String> types) {
        EventBuilder tracker = EventBuilder.create();
        tracker.putCollection("job_province", provinces);
        tracker.putString("job_status", status);
        tracker.putCollection("job_type", types);
        tracker.prepare();
        tracker.track("fb_job_list");
    }

    /**
     * Static forwarder that lets the anonymous callback reach the instance method.
     */
    public static void trackJobFilterOf(HomePositionListActivity activity, Collection<String> provinces, String status, Collection<String> types){
        activity.trackJobFilter(provinces, status, types);
    }

    public final void loadArticleNum() {
        // The observer is tied to this activity. The result fills the article-count header view.
        PositionApi.get().getPositionStat()
                .subscribe(new BaseRspObserver<ArticleNumInfo>(this) {
                    @Override
                    public void onResult(@NonNull ArticleNumInfo data) {
                        binding.articleNum.bindInfo(data);
                    }
                });
    }

    /**
     * Creates a PositionItemHolder for each row and binds it to the item at that position.
     * clickListener is the consumer given at construction, which the activity uses to remove an
     * item.
     */
    public class PositionAdapter extends MultiTypeAdapter<PositionInfo, PositionItemHolder> {

        public Consumer<PositionInfo> clickListener;

        public PositionAdapter(MultiTypeAdapter.AdapterConfig adapterConfig, Consumer<PositionInfo> clickListener) {
            super(adapterConfig);
            this.clickListener = clickListener;
        }

        @Override
        public PositionItemHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new PositionItemHolder(viewGroup);
        }

        @Override
        public void bindItemViewHolder(@NonNull PositionItemHolder holder, int position) {
            holder.bind(HomePositionListActivity.this, getItem(position), clickListener);
        }
    }

    /**
     * Static accessor that the anonymous filter callback uses to reach the view model.
     */
    public static HomePositionListViewModel viewModelOf(HomePositionListActivity activity){
        return activity.viewModel;
    }

}
