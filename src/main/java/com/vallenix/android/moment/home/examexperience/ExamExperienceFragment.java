/*
 * Lists the experience posts of one exam, page by page. The pageLoader helper builds the view.
 * onViewCreated then fetches an ExperienceLoader through ViewModelProvider, sets its tabId from
 * the arguments, builds a CollectAdapter and binds helper, loader and adapter together; refresh
 * goes through the helper. The loader's page key is an offset that starts at 0 and grows by the
 * size of each page loaded, and every page comes from listExperiences.
 */
package com.vallenix.android.moment.home.examexperience;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectAdapter;
import unnamed.MomentApis;
import unnamed.PageCallback;
import unnamed.PagedLoader;
import unnamed.PostActionListener;
import unnamed.RecyclerAdapterHelper;
import unnamed.Refreshable;
import unnamed.RouteRequest;
import unnamed.Router;

/** The experience posts shared under one exam (0 for all), page by page; a tap opens the post. */
public class ExamExperienceFragment extends BaseFragment implements Refreshable {
    public static final String ARG_TAB_ID = "tabId";

    /**
     * Typed by item BaseData and key Long to match ExperienceLoader.
     */
    public final RecyclerAdapterHelper<BaseData, Long, RecyclerView.ViewHolder> pageLoader = new RecyclerAdapterHelper<>();
    public ExperienceLoader loader;
    public CollectAdapter adapter;

    /**
     * The tab id goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment, so onViewCreated can always read it back.
     */
    public static ExamExperienceFragment newInstance(int tabId) {
        ExamExperienceFragment fragment = new ExamExperienceFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_ID, tabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pageLoader.createView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A provider scoped to this fragment returns the same loader across configuration changes,
        // and tabId is set again from the arguments each time.
        loader = new ViewModelProvider(this).get(ExperienceLoader.class);
        loader.tabId = requireArguments().getInt(ARG_TAB_ID);
        PostActionListener postListener = new PostActionListener.Builder()
                .setOnDetailClick(post -> Router.getInstance().open(this, new RouteRequest.Builder()
                        .uri("/moment/post/detail")
                        .param("postId", post.getId())
                        .build()))
                .build(this);
        // Passing loader::loadNextPage lets the adapter ask for the next page itself; the second
        // argument is passed as null.
        adapter = new CollectAdapter(loader::loadNextPage, null, postListener);
        pageLoader.bind(this, loader, adapter);
    }

    @Override
    public void refresh() {
        pageLoader.refresh();
    }

    /** Pages the experiences of one exam by offset. */
    public static class ExperienceLoader extends PagedLoader<BaseData, Long> {
        public int tabId;

        @Override
        public Long getInitialKey() {
            return 0L;
        }

        @Override
        public Long getNextKey(Long key, List<BaseData> loaded) {
            // The key is an offset: from 0, a page of 20 posts gives 20, and an empty page gives
            // back the same key.
            return key + loaded.size();
        }

        @Override
        public void loadData(Long key, int pageSize, PageCallback<BaseData> callback) {
            MomentApis.api().listExperiences(tabId, key, pageSize).subscribe(new BaseRspObserver<List<Post>>() {
                @Override
                public void onResult(@NonNull List<Post> data) {
                    // The posts are copied into a new list of BaseData, which is the item type the
                    // callback takes.
                    callback.onSuccess(new ArrayList<>(data));
                }

                @Override
                public void onFailed(int code, Throwable e) {
                    // Only the throwable reaches the callback; the code is dropped.
                    callback.onFailure(e);
                }
            });
        }
    }
}
