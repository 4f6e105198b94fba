/*
 * Shows one checkbox row for each suggested user and keeps the ids the user has ticked. setData
 * replaces the rows and clears the selection. Each bind wires its row's checkbox to add or remove
 * its user id in selectedIds and then tell the listener. Callers read the result through
 * getSelectedCount and getSelectedList.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The users suggested to follow when nothing is collected yet: one row a user, which a tap selects
 * or unselects; the listener hears of each change (1 selected, 0 unselected).
 */
public class DefaultFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnSelectChangedListener listener;
    public final List<UserInfo> users = new ArrayList<>();
    /**
     * This set keeps insertion order and holds no duplicates. getSelectedList returns a copy in
     * the order users were ticked, and two rows that share a user id share one entry.
     */
    public final Set<Long> selectedIds = new LinkedHashSet<>();

    public interface OnSelectChangedListener {
        void onSelectChanged(int type);
    }

    public DefaultFollowAdapter(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    public void setData(List<UserInfo> data) {
        users.clear();
        selectedIds.clear();
        if (data != null) {
            users.addAll(data);
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public List<Long> getSelectedList() {
        return new ArrayList<>(selectedIds);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_default_follow_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserInfo user = users.get(position);
        CheckBox select = (CheckBox) holder.itemView;
        // The listener is cleared before setChecked because a recycled row still holds the
        // previous user's listener. That listener would otherwise add or remove the old user and
        // report a change nobody made.
        select.setOnCheckedChangeListener(null);
        select.setText(user.getDisplayName());
        select.setChecked(selectedIds.contains(user.getUserId()));
        select.setOnCheckedChangeListener((view, checked) -> {
            if (checked) {
                selectedIds.add(user.getUserId());
            } else {
                selectedIds.remove(user.getUserId());
            }
            listener.onSelectChanged(checked ? 1 : 0);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
