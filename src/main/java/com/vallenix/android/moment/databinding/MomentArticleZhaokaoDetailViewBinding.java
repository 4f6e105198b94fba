/*
 * Keeps typed references to the seven views of the moment_article_zhaokao_detail_view layout after
 * it is inflated into a caller-supplied parent. inflate adds the layout's views to that parent and
 * then binds against the parent, which therefore becomes rootView. bind looks up each required
 * view by id in a fixed order. It then either returns an instance whose fields all hold found
 * views or throws.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.article.scrollweb.ArticleWebView;
import com.vallenix.android.moment.article.view.ZhaokaoNestedScrollView;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoPostionInfoView;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;

public final class MomentArticleZhaokaoDetailViewBinding implements ViewBinding {
    /**
     * When built by inflate this is the caller's parent container, not a view taken from the
     * layout.
     */
    @NonNull
    public final View rootView;

    /**
     * Looked up under R.id.ad_banner, and indicator under R.id.banner_indicator, so these field
     * names differ from their ids.
     */
    @NonNull
    public final FbViewPager pager;

    @NonNull
    public final ArticleWebView webView;

    @NonNull
    public final ViewPagerIndicator indicator;

    @NonNull
    public final FrameLayout commentContainer;

    @NonNull
    public final ZhaokaoNestedScrollView nestedScrollView;

    @NonNull
    public final ZhaokaoPostionInfoView positionInfoView;

    public MomentArticleZhaokaoDetailViewBinding(@NonNull View rootView,
            @NonNull FbViewPager pager, @NonNull ArticleWebView webView,
            @NonNull ViewPagerIndicator indicator, @NonNull FrameLayout commentContainer,
            @NonNull ZhaokaoNestedScrollView nestedScrollView,
            @NonNull ZhaokaoPostionInfoView positionInfoView) {
        this.rootView = rootView;
        this.pager = pager;
        this.webView = webView;
        this.indicator = indicator;
        this.commentContainer = commentContainer;
        this.nestedScrollView = nestedScrollView;
        this.positionInfoView = positionInfoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentArticleZhaokaoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this test makes a null parent
        // fail with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this LayoutInflater overload attaches the inflated views to parent;
        // its return value is not needed because bind searches parent itself.
        inflater.inflate(R.layout.moment_article_zhaokao_detail_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MomentArticleZhaokaoDetailViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id not found,
        // skipping the return; lookups run in the order written, so only the first missing id is
        // reported.
        missingId: {
            id = R.id.ad_banner;
            FbViewPager pager = (FbViewPager) rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.article_web_view;
            ArticleWebView webView = (ArticleWebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.banner_indicator;
            ViewPagerIndicator indicator = (ViewPagerIndicator) rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.comment_container;
            FrameLayout commentContainer = (FrameLayout) rootView.findViewById(id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            ZhaokaoNestedScrollView nestedScrollView = (ZhaokaoNestedScrollView) rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.position_info_view;
            ZhaokaoPostionInfoView positionInfoView =
                    (ZhaokaoPostionInfoView) rootView.findViewById(id);
            if (positionInfoView == null) {
                break missingId;
            }

            return new MomentArticleZhaokaoDetailViewBinding(rootView, pager, webView, indicator,
                    commentContainer, nestedScrollView, positionInfoView);
        }
        // Example: if article_web_view is absent, id holds R.id.article_web_view and
        // getResourceName gives its full package:id/article_web_view name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
