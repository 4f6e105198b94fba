/*
 * Inflates a month list into a given container and fills it from a server request keyed by member
 * types and a display location. Results arrive on the main thread. A missing or empty list leaves
 * the adapter and the showing flag as they were, and errors are ignored. A load that brings data
 * picks its first month as the selection when none is chosen yet.
 */
package com.vallenix.android.module.vip.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.vallenix.android.module.vip.databinding.VipArticleTimeLineListBinding;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.VipApi;

/**
 * The month picker panel over an article list: a list of months, loaded from the server when the
 * panel is first shown, put into the given container.
 */
public class ArticleTimeLineView {
    /**
     * Starts empty, so hasData is false until a request returns months.
     */
    public final ArticleTimeLineAdapter adapter = new ArticleTimeLineAdapter(new ArrayList<>());
    public final VipArticleTimeLineListBinding binding;
    /**
     * Nothing in this class sets it back to false.
     */
    public boolean showing;

    public ArticleTimeLineView(Context context, ViewGroup container, ArticleTimeLineAdapter.OnTimeLineSelectListener listener) {
        binding = VipArticleTimeLineListBinding.inflate(LayoutInflater.from(context), container, true);
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.listRecyclerView.setAdapter(adapter);
        adapter.setListener(listener);
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean hasData() {
        return adapter.getItemCount() > 0;
    }

    /**
     * A single member type with display location 0.
     */
    public void loadData(int memberType) {
        show(new int[]{memberType}, 0);
    }

    /** Loads the months of these member types; the panel counts as showing once a non-empty list came. */
    public void show(int[] memberTypes, int displayLoc) {
        // Builds the types as array text: for example, {1, 3} becomes "[1,3]" and an empty array
        // becomes "[]".
        StringBuilder types = new StringBuilder("[");
        for (int i = 0; i < memberTypes.length; i++) {
            types.append(i == 0 ? "" : ",").append(memberTypes[i]);
        }
        types.append("]");
        VipApi.getApi().getTimeLines(types.toString(), displayLoc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseRsp<List<ArticleTimeLine>>>() {
                    // The Disposable is not kept, so this class holds no handle to the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRsp<List<ArticleTimeLine>> rsp) {
                        List<ArticleTimeLine> items = rsp.getData();
                        if (items == null || items.isEmpty()) {
                            return;
                        }
                        // A selectedYear of 0 counts as no selection, so the first item is chosen
                        // only then, and later loads keep the adapter's current selection.
                        if (adapter.selectedYear == 0) {
                            adapter.setSelected(items.get(0).year, items.get(0).month);
                        }
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        showing = true;
                    }

                    // On failure the list keeps its earlier items and showing does not change.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
