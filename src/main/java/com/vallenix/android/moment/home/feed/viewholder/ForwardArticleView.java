/*
 * Shows the title of a forwarded article in a FbLinearLayout. init creates the title TextView and
 * adds it at full width; bind must come after it, since titleView stays null until then. bind sets
 * the text and makes the whole view open the article's detail route, reporting each click to
 * Sensors analytics.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.Router;

/** The article that a post forwards: its title, which opens the article. */
public class ForwardArticleView extends FbLinearLayout {
    public TextView titleView;

    public ForwardArticleView(Context context) {
        super(context);
    }

    public ForwardArticleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(getResources().getColor(R.color.text_black_light));
        addView(titleView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void bind(Article article) {
        titleView.setText(article.getTitle());
        // Each bind replaces the previous click listener, so a reused view opens the article bound
        // last.
        setOnClickListener(v -> {
            // The id is put into the path with %s, in its string form: an id of 42 gives
            // /moment/article/detail/42.
            Router.getInstance().open(getContext(), String.format("/moment/article/detail/%s", article.getId()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
