/*
 * Renders an e-book's header card: title, description, cover, read count, an optional tag image,
 * up to three category labels, and the score row with its click action. After init inflates the
 * layout and fills the view fields, the host calls bindItem with a loaded item, and bindItem in
 * turn calls bindViewCount and bindCategory. Once membership is known, the host calls bindScore.
 * That method passes the click on to the given router and reports a RESULT_OK result back through
 * the supplied callback, so the host can reload.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipEbookContentViewBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.Consumer;
import unnamed.EBookUrls;
import unnamed.PageRouter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * The view fields below are filled by ButterKnife.bind in init, so every bind method must run
 * after init has completed.
 */
public class EBookContentView extends FbConstraintLayout {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.readingVolume)
    public TextView readingVolume;
    @BindView(R.id.readingVolumeDesc)
    public TextView readingVolumeDesc;

    @BindView(R.id.category)
    public FbFlowLayout category;

    @BindView(R.id.contentIntroduction)
    public TextView contentIntroduction;

    @BindView(R.id.ebookCoverImg)
    public ImageView ebookCoverImg;

    @BindView(R.id.categoryImg)
    public ImageView categoryImg;
    @BindView(R.id.comment_score_text)
    public TextView commentScoreText;
    @BindView(R.id.comment_score_bar)
    public RatingBar commentScoreBar;
    @BindView(R.id.comment_num)
    public TextView commentNum;

    public EBookContentView(@NonNull Context context) {
        super(context);
    }

    public EBookContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EBookContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // Inflating with this view as parent attaches the layout's children before bind looks them
        // up by id; binding before inflation would find no views.
        VipEbookContentViewBinding.inflate(inflater, this);
        ButterKnife.bind(this, this);
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(EBookItemBean item) {
        title.setText(item.getTitle());
        contentIntroduction.setText(item.getDesc());

        // centerInside scales the cover down to fit the image view without cropping it.
        Glide.with(this).load(item.getCover()).apply(new RequestOptions().centerInside()).into(ebookCoverImg);

        bindViewCount(item.getViewCount());

        // The tag image is shown only when the item has a tag whose url is non-empty; otherwise
        // GONE removes it from layout so it takes no space.
        if (item.getTag() != null && CollectionUtils.isNotEmpty(item.getTag().getUrl())) {
            Glide.with(this).load(item.getTag().getUrl()).into(categoryImg);

            categoryImg.setVisibility(View.VISIBLE);
        } else {
            categoryImg.setVisibility(View.GONE);
        }

        bindCategory(item);
    }

    public final void bindCategory(EBookItemBean item) {
        String catTitle = item.getCatTitle();
        // Splits the comma-separated titles, e.g. "A,B" gives two entries; a null or empty
        // catTitle yields null, and the check below then hides the whole flow layout.
        String[] categories = CollectionUtils.isNotEmpty(catTitle) ? catTitle.split(",") : null;
        if (!CollectionUtils.isNotEmpty(catTitle) || !CollectionUtils.isNotEmptyArray(categories)) {
            category.setVisibility(View.GONE);
        } else {
            // At most three category labels are shown
            for (int i = 0; i < 3 && i < categories.length; i++) {
                // The flow layout must already hold a FrameLayout child for each slot used, each
                // with a TextView as its first child; this code fills existing slots and never
                // adds new ones.
                FrameLayout frameLayout = (FrameLayout) category.getChildAt(i);
                ((TextView) frameLayout.getChildAt(0)).setText(categories[i]);
                frameLayout.setVisibility(View.VISIBLE);
            }
            category.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures the score row in one of two ways. With no stats or a zero count, it shows an
     * empty bar and a no-score label; a click on that label opens the create-comment page when
     * canComment is true and shows a toast otherwise. With scores, it shows the average and the
     * count, and a click opens the comment list, passing canComment along. In both paths a
     * RESULT_OK result calls onScoreSubmitted with the item.
     */
    public void bindScore(EBookItemBean item, boolean isMember, PageRouter router, Consumer<EBookItemBean> onScoreSubmitted) {
        // Bought or free books, and members, may rate
        boolean canComment = item.isPaid() || item.isFree() || isMember;
        EBookItemBean.EBookScoreStatsBean stats = item.getEBookScoreStats();
        if (stats == null || stats.getScoreCount() == 0) {
            commentScoreText.setVisibility(INVISIBLE);
            commentScoreBar.setVisibility(VISIBLE);
            commentScoreBar.setScore(0);
            commentNum.setText(getResources().getString(R.string.vip_no_score));
            commentNum.setOnClickListener(view -> {
                if (canComment) {
                    router.startForResult(view.getContext(), EBookUrls.buildCreateCommentRequest(item.getEBookContentId(), 0)
                            , result -> {
                                if (result.getResultCode() ==Activity.RESULT_OK) {
                                    onScoreSubmitted.accept(item);
                                }
                            });
                } else {
                    ToastUtils.showShort(R.string.vip_has_no_comment_right);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            commentScoreText.setVisibility(VISIBLE);
            // The average is printed with one decimal, e.g. 4.66 shows as 4.7, and the same value
            // drives the rating bar below.
            commentScoreText.setText(String.format("%.1f", stats.getAvgScore()));
            commentScoreBar.setVisibility(VISIBLE);
            commentScoreBar.setScore(stats.getAvgScore());
            commentNum.setText(String.format("%d人评分", stats.getScoreCount()));
            commentNum.setOnClickListener(view -> {
                router.startForResult(view.getContext(), EBookUrls.buildCommentListRequest(item.getEBookContentId(), item.getTitle(),
                        item.getEBookScoreStats(), canComment)
                        , result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                onScoreSubmitted.accept(item);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Values above 10000 are shown in units of ten thousand with two decimals. For example, 12345
     * becomes 1.23 with the ten-thousand reader suffix, while 10000 itself still shows as 10000.
     * Multiplying by 1.0 forces double division so the fraction is not truncated.
     */
    public final void bindViewCount(int viewCount) {
        if (viewCount > 10000) {
            String vs = String.format(Locale.getDefault(), "%.2f", viewCount * 1.0 / 10000);
            readingVolume.setText(vs);
            readingVolumeDesc.setText("万人已阅读");
        } else {
            readingVolume.setText(String.valueOf(viewCount));
            readingVolumeDesc.setText("人已阅读");
        }
    }
}
