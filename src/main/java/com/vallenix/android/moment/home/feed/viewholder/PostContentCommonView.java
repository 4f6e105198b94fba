/*
 * Renders the body of a feed post: the text with its badge and link handling and, unless simple
 * mode is set, an attachment view for each post kind (image grid, video cover, forwarded post,
 * question, article, lecture), plus the from line and the extra containers. setStyle stores the
 * display settings, and bind reads them, so setStyle has to run first. bind sets the line limit,
 * styles the text, binds the text through the bindContent callback and then binds each attachment.
 * The video, forward, question, article and lecture binders each set their view to visible or
 * gone, so a reused instance does not keep the previous post's attachment.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.post.LinkStatisticInfo;
import com.vallenix.android.moment.post.forward.ForwardPostView;
import com.vallenix.android.moment.post.question.QuestionPostViewHolder;
import com.vallenix.android.moment.ui.expandable.HorizontalExpandableTextView;

import java.util.List;

import unnamed.SpannableBadgeHelper;
import androidx.constraintlayout.widget.ConstraintSet;
import java.util.function.BiConsumer;
import unnamed.SpacingDecoration;
import java.util.function.Consumer;
import unnamed.ExpandedListener;
import unnamed.PostUtils;
import unnamed.ContentText;
import unnamed.ContentTextHelper;
import unnamed.DensityUtils;
import unnamed.CharSequenceUtils;
import unnamed.CollectionUtils;
import unnamed.PostActionListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import unnamed.TailTracker;

public class PostContentCommonView extends FbLinearLayout {

    @BindView(R.id.content)
    public HorizontalExpandableTextView content;
    @BindView(R.id.images)
    public RecyclerView recyclerView;
    @BindView(R.id.post_content_container)
    public View postContentContainer;
    @BindView(R.id.video_group)
    public View videoGroup;
    @BindView(R.id.video_cover)
    public ImageView videoCover;
    @BindView(R.id.forward_post_container)
    public ViewGroup forwardPostContainer;
    @BindView(R.id.forward_post_view)
    public ForwardPostView forwardPostView;
    @BindView(R.id.question_post)
    public View questionPost;
    @BindView(R.id.question_post_content)
    public ViewStub questionPostContent;
    @BindView(R.id.forward_article_view)
    public ForwardArticleView forwardArticleView;
    @BindView(R.id.lecture_view)
    public LectureContentView lectureView;
    @BindView(R.id.from)
    public TextView postFrom;
    @BindView(R.id.extra_container)
    public View extraContainer;
    @BindView(R.id.jpb_extra_container)
    public View jpbExtraContainer;

    /**
     * Display settings copied in by setStyle. Zero or false keeps the default behaviour; for
     * example, maxContentLines 0 gives ordinary posts 7 lines.
     */
    public boolean simpleMode;
    public int contentColor;
    public int contentLineSpacing;
    public int contentSize;
    public int maxContentLines;
    public boolean hideFrom;
    public boolean expandable;

    public PostContentCommonView(Context context) {
        this(context, null);
    }

    public PostContentCommonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostContentCommonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view before ButterKnife.bind, because the binding looks
        // up the child views by id and needs them to be present.
        LayoutInflater.from(context).inflate(R.layout.moment_post_content_common_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Text is bound in both modes. Simple mode hides every attachment and the from line.
     * clickListener must be non-null, since its onImageClick field is read here and in bindText.
     */
    public void bind(final Post post, final PostActionListener clickListener, final View.OnClickListener onClickListener) {
        // The line limit is recomputed on every bind because it depends on the post, not only on
        // the stored settings.
        updateMaxLines(post);
        applyTextStyle(content.getContentView());
        // inFeed comes from whether an image click handler is set, and it selects the page label
        // passed to the content decoration.
        bindText(post, clickListener, clickListener.onImageClick != null);

        if (simpleMode) {
            recyclerView.setVisibility(View.GONE);
            videoGroup.setVisibility(View.GONE);
            forwardPostContainer.setVisibility(View.GONE);
            questionPost.setVisibility(View.GONE);
            forwardArticleView.setVisibility(View.GONE);
            lectureView.setVisibility(View.GONE);
            postFrom.setVisibility(View.GONE);
            PostUtils.hideExtraContainers(extraContainer, jpbExtraContainer);
        } else {
            bindImages(post, clickListener, onClickListener);
            bindVideo(post);
            bindForwardPost(post, clickListener);
            bindQuestion(post);
            bindArticle(post);
            bindLecture(post);
            PostUtils.bindFrom(post, postFrom, clickListener);
            PostUtils.bindExtraContainers(post, extraContainer, jpbExtraContainer, postFrom, clickListener);
            // Applied after bindFrom and bindExtraContainers, so it overrides whatever visibility
            // they gave the from line.
            if (hideFrom) {
                postFrom.setVisibility(View.GONE);
            }
        }
        // Tail tracking runs in simple mode too. The page label depends only on whether an image handler
        // is set.
        if (post.getTailInfo() != null) {
            TailTracker.track(post.getTailInfo().getUrl(), clickListener.onImageClick != null ? "圈子feed流" : "个人空间页");
        }
    }

    /**
     * Produces the text to show and hands it to onContentChanged together with an offset. When
     * expandable is set, the content view's listener decides: true builds the truncated text and
     * passes its offset, and false builds the full text with offset 0. Otherwise the full text is
     * delivered at once with offset 0. onLinkClick goes into both builders for their link spans.
     */
    public final void bindContent(final Post post, final BiConsumer<CharSequence, Integer> onContentChanged, final Consumer<String> onLinkClick) {
        if (expandable) {
            content.setContent(post.getContent(), expanded -> {
                if (expanded) {
                    ContentTextHelper.Result result = ContentTextHelper.buildTruncatedContent(post, onLinkClick);
                    onContentChanged.accept(result.contentText.getText(), result.offset);
                } else {
                    ContentText contentText = ContentTextHelper.buildContent(post, onLinkClick);
                    onContentChanged.accept(contentText.getText(), 0);
                }
            });
        } else {
            onContentChanged.accept(ContentTextHelper.buildContent(post, onLinkClick).getText(), 0);
        }
    }

    /**
     * Show type 1 gets 3 lines when it has no pictures or fewer than 7, and 1 line otherwise; for
     * example, 6 pictures give 3 lines and 7 give 1. Any other show type uses maxContentLines when
     * it is positive, otherwise 7.
     */
    public final void updateMaxLines(final Post post) {
        if (post.getShowType() == 1) {
            // many pictures leave room for a single line of text only
            List<Post.PicRet> picRettList = post.getPics();
            if (CollectionUtils.isEmpty(picRettList) || picRettList.size() < 7) {
                content.setMaxLines(3);
            } else {
                content.setMaxLines(1);
            }

        } else {
            if (maxContentLines > 0) {
                content.setMaxLines(maxContentLines);
            } else {
                content.setMaxLines(7);
            }
        }
    }

    /**
     * Only stores the values. Nothing changes on screen until the next bind reads them.
     */
    public void setStyle(boolean simpleMode, int contentColor, int contentLineSpacing, int contentSize, int maxContentLines, boolean hideFrom, boolean expandable) {
        this.simpleMode = simpleMode;
        this.contentColor = contentColor;
        this.contentLineSpacing = contentLineSpacing;
        this.contentSize = contentSize;
        this.maxContentLines = maxContentLines;
        this.hideFrom = hideFrom;
        this.expandable = expandable;
    }

    /**
     * The colour applies when it is non-zero, and each other setting only when it is positive. A
     * value of 0 leaves the TextView's current setting. Line spacing is in dp, converted to px,
     * with multiplier 1.
     */
    public final void applyTextStyle(TextView content) {
        if (contentColor != 0) {
            content.setTextColor(contentColor);
        }
        if (contentLineSpacing > 0) {
            content.setLineSpacing(DensityUtils.dpToPx(contentLineSpacing), 1);
        }
        if (contentSize > 0) {
            // TextView.setTextSize(float) takes sp, so a size of 17 renders as 17sp.
            content.setTextSize(contentSize);
        }
    }

    public void bindArticle(final Post post) {
        final Article article = post.getArticleSummary();
        // Shown only for post type 4 with a non-null article summary. In every other case the view
        // is hidden, which also clears it when the view is reused.
        if (post.getPostType() == 4 && article != null) {
            forwardArticleView.setVisibility(View.VISIBLE);
            forwardArticleView.bind(article);
        } else {
            forwardArticleView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the displayed text inside the bindContent callback, in three steps: a badge, then the
     * content, then decoration. The result is set on the content view. inFeed picks the page label
     * used by the decoration.
     */
    public final void bindText(final Post post, final PostActionListener clickListener, final boolean inFeed) {
        bindContent(post, (s, idx) -> {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            if (post.isTop()) {
                // Pinned posts always get badge type 1, whatever their show type.
                SpannableBadgeHelper.appendBadge(1, spannableStringBuilder);
            } else {
                SpannableBadgeHelper.appendBadge(post.getShowType(), spannableStringBuilder);
            }

            if (!TextUtils.isEmpty(s)) {
                CharSequence truncate = s;
                // The offset from bindContent is shifted by the length of the badge already in the
                // builder; for example, a badge of length 2 and an offset of 5 give 7.
                idx = spannableStringBuilder.length() + idx;
                PostUtils.appendContent(getContext(), post, spannableStringBuilder, idx, truncate);
            }

            content.setMovementMethod(LinkMovementMethod.getInstance());
            // decorateContent can return a different builder, so the result is reassigned and that
            // builder is the one displayed.
            spannableStringBuilder = PostUtils.decorateContent(post, spannableStringBuilder, inFeed ? "圈子feed流" : "个人空间页", clickListener);
            // The text view's own expanding is switched off on every bind.
            content.setExpandable(false);
            content.setOnExpandedListener(new ExpandedListener(this));
            content.setText(spannableStringBuilder);
            // The text view is hidden when the final text, including badge and decoration, is
            // empty.
            content.setVisibility(CharSequenceUtils.isEmpty(spannableStringBuilder) ? View.GONE : View.VISIBLE);
        }, link -> {
            // Link clicks are reported, with LinkStatisticInfo carrying 3 and the link, only when
            // a link handler is set. Without one they are dropped.
            if (clickListener.onLinkClick != null) {
                clickListener.onLinkClick.accept(post, new LinkStatisticInfo(3, link));
            }
        });
    }

    public void bindForwardPost(final Post post, PostActionListener clickListener) {
        // Only post type 2 shows the forwarded post. Other types hide the container and skip
        // binding the origin post.
        if (post.getPostType() != 2) {
            forwardPostContainer.setVisibility(View.GONE);
            return;
        } else {
            forwardPostContainer.setVisibility(View.VISIBLE);
        }
        forwardPostView.bindPost(post.getOriginPost(), clickListener);
    }

    public final void bindImages(final Post post, final PostActionListener clickListener, final View.OnClickListener onClickListener) {
        // The RecyclerView keeps its decorations across binds, so spacing is added only when none
        // is present. Adding it on every bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            SpacingDecoration.Builder builder = new SpacingDecoration.Builder();
            builder.horizontalSpacing(PostImageUtil.IMAGE_SPACING);
            builder.verticalSpacing(PostImageUtil.IMAGE_SPACING);
            RecyclerView.ItemDecoration imageItemDecoration = builder.build();
            recyclerView.addItemDecoration(imageItemDecoration);
        }
        // onClickListener is passed on together with the image click handler, which may be null.
        PostUtils.bindImageList(recyclerView, post, clickListener.onImageClick, onClickListener);
    }

    public void bindLecture(final Post post) {
        final Lecture lecture = post.getLecture();
        // Post type 5 with a lecture shows the lecture view; otherwise the view is hidden.
        if (post.getPostType() == 5 && lecture != null) {
            lectureView.setVisibility(VISIBLE);
            lectureView.bind(lecture);
        } else {
            lectureView.setVisibility(GONE);
        }
    }

    public void bindQuestion(final Post post) {
        if (post.getPostType() == 3 && post.getQuestion() != null) {
            questionPost.setVisibility(View.VISIBLE);
            // A ViewStub leaves its parent once inflated, so a null parent means the question
            // layout is already in place. Calling inflate again would throw.
            if (questionPostContent.getParent() != null) {
                questionPostContent.inflate();
            }
            // A new holder wraps the same questionPost view on each bind.
            QuestionPostViewHolder viewHolder = new QuestionPostViewHolder(questionPost);
            viewHolder.bind(post.getQuestion());
        } else {
            questionPost.setVisibility(View.GONE);
        }
    }

    public final void bindVideo(final Post post) {
        // A video without a source URL is treated as no video.
        if (post.getVideo() == null || TextUtils.isEmpty(post.getVideo().getSourceURL())) {
            videoGroup.setVisibility(View.GONE);
            return;
        }
        videoGroup.setVisibility(View.VISIBLE);
        // The source type decides both the fallback cover image and the cover size set below.
        final boolean isZixiVideo = TextUtils.equals(PostUtils.getSourceType(post), "studyRoom");

        Glide.with(videoCover)
                .load(post.getVideo().getCoverURL())
                .apply(new RequestOptions().error(isZixiVideo ? R.drawable.moment_zixi_cover : R.drawable.vallenix_default_img))
                .into(videoCover);

        // study room videos get a fixed cover size, others follow the content width
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.post_content_container);
        // clone copies the container's current constraints, so applying the set changes only the
        // cover's size and end edge.
        constraintSet.clone(constraintLayout);
        if (isZixiVideo) {
            // The cover gets a fixed 222 by 278 dp size. Its end constraint (7 is
            // ConstraintSet.END) is cleared so it is not stretched toward an edge.
            constraintSet.constrainWidth(R.id.video_cover, DensityUtils.dpToPx(222.0F));
            constraintSet.constrainHeight(R.id.video_cover, DensityUtils.dpToPx(278.0F));
            constraintSet.clear(R.id.video_cover, 7);
        } else {
            // Size 0 means match-constraint. With the cover's end tied to the content text's end,
            // its width is set by those constraints rather than by a fixed value.
            constraintSet.constrainWidth(R.id.video_cover, 0);
            constraintSet.constrainHeight(R.id.video_cover, 0);
            constraintSet.connect(R.id.video_cover, 7, R.id.content, 7);
        }
        // applyTo writes the edited set back to the container, and the cover uses it on the next
        // layout pass.
        constraintSet.applyTo(constraintLayout);
    }
}
