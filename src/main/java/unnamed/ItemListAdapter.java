/*
 * Shows every ItemType constant as a row in a vertical RecyclerView, in ItemType.VALUES order.
 * Tapping a row makes that item open itself with the activity found from the row's view.
 * setupLinearLayout installs the layout manager and a decoration that adds 15dp on both sides,
 * 20dp above the first row, 10dp above each later row and 20dp below only the last row.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ItemListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public static void setupLinearLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.left = outRect.right = DensityUtils.dp2px(15);
                outRect.top = DensityUtils.dp2px(position == 0 ? 20 : 10);
                // For example, with 3 items, positions 0, 1 and 2 get top offsets of 20, 10 and
                // 10dp and bottom offsets of 0, 0 and 20dp.
                outRect.bottom = DensityUtils.dp2px(position == state.getItemCount() - 1 ? 20 : 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ItemType.VALUES.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ItemType item = ItemType.VALUES.get(position);
        // The label is resolved with the row view's own context.
        holder.bind(item, item.getLabel(holder.itemView.getContext()));
        holder.itemView.setOnClickListener(v -> {
            item.open(ViewUtils.getActivity(v));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }
}
