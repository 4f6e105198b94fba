/*
 * Shows a post whose first content fragment is of type 7 as a single article card, and hides
 * itself for any other post. The card is text only, or carries a thumbnail when the post has
 * pictures, and is followed by the from line. bind rebuilds the card from scratch each time,
 * taking the title and digest from the first fragment and the image from the first picture. The
 * settings from setStyle apply only to the digest; the title sets its own colour.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.PostContentFrag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;

import unnamed.SpannableBadgeHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.PostUtils;
import unnamed.DensityUtils;
import unnamed.CollectionUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.PostActionListener;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class PostContentRichView extends FbLinearLayout {

    @BindView(R.id.content_container)
    public ViewGroup contentContainer;
    @BindView(R.id.from)
    public TextView fromView;

    /**
     * Copied in by setStyle. Here maxContentLines limits only the digest's lines.
     */
    public boolean simpleMode;
    public int contentColor;
    public int contentLineSpacing;
    public int contentSize;
    public int maxContentLines;
    public boolean hideFrom;

    public PostContentRichView(Context context) {
        this(context, null);
    }

    public PostContentRichView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostContentRichView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.moment_post_content_rich_view, this);
        ButterKnife.bind(this);
    }

    public void bind(final Post post, final PostActionListener clickListener) {
        // only a first fragment of type 7 is shown as an article card
        if (CollectionUtils.isEmpty(post.getContentFrags()) || post.getContentFrags().get(0).getType() != 7) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Earlier cards are removed so a reused view shows only this post's card.
        contentContainer.removeAllViews();
        View item = createItem(post);
        contentContainer.addView(item, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The from line is bound only when neither simple mode nor hideFrom is set.
        if (!simpleMode && !hideFrom) {
            PostUtils.bindFrom(post, fromView, clickListener);
        } else {
            fromView.setVisibility(GONE);
        }
    }

    public View createItem(final Post post) {
        // A null or empty picture list picks the text-only card; any picture picks the image card.
        return CollectionUtils.isEmpty(post.getPics()) ? createTextItem(post) : createImageItem(post);
    }

    public final View createTextItem(final Post post) {
        View item = inflateItem(R.layout.moment_article_item_content_only_text);
        TextView titleView = item.findViewById(R.id.article_item_title);
        bindTitle(post, titleView);

        TextView digestView = item.findViewById(R.id.article_item_preface);
        bindDigest(post, digestView);
        return item;
    }

    public final View createImageItem(final Post post) {
        View item = inflateItem(R.layout.moment_article_item_content_little_img);
        TextView titleView = item.findViewById(R.id.article_item_title);
        bindTitle(post, titleView);

        TextView digestView = item.findViewById(R.id.article_item_preface);
        bindDigest(post, digestView);

        ImageView imgView = item.findViewById(R.id.article_item_img);
        // Only the first picture is shown, using its large URL.
        String url = post.getPics().get(0).getLargeUrl();
        loadImage(imgView, url);
        return item;
    }

    public final View inflateItem(int layoutId) {
        // With a null root, the layout's own root params are dropped. bind supplies MATCH_PARENT
        // by WRAP_CONTENT when it adds the item.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    public final void loadImage(ImageView img, String url) {
        // CenterCrop runs before RoundedCorners, so the 5 dp corners are cut from the already
        // cropped image.
        Glide.with(img.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(5.0F))))
                .into(img);
    }

    public final void bindDigest(final Post post, TextView digestView) {
        // Reads the same first fragment that bind has already checked is of type 7.
        PostContentFrag digestFrag = post.getContentFrags().get(0);
        if (TextUtils.isEmpty(digestFrag.getDigest())) {
            digestView.setVisibility(GONE);
        } else {
            // Style settings are applied only when the digest is shown.
            applyTextStyle(digestView);
            digestView.setVisibility(VISIBLE);
            digestView.setText(digestFrag.getDigest());
        }
    }

    public final void bindTitle(final Post post, TextView titleView) {
        PostContentFrag titleFrag = post.getContentFrags().get(0);
        // An empty title clears the text with no badge and leaves the colour as the layout set it.
        if (TextUtils.isEmpty(titleFrag.getDisplay())) {
            titleView.setText("");
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The badge comes from the show type alone; the pinned flag is not consulted here.
            SpannableBadgeHelper.appendBadge(post.getShowType(), spannableStringBuilder);
            spannableStringBuilder.append(titleFrag.getDisplay());
            titleView.setText(spannableStringBuilder);
            titleView.setTextColor(getResources().getColor(R.color.text_black_light));
        }
    }

    /**
     * Takes effect at the next bind. A from line already shown stays as it is until then.
     */
    public void setHideFrom(boolean hideFrom) {
        this.hideFrom = hideFrom;
    }

    public void setStyle(boolean simpleMode, int contentColor, int contentLineSpacing, int contentSize, int maxContentLines, boolean hideFrom) {
        this.simpleMode = simpleMode;
        this.contentColor = contentColor;
        this.contentLineSpacing = contentLineSpacing;
        this.contentSize = contentSize;
        this.maxContentLines = maxContentLines;
        this.hideFrom = hideFrom;
    }

    /**
     * Same rule as the common view: each value applies only when it is positive, the color only when
     * it is non-zero. This version also caps the line count.
     */
    public final void applyTextStyle(TextView content) {
        if (contentColor != 0) {
            content.setTextColor(contentColor);
        }
        if (contentLineSpacing > 0) {
            content.setLineSpacing(DensityUtils.dpToPx(contentLineSpacing), 1);
        }
        if (contentSize > 0) {
            content.setTextSize(contentSize);
        }
        if (maxContentLines > 0) {
            content.setMaxLines(maxContentLines);
        }
    }
}
