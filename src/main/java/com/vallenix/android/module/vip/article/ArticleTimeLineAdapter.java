/*
 * Lists year-and-month timeline entries and marks the entry that matches the selected year and
 * month. Tapping a row stores that selection in the adapter, redraws every row so that only the
 * new row shows the marker, then notifies the listener. setItems and setSelected do not refresh
 * the list on their own, so callers need to notify the adapter after using them.
 */
package com.vallenix.android.module.vip.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import unnamed.ViewFinder;

public class ArticleTimeLineAdapter extends RecyclerView.Adapter<ArticleTimeLineAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    public List<ArticleTimeLine> items;

    /**
     * The selection is held as a year and month pair. Both start at 0, so no entry is marked until
     * setSelected runs or a row is tapped.
     */
    public int selectedYear;
    public int selectedMonth;

    public ArticleTimeLineAdapter(List<ArticleTimeLine> items) {
        this.items = items;
    }


    public interface OnTimeLineSelectListener {
        void onSelect(ArticleTimeLine timeLine);
    }

    public OnTimeLineSelectListener listener;

    public void setItems(List<ArticleTimeLine> items) {
        this.items = items;
    }

    public void setListener(OnTimeLineSelectListener listener) {
        this.listener = listener;
    }

    public void setSelected(int year, int month) {
        this.selectedYear = year;
        this.selectedMonth = month;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_article_time_line_item, parent, false));
    }


    /**
     * An inner class, so bind can read the adapter's current selection and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.divider)
        public View divider;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.is_select)
        public View isSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position, final ArticleTimeLine item) {
            if (position == 0) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            title.setText(item.name);
            // Both parts must match, so the same month in a different year is not marked.
            boolean selected = item.year == selectedYear && item.month == selectedMonth;
            isSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // The whole list is redrawn so that the previously selected row loses its marker
            // before the listener runs.
            itemView.setOnClickListener(v -> {
                ArticleTimeLineAdapter.this.setSelected(item.year, item.month);
                ArticleTimeLineAdapter.this.notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public static class ViewHolder_ViewBinding implements Unbinder {
        @UiThread
        public ViewHolder_ViewBinding(ArticleTimeLineAdapter.ViewHolder target, View source) {
            target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
            target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            target.isSelect = ViewFinder.findRequiredView(source, R.id.is_select, "field 'isSelect'");
        }

        @Override
        public void unbind() {
            // 无需释放
        }
    }
}
