/*
 * A vertical card showing a bold title, a thin divider and a list of key/value rows, rebuilt from
 * scratch on each bindInfo call.
 */
package com.vallenix.android.moment.home.zhaokao;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;

public class ZhaokaoPostionInfoView extends FbLinearLayout {

    public ZhaokaoPostionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // The padding is 14dp on the sides, 16dp on top and 20dp at the bottom, converted to
        // pixels for the current density.
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        setBackgroundResource(R.drawable.moment_zhaokao_position_info_bg);
        setPadding(
                DensityUtils.dpToPx(14),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(14),
                DensityUtils.dpToPx(20)
        );
    }

    public ZhaokaoPostionInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoPostionInfoView(Context context) {
        super(context);
    }

    /**
     * Clears the old children first, so calling it again replaces the content rather than adding
     * to it.
     */
    public void bindInfo(String title,List<Article.KvInfo> infos){
        removeAllViews();
        if (!TextUtils.isEmpty(title)){
            addView(createTitleView(title));
        }

        // The divider appears only when there are rows, even if no title was added; with an empty
        // or null list only the title is shown.
        if (!CollectionUtils.isEmpty(infos)){
                addView(createDivider());
                for (Article.KvInfo info : infos) {
                    int index = infos.indexOf(info);
                    View itemView = View.inflate(getContext(), R.layout.moment_position_info_item, null);
                    ((TextView)itemView.findViewById(R.id.title)).setText(info.key);
                    ((TextView)itemView.findViewById(R.id.value)).setText(info.value);
                    // Rows after the first get a 16dp gap above them; the first row sits right
                    // under the divider.
                    if (index > 0){
                        itemView.setPadding(0, DensityUtils.dpToPx(16),0,0);
                    }

                    addView(itemView);
                }


        }
    }

    @NonNull
    public final TextView createTitleView(String title) {
        TextView titleView = new TextView(getContext());
        titleView.setTextColor(getResources().getColor(R.color.fb_dark));
        titleView.setTextSize(17);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        return titleView;
    }

    @NonNull
    public final View createDivider() {
        View line = new View(getContext());
        line.setBackgroundResource(R.color.fb_athens_gray);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(0.5f)
        );
        params.topMargin = DensityUtils.dpToPx(16);
        params.bottomMargin = DensityUtils.dpToPx(12);
        line.setLayoutParams(params);
        return line;
    }
}
