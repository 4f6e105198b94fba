/*
 * Shows the score summary as a list header and fills the list below it page by page from the
 * comment service, using the number of comments already loaded as the next offset. loadComments
 * appends each page to comments, which the inner adapter reads directly, and decides from the page
 * size whether more remain. When the reader may comment, the title bar opens the create-comment
 * screen. On its RESULT_OK, this screen sets RESULT_OK for its own caller, and reload clears the
 * list and fetches again from offset zero.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.databinding.VipCommentListActivityBinding;
import com.vallenix.android.module.vip.databinding.VipEbookCommentItemBinding;
import com.vallenix.android.module.vip.databinding.VipEbookCommentStatBinding;
import com.vallenix.android.module.vip.ebook.data.EBookComment;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.EBookService;
import unnamed.EBookUrls;

/**
 * Route /ebook/comment/list/{bookId}: the book's score summary above its readers' comments, a page
 * at a time. A reader with the right to comment writes one from the title bar; a sent comment
 * reloads the list and reports RESULT_OK back.
 */
public class CommentListActivity extends BaseActivity {

    /**
     * A page shorter than this ends paging. A full page means more may exist, so a book with
     * exactly 40 comments takes a third, empty request before the list counts as finished.
     */
    public static final int PAGE_SIZE = 20;

    @ViewBinding
    public VipCommentListActivityBinding binding;

    @RequestParam("bookId")
    public long bookId;

    @RequestParam
    public String bookTitle;

    @RequestParam
    public EBookItemBean.EBookScoreStatsBean scoreStats;

    @RequestParam
    public boolean hasCommentRight;

    /**
     * Header view inflated once in onCreate and kept so its score views stay reachable.
     */
    public VipEbookCommentStatBinding statBinding;
    /**
     * Shared by the loader and the adapter; its size is the offset of the next page request.
     */
    public final List<EBookComment> comments = new ArrayList<>();
    public final CommentAdapter adapter = new CommentAdapter();
    /**
     * Set by each successful page and read in onFinish. A failed request leaves the previous value
     * in place, so the list stays open for another load only if the last good page was full.
     */
    public boolean hasMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle(bookTitle);
        if (hasCommentRight) {
            binding.titleBar.setRightText("写点评");
            binding.titleBar.setListener(new TitleBar.Listener() {
                @Override
                public void onRightClick() {
                    // The callback runs when the create screen returns. Anything other than
                    // RESULT_OK, such as backing out, leaves the list untouched.
                    getResultLauncher().launch(CommentListActivity.this, EBookUrls.buildCreateCommentRequest(bookId, 0),
                            result -> {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    setResult(Activity.RESULT_OK);
                                    reload();
                                }
                            });
                }
            });
        }
        // Inflated against commentList so it gets the list's layout params, but not attached here;
        // addHeaderView below adds it to the list.
        statBinding = VipEbookCommentStatBinding.inflate(getLayoutInflater(), binding.commentList, false);
        // Without scoreStats the header keeps its layout's defaults. With it, the average is shown
        // to one decimal, so an average of 4 reads 4.0.
        if (scoreStats != null) {
            statBinding.commentScoreNumber.setText(String.format(Locale.getDefault(), "%.1f", scoreStats.getAvgScore()));
            statBinding.commentScoreText.setText(String.format(Locale.getDefault(), "%d人评分", scoreStats.getScoreCount()));
            statBinding.scoreBar.setScore(scoreStats.getAvgScore());
        }
        binding.commentList.addHeaderView(statBinding.getRoot());
        binding.commentList.setAdapter(adapter);
        binding.commentList.setOnLoadMoreListener(this::loadComments);
        loadComments();
    }

    public final void reload() {
        comments.clear();
        // Cleared so the list no longer counts as finished from the previous load and accepts
        // load-more again.
        binding.commentList.finished = false;
        // Notified right after clearing, so rows that no longer exist are not shown while the
        // first page is fetched.
        adapter.notifyDataSetChanged();
        loadComments();
    }

    public final void loadComments() {
        binding.commentList.setLoading(true);
        // The offset is the current comment count: after two full pages it asks from 40, and after
        // reload from 0.
        EBookService.onMain(EBookService.getApi().listComments(bookId, comments.size(), PAGE_SIZE))
                .subscribe(new BaseRspObserver<List<EBookComment>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<EBookComment> page) {
                        comments.addAll(page);
                        hasMore = page.size() >= PAGE_SIZE;
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // A full last page only drops the loading state. A short page marks the
                        // list finished, so it asks for no more.
                        if (hasMore) {
                            binding.commentList.setLoading(false);
                        } else {
                            binding.commentList.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Reads comments directly, so every change to that list has to be followed by
     * notifyDataSetChanged.
     */
    public class CommentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return comments.size();
        }

        @Override
        public EBookComment getItem(int position) {
            return comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused row carries its binding as the view tag, set just before returning, so it
            // is not inflated again.
            VipEbookCommentItemBinding item = convertView == null
                    ? VipEbookCommentItemBinding.inflate(getLayoutInflater(), parent, false)
                    : (VipEbookCommentItemBinding) convertView.getTag();
            EBookComment comment = getItem(position);
            item.userName.setText(comment.userName);
            item.commentContent.setText(comment.content);
            item.commentScore.setScore(comment.score);
            // createdTime is treated as milliseconds since the epoch, as java.util.Date expects,
            // and shown as a year-month-day date.
            item.commentTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(comment.createdTime)));
            item.myCommentTip.setVisibility(comment.mine ? View.VISIBLE : View.GONE);
            item.vipIcon.setVisibility(comment.member ? View.VISIBLE : View.GONE);
            // Glide is tied to the avatar view, so loading into a recycled row replaces the image
            // it showed before.
            Glide.with(item.avatar).load(comment.avatar).into(item.avatar);
            item.getRoot().setTag(item);
            return item.getRoot();
        }
    }
}
