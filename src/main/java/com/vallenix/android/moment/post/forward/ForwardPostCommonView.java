/*
 * Renders a forwarded post inside another post. bindPost shows or hides the whole view, then fills
 * the author-prefixed text and the image grid. Next it shows at most one of the question, article
 * or lecture blocks, chosen by post type, and finally binds the extra containers. The public
 * fields are filled by the generated binding when init inflates the layout, so every bind method
 * needs init to have run first. Each bind call resets the visibility of the views it touches, so
 * one instance can be bound again with a different post.
 */
package com.vallenix.android.moment.post.forward;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ForwardArticleView;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.post.LinkStatisticInfo;
import com.vallenix.android.moment.post.question.QuestionPostViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ApplicationHolder;
import unnamed.PostActionListener;
import unnamed.ContentTextHelper;
import unnamed.PostUtils;
import unnamed.SpacingDecoration;

/**
 * 被转发贴
 */
public class ForwardPostCommonView extends FbLinearLayout {

    /**
     * Holds the author name header followed by the post body; bindPostText replaces its whole text
     * on each bind.
     */
    @BindView(R.id.origin_post_content)
    public TextView originPostContent;
    @BindView(R.id.origin_post_images)
    public RecyclerView originImagesView;
    @BindView(R.id.origin_question)
    public View originQuestionContainer;
    @BindView(R.id.forward_second_article_view)
    public ForwardArticleView originArticleView;
    @BindView(R.id.origin_lecture_view)
    public LectureContentView originLectureView;
    @BindView(R.id.origin_extra_container)
    public View originExtraView;
    @BindView(R.id.origin_jpb_extra_container)
    public View originJpbExtraView;

    public ForwardPostCommonView(Context context) {
        this(context, null);
    }

    public ForwardPostCommonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardPostCommonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // so ButterKnife fills the annotated fields of this same instance.
        View view = inflater.inflate(R.layout.moment_forward_post_common_view, this, true);
        ButterKnife.bind(view);

    }

    /**
     * Null hides this whole view, since the forwarded post was deleted; otherwise listener must be
     * non-null. Only post types 3, 4 and 5 bind an extra block; other types hide the question,
     * article and lecture views.
     */
    public void bindPost(Post origin, PostActionListener listener, View.OnClickListener onClickViews) {
        if (origin == null) {
            // 被转发的内容已被删除
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // 绑定内容正文
            bindPostText(origin, listener);
            // 绑定图片列表
            bindImages(origin, listener, onClickViews);
            // All three optional blocks are hidden first so that a block shown for an earlier post
            // does not stay visible when this view is bound to a post of another type; the branch
            // below shows at most one of them again.
            originQuestionContainer.setVisibility(GONE);
            originArticleView.setVisibility(GONE);
            originLectureView.setVisibility(GONE);
            // 绑定习题
            if (origin.getPostType() == 3) {
                bindQuestion(origin.getQuestion());
            } else if (origin.getPostType() == 4) {
                // 绑定转发的文章
                bindArticle(origin.getArticleSummary());
            } else if (origin.getPostType() == 5) {
                // 绑定转发的讲义。
                bindLecture(origin.getLecture());
            }
            // 绑定附加信息
            PostUtils.bindExtraContainers(origin, originExtraView, originJpbExtraView,
                    null, listener);
        }
    }

    /**
     * 绑定转发的文章
     */
    public final void bindArticle(com.vallenix.android.business.moment.bean.Article article) {
        if (article == null) {
            originArticleView.setVisibility(GONE);
            return;
        }
        originArticleView.setVisibility(VISIBLE);
        originArticleView.bind(article);
    }

    public final void bindPostText(Post origin, PostActionListener listener) {
        // 直接将原始贴的引用头+正文内容，当做普通发贴来处理
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The spans are set right after the name and separator are appended, so they cover only
        // that prefix. For a three-character name they run from 0 to 4, and the body appended next
        // stays unstyled because an exclusive end does not grow when text is appended.
        ssb.append(origin.getUserInfo().getDisplayName()).append("\uff1a");
        ssb.setSpan(new ForegroundColorSpan(ApplicationHolder.getApplication().getResources().getColor(R.color.fb_black)), 0,
                ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(ContentTextHelper.buildContent(
                origin,
                (target) -> {
                    // A link tap inside the body reaches the listener only when onLinkClick is
                    // set; with a null callback the tap does nothing.
                    if (listener.onLinkClick != null) {
                        listener.onLinkClick.accept(origin, new LinkStatisticInfo(
                                3, target));
                    }
                }).getText());
        // Without a movement method, clickable spans in the text are drawn but do not react to
        // touches.
        originPostContent.setMovementMethod(LinkMovementMethod.getInstance());
        // decorateContent returns the builder to display, so the result is reassigned rather than
        // the old builder being shown.
        ssb = PostUtils.decorateContent(origin, ssb, "转发", listener);
        // Posts with non-empty tail text show every line; all other posts are cut to three lines.
        if (origin.getTailInfo() != null && !TextUtils.isEmpty(origin.getTailInfo().getText())) {
            // 如果存在出处信息则最大展开
            originPostContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            originPostContent.setMaxLines(3);
        }
        // A tap on the text is rerouted to this view's own performClick, so whatever click
        // listener the parent set on this view handles text taps too.
        originPostContent.setOnClickListener(v -> {
            performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        originPostContent.setVisibility(VISIBLE);
        originPostContent.setText(ssb);
    }

    public final void bindImages(Post origin, PostActionListener listener, View.OnClickListener clickListener) {
        // The decoration added by the previous bind is removed first; otherwise each rebind would
        // add another spacing decoration and the gaps would add up.
        if (originImagesView.getItemDecorationCount() > 0) {
            originImagesView.removeItemDecorationAt(0);
        }
        originImagesView.addItemDecoration(new SpacingDecoration.Builder()
                .horizontalSpacing(PostImageUtil.IMAGE_SPACING)
                .verticalSpacing(PostImageUtil.IMAGE_SPACING)
                .build());
        // Image taps go to the listener's onImageClick and to clickListener, so listener must not
        // be null here.
        PostUtils.bindImageList(originImagesView, origin, listener.onImageClick, clickListener);
    }

    /**
     * 转发的讲义
     */
    public final void bindLecture(Lecture lecture) {
        if (lecture == null) {
            originLectureView.setVisibility(GONE);
            return;
        }
        originLectureView.setVisibility(VISIBLE);
        originLectureView.bind(lecture);
    }

    public final void bindQuestion(Question question) {
        if (question == null) {
            originQuestionContainer.setVisibility(GONE);
            return;
        }
        originQuestionContainer.setVisibility(VISIBLE);
        // A new holder wraps the same container on each bind and fills it from the question.
        QuestionPostViewHolder holder = new QuestionPostViewHolder(originQuestionContainer);
        holder.bind(question);
    }
}
