/*
 * Shows a dialog that lets the user pick one difficulty from a list and reports it on confirm.
 * showWithSelection marks the current choice on each list entry, hands the list to the shared
 * DifficultyAdapter and then shows the dialog. onCreate, which runs on the first show, builds the
 * list view and wires its buttons. Tapping a row goes from ItemHolder through the adapter's
 * listener back into updateSelection, which rewrites the chosen flags and refreshes the list. Only
 * the confirm button passes the held selection on to the caller's listener, and each row colors
 * and enables itself from its chosen flag and status.
 */
package com.vallenix.android.module.vip.cram.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialog;
import unnamed.CollectionUtils;
import unnamed.CramDifficultyHelper;
import unnamed.DensityUtils;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import unnamed.ViewFinder;

public class ModelSelectorDialog extends BaseDialog {

    /**
     * Cap on the list height, used only when there are more than six items.
     */
    public int maxListHeight = DensityUtils.dp2px(288.0F);
    public OnDifficultySelectListener selectListener;
    public DifficultyAdapter adapter = new DifficultyAdapter();
    /**
     * The difficulty the confirm button reports; set by showWithSelection and replaced by each row
     * tap.
     */
    public CramItemBean.DifficultyBean selectedDifficulty;
    /**
     * Starts as an empty list so updateSelection can loop even if its first call gets a null list.
     */
    public List<CramItemBean.DifficultyBean> difficulties = new ArrayList<>();

    public interface OnDifficultySelectListener {
        void onSelected(CramItemBean.DifficultyBean difficultyBean);
    }

    public ModelSelectorDialog(@NonNull Context context, DialogManager dialogManager, OnDifficultySelectListener selectListener) {
        super(context, dialogManager, null);
        this.selectListener = selectListener;
    }

    /**
     * Marks as chosen exactly the items whose type equals the selected one's type, then refreshes
     * the adapter. selectedDifficulty must not be null, since its type is read for every item. A
     * null list keeps the previously held list for marking, and the adapter also keeps its
     * previous items because its setItems ignores null.
     */
    public final void updateSelection(List<CramItemBean.DifficultyBean> difficulties, CramItemBean.DifficultyBean selectedDifficulty) {
        this.selectedDifficulty = selectedDifficulty;
        if (difficulties != null) {
            this.difficulties = difficulties;
        }
        for (int i = 0; i < this.difficulties.size(); i++) {
            CramItemBean.DifficultyBean difficulty = this.difficulties.get(i);
            difficulty.setLocalIsChosen(difficulty.getType() == selectedDifficulty.getType());
        }
        adapter.setItems(difficulties);
    }

    public void showWithSelection(List<CramItemBean.DifficultyBean> difficulties, CramItemBean.DifficultyBean selectedDifficulty) {
        // Runs before show, so the first show's onCreate already sees the list when it sizes the
        // RecyclerView and builds the description.
        updateSelection(difficulties, selectedDifficulty);
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_cram_model_selector_dialog);

        findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            // Reports the last selection: the row tapped last, or else the one passed to
            // showWithSelection.
            selectListener.onSelected(selectedDifficulty);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Decided once, in onCreate: 7 items fix the height at the 288dp cap so the list scrolls,
        // while 6 or fewer let it wrap its content.
        if (difficulties != null && difficulties.size() > 6) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = maxListHeight;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);

        // The lambda parameter shadows the field, so the field is assigned explicitly.
        // updateSelection then re-marks the held list so the tapped row shows as chosen and all
        // others as not chosen.
        adapter.setListener(selectedDifficulty -> {
            this.selectedDifficulty = selectedDifficulty;
            updateSelection(difficulties, selectedDifficulty);
        });

        // The description view is made visible here only when the helper returns non-empty text;
        // otherwise it keeps the visibility the layout gives it.
        String contentDesc = CramDifficultyHelper.getPreviousUnlockDesc(difficulties);
        TextView contentDescTextView = findViewById(R.id.contentDesc);
        if (CollectionUtils.isNotEmpty(contentDesc)) {
            contentDescTextView.setText(contentDesc);
            contentDescTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the same list object the dialog marks, so setItems and its notifyDataSetChanged are
     * what redraw the chosen flags.
     */
    public static final class DifficultyAdapter extends RecyclerView.Adapter {

        public OnDifficultySelectListener listener;
        public List<CramItemBean.DifficultyBean> items = new ArrayList<>();

        public void setItems(List<CramItemBean.DifficultyBean> items) {
            if (items != null) {
                this.items = items;
            }
            notifyDataSetChanged();
        }

        public void setListener(OnDifficultySelectListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder as an ItemHolder, so this check always
            // passes here.
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).bind(items.get(position), listener);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(parent);
        }
    }

    /**
     * One row. The listener is stored on each bind so the click handler, set up once in the
     * constructor, uses the current one.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        public OnDifficultySelectListener listener;

        public ItemHolder(@NonNull ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_cram_model_selector_dialog_item, parent, false));
        }

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the name view is clickable. It reads the bean from the row's tag set in bind,
            // so a recycled row reports the item it currently shows.
            name.setOnClickListener(v -> {
                CramItemBean.DifficultyBean difficultyBean = (CramItemBean.DifficultyBean) itemView.getTag();
                listener.onSelected(difficultyBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void bind(CramItemBean.DifficultyBean difficultyBean, OnDifficultySelectListener listener) {
            if (difficultyBean == null) {
                return;
            }
            boolean chosen = difficultyBean.isLocalIsChosen();
            // Status 0 counts as locked. Locked rows are disabled, and a disabled view does not
            // run its click listener, so they cannot be picked.
            boolean locked = difficultyBean.getStatus() == 0;
            name.setText(CramDifficultyHelper.buildDifficultyText(difficultyBean));
            name.setSelected(chosen);
            name.setEnabled(!locked);
            // Locked rows get their own color whatever their chosen flag; unlocked rows switch
            // between the chosen and the normal color.
            if (locked) {
                name.setTextColor(0x668a9095);
            } else {
                name.setTextColor(chosen ? 0xff3c7cfc : 0xff8a9095);
            }
            itemView.setTag(difficultyBean);
            this.listener = listener;
        }
    }

    public static final class ItemHolder_ViewBinding implements Unbinder {
        @UiThread
        public ItemHolder_ViewBinding(ModelSelectorDialog.ItemHolder itemHolder, View view) {
            itemHolder.name = ViewFinder.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        }

        @Override
        public void unbind() {
        }
    }
}
