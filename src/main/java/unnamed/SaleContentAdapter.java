/*
 * Builds a two-column sale chooser from one flat items list that mixes SaleContent products,
 * SPULabelGroup label groups and Integer markers for the teacher and customer rows. updateItems
 * rebuilds that list from the selected product, records chosen labels and the selected teacher,
 * then refreshes. getItemViewType maps entries to view types for creation and binding.
 * configureLayout's spans and spacing assume products come first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class SaleContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_CONTENT = 1;
    private static final int ITEM_LABEL_GROUP = 2; // 标签组
    private static final int ITEM_CUSTOM = 3;
    private static final int ITEM_TEACHER = 4; // 小班老师选择

    @NonNull
    private final List<SaleContent> contents;
    @NonNull
    private final SaleCenterConfig config;
    @NonNull
    private final SaleItemListener listener;
    /**
     * Maps each label group to its first chosen label; rebuilt by updateItems and handed to every
     * label group holder.
     */
    @NonNull
    private final HashMap<SPULabelGroup, SPULabel> chosenLabels = new HashMap<>();
    @Nullable
    private SaleContent selectedContent;

    public SaleContentAdapter(@NonNull List<SaleContent> contents, @NonNull SaleCenterConfig config, @NonNull SaleItemListener listener) {
        this.contents = contents;
        this.config = config;
        this.listener = listener;
    }

    /**
     * Ordered rows: products (only when there are two or more), label groups, then optionally the
     * teacher marker, then optionally the customer marker.
     */
    @NonNull
    private final List<Object> items = new LinkedList<>();
    @Nullable
    private ContentSPUDetail selectedSpuDetail;
    private SelectTeacherResult selectedTeacher;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Integer entries are the view-type constants themselves, ITEM_TEACHER or ITEM_CUSTOM.
        if (item instanceof Integer) {
            return (int) item;
        } else if (item instanceof SaleContent) {
            return ITEM_CONTENT;
        } else if (item instanceof SPULabelGroup) {
            return ITEM_LABEL_GROUP;
        }
        // Any other object gets the base adapter's type 0, which onCreateViewHolder's final branch
        // turns into a label group holder.
        return super.getItemViewType(position);
    }

    public void configureLayout(RecyclerView recyclerView) {
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Products share a row only when there are two or more; with three, positions 0 to
                // 2 take one span and every later row spans both columns.
                return (contents.size() <= 1 || position >= contents.size()) ? 2 : 1;
            }
        });

        // Skipping when a decoration already exists keeps repeated calls from stacking spacing.
        if (recyclerView.getItemDecorationCount() <= 0) {
            ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(recyclerView.getContext()) {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    int viewType = getItemViewType(position);
                    if (viewType == ITEM_CONTENT) {
                        // Even positions are the left column and odd the right, which holds only
                        // because products start at position 0.
                        if (position % 2 == 0) {
                            outRect.left = DensityUtils.dpToPx(11);
                            outRect.right = DensityUtils.dpToPx(8);
                        } else {
                            outRect.right = DensityUtils.dpToPx(15);
                            outRect.left = DensityUtils.dpToPx(8);
                        }
                        if (position < 2) {
                            outRect.top = DensityUtils.dpToPx(5);
                        }
                        outRect.bottom = DensityUtils.dpToPx(15);
                    }
                }
            };
            // The filter excludes values at or above (contents.size() + 1) / 2, e.g. 3 for five
            // products or 2 for four.
            itemDecoration.setExcludeFilter(integer -> integer >= (contents.size() + 1) / 2);
            recyclerView.addItemDecoration(itemDecoration);
        }

        recyclerView.setLayoutManager(manager);
    }

    public void updateItems(@Nullable SaleContent selected) {
        items.clear();
        if (selected == null) {
            notifyDataSetChanged();
            return;
        }
        // 添加SaleContent：如果有
        if (CollectionUtils.isNotEmpty(contents) && contents.size() > 1) {
            items.addAll(contents);
        }

        // 生成标签并记录选中标签
        ContentSPUDetail detail = selected.getContentSPUDetail();
        // Copying into a new list keeps the parsed customer groups out of the detail's own label
        // list.
        List<SPULabelGroup> spuLabelGroups = new LinkedList<>(detail.getLabels());
        if (detail.getCustomer() != null) {
            spuLabelGroups.addAll(Customer.parse(detail.getCustomer()));
        }
        chosenLabels.clear();
        for (SPULabelGroup group : spuLabelGroups) {
            for (SPULabel label : group.getLabelValues()) {
                if (label.isChosen()) {
                    // Only the first chosen label of each group is kept; later chosen labels in
                    // that group are ignored.
                    chosenLabels.put(group, label);
                    break;
                }
            }
        }
        items.addAll(spuLabelGroups);

        // By reference comparison, the toast shows only when the product or its detail object
        // changed and a teacher was selected; its text depends on whether the new chosen content
        // allows picking a teacher.
        if (selectedContent != selected || selectedSpuDetail != detail) {
            if (selectedTeacher != null) {
                ToastUtils.showLong(detail.getChosenContent() != null && detail.getChosenContent().isCanChooseTeacher() ?
                        "班型变化，小班老师已更新。请重新选择～" :
                        "选定产品发生变化，新班型将随机匹配教师");
            }
        }
        // The teacher is reset from the new chosen content on every call, becoming null when there
        // is none.
        selectedTeacher = detail.getChosenContent() != null ? detail.getChosenContent().getSelectedTeacher() : null;
        if (selected.getContentSPUDetail().getChosenContent() != null && selected.getContentSPUDetail().getChosenContent().isCanChooseTeacher()) {
            items.add(ITEM_TEACHER);
        }
        // The customer row needs the config to enable and require it and PairUtils.evaluate to
        // report true in first, checked on the user's chosen content when picked, else on the
        // detail.
        if (config.isCustomerEnabled() && config.isCustomerRequired(detail)
                && PairUtils.evaluate(detail.isHasUserChosenContent() && detail.getChosenContent() != null ? detail.getChosenContent() : detail).first) {
            items.add(ITEM_CUSTOM);
        }
        // Stored only after the comparison above so the next call compares against this selection.
        selectedContent = selected;
        selectedSpuDetail = selected.getContentSPUDetail();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SaleContentViewHolder) {
            SaleContentViewHolder h = (SaleContentViewHolder) holder;
            h.bind((SaleContent) items.get(position), selectedContent, listener);
        } else if (holder instanceof LabelGroupViewHolder) {
            SPULabelGroup group = (SPULabelGroup) items.get(position);
            LabelGroupViewHolder h = (LabelGroupViewHolder) holder;
            h.bind(group, chosenLabels, listener);
        } else if (holder instanceof TeacherViewHolder) {
            TeacherViewHolder h = (TeacherViewHolder) holder;
            h.bind(selectedTeacher, listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT) {
            return new SaleContentViewHolder(parent);
        } else if (viewType == ITEM_CUSTOM) {
            // Customer holders get their config at creation and are not rebound in
            // onBindViewHolder.
            return new CustomerViewHolder(parent, config.getCustomerConfig());
        } else if (viewType == ITEM_TEACHER) {
            return new TeacherViewHolder(parent);
        } else {
            return new LabelGroupViewHolder(parent);
        }
    }
}
