/*
 * Renders an article card for the feed in two layouts: an exam-recruitment layout and a plain one.
 * init inflates the view binding into this layout, and bind then chooses the layout from
 * isZhaokaoSupport and fills the title, tags, enrollment badge and feedback button. The static
 * helpers map an enroll status code from 1 to 5 to colors and label text, and pick region and
 * subject names from the article's tags. The click handler marks the article as read and redraws
 * the title before it calls the listener.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentZhaokaoItemViewBinding;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.AnswerFormatter;
import unnamed.ArticleActionListener;
import unnamed.DateFormatter;
import unnamed.SpannableBadgeHelper;
import unnamed.CharSequenceUtils;

public class ZhaokaoView extends FbLinearLayout {
    /**
     * Set by init; every bind helper reads the child views through it.
     */
    public MomentZhaokaoItemViewBinding binding;

    public ZhaokaoView(Context context) {
        super(context);
    }

    public ZhaokaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoView(Context context, AttributeSet attrs, int defStyledAttrs) {
        super(context, attrs, defStyledAttrs);
    }

    /**
     * Maps enroll status 1–5 to the badge background color; any other status gives 0, the fully
     * transparent color int.
     */
    public static int getMomentBgColor(Context context, int enrollStatus) {
        switch (enrollStatus) {
            case 1:
                return context.getResources().getColor(R.color.moment_bg_color_begin);
            case 2:
                return context.getResources().getColor(R.color.moment_bg_color_running);
            case 3:
                return context.getResources().getColor(R.color.moment_bg_color_end);
            case 4:
                return context.getResources().getColor(R.color.moment_bg_color_end_before);
            case 5:
                return context.getResources().getColor(R.color.moment_bg_color_notify);
            default:
                return 0;
        }
    }

    /**
     * Maps the same status range to the badge text color; bindEnrollStatus treats a 0 from here as
     * the sign to hide the badge.
     */
    public static int getFbuiColor(Context context, int enrollStatus) {
        switch (enrollStatus) {
            case 1:
                return context.getResources().getColor(R.color.fbui_color_begin);
            case 2:
                return context.getResources().getColor(R.color.fbui_color_running);
            case 3:
                return context.getResources().getColor(R.color.fbui_color_end);
            case 4:
                return context.getResources().getColor(R.color.fbui_color_end_before);
            case 5:
                return context.getResources().getColor(R.color.fbui_color_notify);
            default:
                return 0;
        }
    }

    /**
     * Makes one pass over the tags and keeps the first region tag (type 1, level 0) and the first
     * subject tag (type 2), stopping once both are non-empty. For example, tags [type 2 "A", type
     * 1 level 1 "B", type 1 level 0 "C"] give ("C", "A"). Either side stays null when no tag
     * matches, and a matching tag with an empty name does not end the search.
     */
    public static Pair<String, String> getTagNames(Article item) {
        String regionName = null;
        String subjectName = null;
        if (!AnswerFormatter.isEmpty(item.getTagsList())) {
            for (ArticleTag articleTag : item.getTagsList()) {
                // stop when get both region and subject.
                if (CharSequenceUtils.isEmpty(regionName)
                        && articleTag.getType() == 1
                        && articleTag.getLevel() == 0) {
                    regionName = articleTag.getName();
                }

                if (CharSequenceUtils.isEmpty(subjectName)
                        && articleTag.getType() == 2) {
                    subjectName = articleTag.getName();
                }

                if (!CharSequenceUtils.isEmpty(regionName) && !CharSequenceUtils.isEmpty(subjectName)) {
                    break;
                }
            }
        }

        return new Pair<>(regionName, subjectName);
    }

    /**
     * Gives null for an unknown status, in step with the 0 colors above.
     */
    public static String getEnrollStatusText(int status) {
        switch (status) {
            case 1:
                return "即将报名";
            case 2:
                return "正在报名";
            case 3:
                return "结束报名";
            case 4:
                return "即将截止";
            case 5:
                return "通知公告";
            default:
                return null;
        }
    }

    /**
     * A status outside 1–5 hides the button, but the colors and text are still written, as 0
     * colors and null text.
     */
    public static void bindEnrollStatus(RoundCornerButton button, Article article) {
        if (Article.isZhaoKao(article.getCategory())) {
            button.setVisibility(View.VISIBLE);

            int color = getFbuiColor(button.getContext(), article.getEnrollStatus());
            if (color == 0) {
                button.setVisibility(View.GONE);
            }
            button.setRoundBackgroundColor(getMomentBgColor(button.getContext(), article.getEnrollStatus()));
            button.setTextColor(color);
            button.setText(getEnrollStatusText(article.getEnrollStatus()));
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the bottom bar, its divider and the feedback button together; bindFeedback runs
     * later in bind and sets the feedback button again.
     */
    private void setGroupVisible(int visible) {
        binding.bottomBar.setVisibility(visible);
        binding.bottomBarDivider.setVisibility(visible);
        binding.feedback.setVisibility(visible);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // attachToRoot is true, so the layout's children become children of this view, and binding
        // keeps references to them.
        binding = MomentZhaokaoItemViewBinding.inflate(inflater, this, true);
    }

    /**
     * A null article returns at once and leaves whatever an earlier bind put on screen.
     */
    public void bind(Article article, ArticleActionListener listener, boolean isZhaokaoSupport) {
        if (article == null) {
            return;
        }

        if (isZhaokaoSupport) {
            // 考试招聘
            setGroupVisible(View.GONE);
            binding.feedDivider.setVisibility(View.GONE);
            // Both helpers run before the check because each also sets its own child view's
            // visibility; the position row is shown if either one produced content.
            boolean shouldShowMatchPosition = bindMatchPosition(article);
            boolean shouldShowJobNum = bindRecruitNum(article);
            if (!shouldShowMatchPosition && !shouldShowJobNum) {
                binding.positionInfo.setVisibility(View.GONE);
            } else {
                binding.positionInfo.setVisibility(View.VISIBLE);
            }
            // The banner needs announcement info with a non-empty remarkBanner; when it is shown,
            // it takes the place of the recruitment divider.
            boolean emptyBannerText = article.getAnnouncementArticleInfoRet() == null
                    || !CharSequenceUtils.isNotEmpty(article.getAnnouncementArticleInfoRet().remarkBanner);
            if (!emptyBannerText) {
                binding.zhaokaoDivider.setVisibility(View.GONE);
                binding.remarkBanner.setText(article.getAnnouncementArticleInfoRet().remarkBanner);
                binding.remarkBannerContainer.setVisibility(View.VISIBLE);
            } else {
                binding.zhaokaoDivider.setVisibility(View.VISIBLE);
                binding.remarkBannerContainer.setVisibility(View.GONE);
            }
        } else {
            // 非考试招聘
            setGroupVisible(View.VISIBLE);
            // The plain layout shows the feed divider and hides every recruitment-only row.
            binding.feedDivider.setVisibility(View.VISIBLE);
            binding.zhaokaoDivider.setVisibility(View.GONE);
            binding.positionInfo.setVisibility(View.GONE);
        }

        // These steps run for both layouts. bindFeedback comes after setGroupVisible, so the
        // feedback button ends up visible whenever listener.onFeedback is set, even in the
        // recruitment layout.
        bindTitle(article);
        bindTags(article);
        bindEnrollStatus(binding.enrollStatus, article);
        bindFeedback(article, listener);
        // Without listener.onClick, a tap does nothing and the article stays unread; the title is
        // redrawn before the callback so the read color shows at once.
        setOnClickListener(v -> {
            if (listener != null && listener.onClick != null) {
                article.setRead(true);
                bindTitle(article);
                listener.onClick.apply(article);
            }
        });
    }

    public final void showFeedback() {
        binding.feedback.setVisibility(View.VISIBLE);
    }

    public final void hideFeedback() {
        binding.feedback.setVisibility(View.GONE);
    }

    /**
     * With no feedback callback, the button is hidden; otherwise it is shown and a tap passes this
     * article to onFeedback.
     */
    public final void bindFeedback(final Article feed,
                                   final ArticleActionListener
                                           listeners) {
        if (listeners == null || listeners.onFeedback == null) {
            hideFeedback();
            return;
        }

        showFeedback();
        binding.feedback.setOnClickListener(v -> listeners.onFeedback.apply(feed));
    }

    /**
     * The text is cleared first because a reused view may still hold the last article's text. Type
     * 1 puts the match count in yellow between dark text, so matchNum 3 shows a yellow "3"; type 2
     * shows fixed text. Any other type, or missing info, hides the view. The return value tells
     * whether the view is visible.
     */
    public final boolean bindMatchPosition(Article zk) {
        binding.matchPosition.setText("");
        boolean hidden = true;
        if (zk.getAnnouncementArticleInfoRet() != null) {
            final Article.MatchPositionTag matchPositionTag = zk.getAnnouncementArticleInfoRet().matchPositionTag;
            if (matchPositionTag != null) {
                switch (matchPositionTag.type) {
                    case 1:
                        SpanUtils spanUtils = new SpanUtils();
                        spanUtils.append("适合职位").setForegroundColor(getResources().getColor(R.color.fb_dark));
                        spanUtils.append(String.valueOf(matchPositionTag.matchNum)).setForegroundColor(getResources().getColor(R.color.fb_yellow));
                        spanUtils.append("个").setForegroundColor(getResources().getColor(R.color.fb_dark));
                        binding.matchPosition.setText(spanUtils.create());
                        hidden = false;
                        break;
                    case 2:
                        binding.matchPosition.setText("可能有适合职位");
                        hidden = false;
                        break;
                }
            }
        }
        if (hidden) {
            binding.matchPosition.setVisibility(View.GONE);
        } else {
            binding.matchPosition.setVisibility(View.VISIBLE);
        }
        return !hidden;
    }

    /**
     * Joins the position count and the recruit count with no separator, so positionNum 5 with
     * recruitNumRet "20" gives "5个职位招20人". A zero count or an empty recruit text drops that part,
     * and the view hides when both parts are dropped.
     */
    public final boolean bindRecruitNum(Article zk) {
        binding.recruitNum.setText("");
        boolean hidden = true;
        final StringBuilder builder = new StringBuilder();
        final Article.AnnouncementArticleInfo info = zk.getAnnouncementArticleInfoRet();
        if (info != null) {
            if (zk.getAnnouncementArticleInfoRet().positionNum > 0) {
                builder.append(String.format("%d个职位", zk.getAnnouncementArticleInfoRet().positionNum));
            }
            if (!TextUtils.isEmpty(zk.getAnnouncementArticleInfoRet().recruitNumRet)) {
                builder.append(String.format("招%s人", zk.getAnnouncementArticleInfoRet().recruitNumRet));
            }
        }
        if (builder.length() > 0) {
            binding.recruitNum.setText(builder);
            binding.recruitNum.setVisibility(View.VISIBLE);
            hidden = false;
        } else {
            binding.recruitNum.setVisibility(View.GONE);
        }
        return !hidden;
    }

    /**
     * The region divider follows the region name. The issue-time divider shows only when an issue
     * time greater than 0 and a subject name are both displayed.
     */
    public final void bindTags(Article article) {
        final Pair<String, String> tagNames = getTagNames(article);
        String regionName = tagNames.first;
        String subjectName = tagNames.second;
        if (CharSequenceUtils.isEmpty(regionName)) {
            binding.region.setVisibility(View.GONE);
            binding.regionDivider.setVisibility(View.GONE);
        } else {
            binding.region.setText(regionName);
            binding.region.setVisibility(View.VISIBLE);
            binding.regionDivider.setVisibility(View.VISIBLE);
        }

        if (CharSequenceUtils.isEmpty(subjectName)) {
            binding.subject.setVisibility(View.GONE);
        } else {
            binding.subject.setText(subjectName);
            binding.subject.setVisibility(View.VISIBLE);
        }

        if (article.getIssueTime() > 0) {
            binding.issueTime.setVisibility(View.VISIBLE);
            String issueTime = DateFormatter.formatDate(article.getIssueTime());
            binding.issueTime.setText(issueTime);
        } else {
            binding.issueTime.setVisibility(View.GONE);
        }

        if (article.getIssueTime() > 0 && !CharSequenceUtils.isEmpty(subjectName)) {
            binding.issueTimeDivider.setVisibility(View.VISIBLE);
        } else {
            binding.issueTimeDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The badge for the show type is put in front of the title, so each highlight pair [start,
     * length] counts from the start of the badge. For example, {2, 3} colors characters 2 to 4 of
     * the combined text.
     */
    public final void bindTitle(Article article) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableBadgeHelper.appendBadge(article.getShowType(), stringBuilder);
        stringBuilder.append(article.getTitle());
        int color = getResources().getColor(com.vallenix.android.common.R.color.yellow_default);
        if (article.getHighlights() != null) {
            for (int[] ints : article.getHighlights()) {
                stringBuilder.setSpan(new ForegroundColorSpan(color), ints[0], ints[0] + ints[1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.title.setText(stringBuilder);
        // Read articles use the title_typ2 color and unread ones use the tab-select color; the
        // click handler's redraw depends on this choice.
        binding.title.setTextColor(article.isRead() ?
                getResources().getColor(R.color.fbui_color_title_typ2) :
                getResources().getColor(R.color.fbui_color_tab_select_typ2));
    }

    /**
     * Puts the dividers back to the state the recruitment layout starts from; bind sets both of
     * them again on the next call.
     */
    public void resetState() {
        binding.feedDivider.setVisibility(View.GONE);
        binding.zhaokaoDivider.setVisibility(View.VISIBLE);
    }
}
