/*
 * Shows a course's daily cram page as one flat list of template items. onCreate requests the page
 * for tiCourse, and showItems walks daily models, templates and template items in order into
 * items, which ItemAdapter reads. Tapping a row's title opens ModelSelectorDialog on that item's
 * difficulties, and the choice is stored on the item as its current difficulty. The empty view
 * shows when the request fails or the page yields no items.
 */
package com.vallenix.android.module.vip.cram.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.cram.data.CramApi;
import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.vallenix.android.module.vip.cram.widget.ModelSelectorDialog;
import com.vallenix.android.module.vip.databinding.VipCramActivityBinding;
import com.vallenix.android.module.vip.databinding.VipCramActivityItemBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.EBookService;

/**
 * Route /{tiCourse}/member/cram/home: the course's daily cram, one row a template item; a tap
 * picks the item's difficulty in the model selector.
 */
public class CramActivity extends BaseActivity {

    @ViewBinding
    public VipCramActivityBinding binding;

    @RequestParam("tiCourse")
    public String tiCourse;

    /**
     * Flat and in server order; a row's position gives its group number.
     */
    public final List<CramItemBean.TemplateItemBean> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleView.setText("每日特训");
        binding.backButton.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ItemAdapter());
        EBookService.onMain(CramApi.getApi().getCramHome(tiCourse)).subscribe(new BaseRspObserver<CramItemBean>(this) {
            @Override
            public void onSuccess(@NonNull CramItemBean cram) {
                showItems(cram);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                // Only the empty view changes on failure; items and the list are left as they
                // were.
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void showItems(CramItemBean cram) {
        // Cleared first so each page replaces the rows rather than extending them.
        items.clear();
        // Null lists at any level are skipped. Example: two models, the first with templates of 3
        // and 2 items, the second with null templates, give 5 rows.
        if (cram.getDailyModels() != null) {
            for (CramItemBean.DailyModel model : cram.getDailyModels()) {
                if (model.getTemplates() != null) {
                    for (CramItemBean.TemplateBean template : model.getTemplates()) {
                        if (template.getTemplateItems() != null) {
                            items.addAll(template.getTemplateItems());
                        }
                    }
                }
            }
        }
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void selectDifficulty(CramItemBean.TemplateItemBean item) {
        // An item with no difficulties opens no dialog.
        if (CollectionUtils.isEmpty(item.getDifficultys())) {
            return;
        }
        // Preselects the difficulty picked before, else the first. Example: the first open selects
        // difficultys[0]; after picking the second, reopening preselects the second.
        CramItemBean.DifficultyBean current = item.localCurrentDifficultyBean != null
                ? item.localCurrentDifficultyBean : item.getDifficultys().get(0);
        // The callback stores the pick on the item itself; the rows show only a group number, so
        // nothing is rebound.
        new ModelSelectorDialog(this, getDialogManager(), item::setLocalCurrentDifficultyBean)
                .showWithSelection(item.getDifficultys(), current);
    }

    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VipCramActivityItemBinding item = VipCramActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Tabs and pager are hidden once at creation, so every row shows only its title panel.
            item.prefixTab.setVisibility(View.GONE);
            item.viewPager.setVisibility(View.GONE);
            item.getRoot().setTag(item);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VipCramActivityItemBinding item = (VipCramActivityItemBinding) holder.itemView.getTag();
            CramItemBean.TemplateItemBean templateItem = items.get(position);
            // Groups are numbered from 1: position 0 reads 第1组.
            item.titleView.setText(String.format(Locale.getDefault(), "第%d组", position + 1));
            item.titlePanel.setOnClickListener(v -> selectDifficulty(templateItem));
        }
    }
}
