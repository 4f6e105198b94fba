/*
 * Loads the module's e-books in one request and shows them through an inner adapter that reads the
 * books list directly. Each row shows title, read count and cover. Tapping the row routes to the
 * book's detail page by id, while the row's button asks EBookUrls for a reading request and routes
 * only when it gets one back. There is no paging: the loading state starts before the request, and
 * finishLoadMore closes it when the request finishes.
 */
package com.vallenix.android.module.vip.ebook.memberday;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.databinding.VipMemberDayEbookActivityBinding;
import com.vallenix.android.module.vip.databinding.VipMemberDayEbookItemBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.EBookService;
import unnamed.EBookUrls;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * Route /member_day/ebook/{moduleId}: the e-books of a member-day module; a tap opens the book's
 * page, its button reads it.
 */
public class MemberDayEbookActivity extends BaseActivity {

    @ViewBinding
    public VipMemberDayEbookActivityBinding binding;

    @RequestParam("moduleId")
    public long moduleId;

    /**
     * Filled once by the single request, then read by the adapter as is.
     */
    public final List<EBookItemBean> books = new ArrayList<>();
    public final BookAdapter adapter = new BookAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("会员日电子书");
        binding.ebookList.setAdapter(adapter);
        // Shows loading until onFinish below marks the list as done.
        binding.ebookList.setLoading(true);
        EBookService.onMain(EBookService.getApi().listMemberDayEBooks(moduleId))
                .subscribe(new BaseRspObserver<List<EBookItemBean>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<EBookItemBean> data) {
                        books.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // finishLoadMore rather than clearing loading, since one request returns
                        // the whole module and there is no further page to load.
                        binding.ebookList.finishLoadMore();
                    }
                });
    }

    public class BookAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return books.size();
        }

        @Override
        public EBookItemBean getItem(int position) {
            return books.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused row carries its binding as the view tag, set before returning, so only new
            // rows are inflated.
            VipMemberDayEbookItemBinding item = convertView == null
                    ? VipMemberDayEbookItemBinding.inflate(getLayoutInflater(), parent, false)
                    : (VipMemberDayEbookItemBinding) convertView.getTag();
            EBookItemBean book = getItem(position);
            item.nameText.setText(book.getTitle());
            // A count of 1200 reads 1200人已阅读.
            item.viewCountText.setText(String.format(Locale.getDefault(), "%d人已阅读", book.getViewCount()));
            // The cover value goes through EBookUrls to build the image address before Glide loads
            // it.
            Glide.with(item.coverImage).load(EBookUrls.getImageUrl(book.getCover())).into(item.coverImage);
            // Listeners are set again on every bind, so a recycled row opens the book it shows
            // now, not the one it showed before.
            item.getRoot().setOnClickListener(v -> Router.getInstance().route(v.getContext(), new RouteRequest.Builder()
                    .path("/member/ebook/detail").param("ebookId", book.getEBookContentId()).build()));
            item.downloadButton.setOnClickListener(v -> {
                // buildViewRequest can return null; the tap then does nothing instead of routing.
                RouteRequest request = EBookUrls.buildViewRequest(book.getEBookContentId(), book.getEBookUrl());
                if (request != null) {
                    Router.getInstance().route(v.getContext(), request);
                }
            });
            item.getRoot().setTag(item);
            return item.getRoot();
        }
    }
}
