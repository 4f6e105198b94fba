/*
 * Shows a filter bar with a region entry and two dropdown filters that edit the user's followed
 * tag groups and upload them. Tags arrive as groups (lists of ArticleTag), and a group's type is
 * read from its first tag: type 1 groups drive the region text, type 2 the category item and type
 * 6 the status item. allTags holds the groups last loaded or saved, while selectedTags is a
 * working copy built with copyTags that the region picker and FilterDialog edit. saveFilters
 * uploads selectedTags and, on success, makes it the new allTags. init or initWithSelectedTags
 * must run before any click, since they set activity, bizId and the listener and attach the click
 * handlers.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import unnamed.PositionApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterBannerBinding;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView;
import com.vallenix.android.moment.home.zhaokao.filter.BaseFilterView;
import com.vallenix.android.moment.home.zhaokao.filter.CourseStatusFilterView;
import com.vallenix.android.moment.home.zhaokao.region.TagSelectResult;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.Consumer;
import unnamed.EventTracker;
import unnamed.FbBaseDialog;
import unnamed.JsonUtils;
import unnamed.ListUtils;
import unnamed.ObjectCopier;
import android.util.Pair;
import unnamed.RouteRequest;
import unnamed.TagIdUtils;
import unnamed.CharSequenceUtils;
import unnamed.WindowUtils;

public class ZhaokaoFilterBannerView extends FbLinearLayout {
    public MomentZhaokaoFilterBannerBinding binding;
    /**
     * Options per filter type, filled by loadTagsForType. Cached lists are reused, so
     * resetSelection and markSelectedTags mark the same objects each time a dialog opens.
     */
    public Map<Integer, List<ArticleTag>> tagsByType = new HashMap<>();
    public FbActivity activity;
    public int bizId;
    public FilterCallback filterListener;
    /**
     * Once set, fetchTagGroups skips the network and hands back allTags directly.
     */
    public boolean filtersLoaded;

    /**
     * Working set edited by region picks and dialogs. It is kept apart from allTags so that
     * unsaved edits do not show up in allTags' lists.
     */
    public List<List<ArticleTag>> selectedTags = new ArrayList<>();
    public List<List<ArticleTag>> allTags = new ArrayList<>();

    public ZhaokaoFilterBannerView(Context context) {
        super(context);
    }

    public ZhaokaoFilterBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoFilterBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoFilterBannerBinding.inflate(inflater, this, true);
    }

    /**
     * Fetches or reuses the groups, seeds selectedTags from them, and redraws with no active tab.
     * onTagsLoaded fires only after that. Click handlers are bound at once, before the fetch
     * returns.
     */
    public void init(FbActivity activity, int bizId, FilterCallback filterListener) {
        this.activity = activity;
        this.bizId = bizId;
        this.filterListener = filterListener;
        fetchTagGroups(bizId, tags -> {
            // 深拷贝tags
            selectedTags = copyTags(tags);
            updateFilterViews(tags, -1);
            if (filterListener != null) {
                filterListener.onTagsLoaded(tags);
            }
        });

        bindClickListeners(activity, bizId);
    }

    /**
     * Uses groups the caller already holds, so no fetch happens. Setting filtersLoaded makes later
     * fetchTagGroups calls return this list. onTagsLoaded is not called on this path.
     */
    public void initWithSelectedTags(FbActivity activity, List<List<ArticleTag>> allTags, int bizId, FilterCallback filterListener) {
        this.activity = activity;
        this.bizId = bizId;
        this.filterListener = filterListener;
        this.allTags = allTags;
        filtersLoaded = true;
        // 深拷贝tags
        selectedTags = copyTags(allTags);
        updateFilterViews(allTags, -1);
        bindClickListeners(activity, bizId);
    }

    /**
     * 自定义输入/选择地区相关的tag
     */
    public void applyRegionTags(List<List<ArticleTag>> tags) {
        // Region picks replace every type 1 group in selectedTags, then the whole set is uploaded.
        // On failure the bar redraws from allTags, so the rejected picks stop showing.
        replaceTagsOfType(tags, 1);
        saveFilters(saved -> {
            if (saved) {
                updateFilterViews(selectedTags, -1);
            } else {
                updateFilterViews(allTags, -1);
            }
        });
    }

    public void setStatusVisible(boolean visible) {
        binding.statusView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Region opens a picker page seeded with the current type 1 groups. Category and status open
     * FilterDialog for types 2 and 6.
     */
    public final void bindClickListeners(FbActivity activity, int bizId) {
        binding.regionView.setOnClickListener((v) -> {
            activity.getResultLauncher().launch(getContext(),
                    new RouteRequest.Builder()
                            .uri("/moment/region/select")
                            .extra("originalRegions", filterTagsByType(selectedTags, 1))
                            .build(), (result) -> {
                // Only an OK result is applied. Its extra is JSON keyed by TagSelectResult's class
                // name.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    TagSelectResult tagSelectResult =
                            JsonUtils.fromJson(result.getData().getStringExtra(TagSelectResult.class.getName()), TagSelectResult.class);
                    applyRegionTags(tagSelectResult.data);
                }
            });
            // 地区tab点击埋点
            Analytics.logEvent(30070005L);
            EventTracker.getInstance().trackClick(this, "recruit.district");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.categoryView.setOnClickListener((v) -> {
            onFilterClicked(bizId, 2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.statusView.setOnClickListener((v) -> {
            onFilterClicked(bizId, 6);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Before each dialog, selectedTags is rebuilt from the current groups. This drops edits left
     * behind by a failed save; the options are then reset and re-marked.
     */
    public final void onFilterClicked(int bizId, int type) {

        loadTagsForType(type, pair -> {
            List<ArticleTag> typeTags = pair.first;
            selectedTags = copyTags(pair.second);
            // Resetting first clears marks from an earlier opening of the cached list, so only
            // exclusive options start selected.
            resetSelection(typeTags);

            // The boolean result later decides whether the dialog's added 'all' option starts
            // selected.
            showFilterDialog(type, typeTags, markSelectedTags(typeTags, selectedTags));
        });
    }

    /**
     * 深拷贝tags
     */
    public final List<List<ArticleTag>> copyTags(List<List<ArticleTag>> tags) {
        List<List<ArticleTag>> copiedTags = new ArrayList<>();
        for (List<ArticleTag> tagGroup : tags) {
            List<ArticleTag> copiedTagGroup = new ArrayList<>();
            for (ArticleTag tag : tagGroup) {
                copiedTagGroup.add(ObjectCopier.copy(tag, ArticleTag.class));
            }
            copiedTags.add(copiedTagGroup);
        }
        return copiedTags;
    }

    public final void resetSelection(List<ArticleTag> tags) {
        for (ArticleTag tag : tags) {
            tag.setSelected(tag.isExclusive());
        }
    }

    /**
     * @return 是否有任何一个tag被选中
     */
    public final boolean markSelectedTags(List<ArticleTag> currentTags, List<List<ArticleTag>> selectedTags) {
        boolean hasSelected = false;
        for (ArticleTag tag : currentTags) {
            for (List<ArticleTag> tagGroup : selectedTags) {
                ArticleTag mainTag = tagGroup.get(0);
                if (tag.getId() == mainTag.getId()) {
                    tag.setSelected(true);
                    hasSelected = true;
                }
            }
        }
        return hasSelected;
    }

    /**
     * The callback receives (options for type, current groups). Groups load first; options then
     * come from tagsByType or from one getFilterTags request, whose result is cached, with null
     * data stored as an empty list.
     */
    public final void loadTagsForType(int type, Consumer<Pair<List<ArticleTag>, List<List<ArticleTag>>>> callback) {
        fetchTagGroups(bizId, allTags -> {
            if (tagsByType.containsKey(type)) {
                callback.accept(new Pair<>(tagsByType.get(type), allTags));
            } else {
                PositionApi.get().getFilterTags(0L, type)
                        .subscribe(new ApiObserverNew<BaseRsp<List<ArticleTag>>>() {
                            @Override
                            public void onSuccess(BaseRsp<List<ArticleTag>> rsp) {
                                List<ArticleTag> tags = rsp.getData();
                                if (tags == null) {
                                    tags = new ArrayList<>();
                                }
                                tagsByType.put(type, tags);
                                callback.accept(new Pair<>(tags, allTags));
                            }
                        });
            }
        });

    }

    /**
     * Without filtersLoaded it requests the groups for bizId. The consumer runs only from
     * onSuccess, so a failed request leaves it uncalled and filtersLoaded false, and the next call
     * tries again.
     */
    public void fetchTagGroups(int bizId, Consumer<List<List<ArticleTag>>> consumer) {
        if (filtersLoaded) {
            consumer.accept(allTags);
        } else {
            PositionApi.get().getFollowTags(bizId)
                    .subscribe(new ApiObserverNew<BaseRsp<List<List<ArticleTag>>>>(activity) {
                        @Override
                        public void onSuccess(BaseRsp<List<List<ArticleTag>>> rsp) {
                            List<List<ArticleTag>> tags = rsp.getData();
                            if (tags == null) {
                                tags = new ArrayList<>();
                            }
                            allTags = tags;
                            filtersLoaded = true;
                            consumer.accept(allTags);
                        }
                    });
        }
    }

    /**
     * While the dialog is open, the matching bar item is styled active. Dismissal redraws from
     * allTags with no active tab.
     */
    public final void showFilterDialog(int type, List<ArticleTag> filterTags, boolean hasSelectedTag) {
        FilterDialog dialog = new FilterDialog(this, activity, activity.getDialogManager(), new FbBaseDialog.DialogListener() {
            @Override
            public void onDismiss() {
                updateFilterViews(allTags, -1);
            }
        }, R.style.ZhaokaoFilterDialog, type, filterTags, hasSelectedTag);
        dialog.show();
        // 弹窗打开时高亮对应的筛选项：1 对应 type 2 的筛选项，2 对应 type 6 的筛选项
        int activeTab = type == 2 ? 1 : 2;
        updateFilterViews(allTags, activeTab);
    }

    /**
     * Returns a new list with an added exclusive option named 全部 of this type at index 0, selected
     * only when no other option is. filterTags itself is left unchanged. E.g. [A,B] with nothing
     * selected gives [全部 (selected), A, B].
     */
    public final List<ArticleTag> withAllOption(int type, List<ArticleTag> filterTags, boolean hasSelectedTag) {
        List<ArticleTag> tags = new ArrayList<>();
        tags.addAll(filterTags);
        ArticleTag allTag = new ArticleTag();
        allTag.setName("全部");
        allTag.setExclusive(true);
        allTag.setType(type);
        allTag.setSelected(!hasSelectedTag);
        tags.add(0, allTag);
        return tags;
    }

    /**
     * The listener is told, before the consumer, only when the save succeeds.
     */
    public void saveFilters(Consumer<Boolean> consumer) {
        // TagIdUtils turns the selected groups into ids, which are uploaded for bizId.
        PositionApi.get().uploadTags(bizId, TagIdUtils.toTagIds(selectedTags))
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                    @Override
                    public void onSuccess(BaseRsp<Boolean> rsp) {
                        if (filterListener != null && rsp.getData()) {
                            filterListener.onSelectedTagsSaved(selectedTags);
                        }
                        if (consumer != null) {
                            // The consumer runs before the swap below, so a caller reading
                            // selectedTags inside it still sees the list just uploaded.
                            consumer.accept(rsp.getData());
                        }
                        // On failure selectedTags keeps the rejected edits, and callers redraw
                        // from allTags instead.
                        if (rsp.getData()) {
                            // allTags keeps the saved list; later edits go to a copy of it.
                            allTags = selectedTags;
                            selectedTags = copyTags(allTags);
                        } else {
                            ToastUtils.showShort("保存筛选条件失败");
                        }
                    }
                });
    }

    /**
     * Joins the last tag name of each group with 、, skipping empty groups and blank names. E.g.
     * [[A,B],[C]] gives "B、C". No names at all gives the prompt text.
     */
    public final String buildRegionSummary(List<List<ArticleTag>> tags) {
        if (CollectionUtils.isEmpty(tags)) {
            return "添加报考省份";
        }
        List<String> regionNames = new ArrayList<>();
        for (List<ArticleTag> currentTags : tags) {
            if (CollectionUtils.isEmpty(currentTags)) {
                continue;
            }
            ArticleTag lastTag = currentTags.get(currentTags.size() - 1);
            if (lastTag != null && !CharSequenceUtils.isEmpty(lastTag.getName())) {
                regionNames.add(lastTag.getName());
            }
        }
        String regionText = CharSequenceUtils.join(regionNames, "、");
        if (CharSequenceUtils.isEmpty(regionText)) {
            return "添加报考省份";
        } else {
            return regionText;
        }
    }


    /**
     * Returns the first tag's name from each type 2 group; empty input gives an empty list.
     */
    public static List<String> getTypeTwoNames(List<List<ArticleTag>> tags) {
        List<String> names = new ArrayList<>();
        if (ListUtils.isEmpty(tags)) {
            return names;
        }

        for (List<ArticleTag> currentTags : filterTagsByType(tags, 2)) {
            names.add(currentTags.get(0).getName());
        }
        return names;
    }

    /**
     * Returns the last tag's name from each type 1 group, skipping null tags and blank names.
     */
    public static List<String> getLastTagNames(List<List<ArticleTag>> tags) {
        List<String> names = new ArrayList<>();
        if (ListUtils.isEmpty(tags)) {
            return names;
        }
        for (List<ArticleTag> tagsList : filterTagsByType(tags, 1)) {
            ArticleTag lastTag = tagsList.get(tagsList.size() - 1);
            if (lastTag != null && !CharSequenceUtils.isEmpty(lastTag.getName())) {
                names.add(lastTag.getName());
            }
        }

        return names;
    }

    /**
     * Despite the name, returns ZhaokaoView.getEnrollStatusText for the first tag id of the first
     * type 6 group, with the id cast to int. Returns an empty string when there is no such group
     * or tag.
     */
    public static String getTypeSixId(List<List<ArticleTag>> tags) {
        if (ListUtils.isEmpty(tags)) {
            return "";
        }
        List<List<ArticleTag>> currentTags = filterTagsByType(tags, 6);
        if (CollectionUtils.isEmpty(currentTags) || CollectionUtils.isEmpty(currentTags.get(0))) {
            return "";
        } else {
            return ZhaokaoView.getEnrollStatusText((int) currentTags.get(0).get(0).getId());
        }
    }

    /**
     * Keeps the original inner lists, not copies, in their original order. Empty groups never
     * match.
     */
    public static List<List<ArticleTag>> filterTagsByType(List<List<ArticleTag>> tags, int type) {
        List<List<ArticleTag>> filteredTags = new ArrayList<>();
        for (List<ArticleTag> currentTags : tags) {
            if (currentTags.size() > 0 && currentTags.get(0).getType() == type) {
                filteredTags.add(currentTags);
            }
        }
        return filteredTags;
    }

    /**
     * Changes selectedTags in place: every group of the type is removed, then newTags are appended
     * at the end. Empty newTags just clears that type.
     */
    public final void replaceTagsOfType(List<List<ArticleTag>> newTags, int type) {
        removeTagsOfType(selectedTags, type);
        if (!CollectionUtils.isEmpty(newTags)) {
            selectedTags.addAll(newTags);
        }
    }

    public final void removeTagsOfType(List<List<ArticleTag>> tags, int type) {
        // Removing through the iterator lets the list shrink while it is being walked, without a
        // ConcurrentModificationException.
        Iterator<List<ArticleTag>> iterator = tags.iterator();
        while (iterator.hasNext()) {
            List<ArticleTag> currentTags = iterator.next();
            if (currentTags.size() > 0 && currentTags.get(0).getType() == type) {
                iterator.remove();
            }
        }
    }

    /**
     * activeTab is -1 for none, 1 for category and 2 for status. An item is styled selected when
     * the groups contain its type or it is the active tab. E.g. a type 2 group with activeTab 2
     * makes both items bold, but only status gets setSelected(true).
     */
    public void updateFilterViews(List<List<ArticleTag>> tags, int activeTab) {
        // type 1 为地区tag
        List<List<ArticleTag>> regionTags = filterTagsByType(tags, 1);
        binding.regionView.setText(buildRegionSummary(regionTags));
        if (!CollectionUtils.isEmpty(regionTags)) {
            binding.regionView.setTextColor(getResources().getColor(R.color.fbui_color_area_selected));
        } else {
            binding.regionView.setTextColor(getResources().getColor(R.color.fbui_color_area));
        }
        boolean t2Selected = !CollectionUtils.isEmpty(filterTagsByType(tags, 2))
                || activeTab == 1;
        styleFilterText(binding.categoryView,
                t2Selected,
                activeTab == 1);
        boolean t6Selected = !CollectionUtils.isEmpty(filterTagsByType(tags, 6))
                || activeTab == 2;
        styleFilterText(binding.statusView,
                t6Selected,
                activeTab == 2);
    }


    /**
     * selected sets colour and weight; active sets the view's selected state, which state-based
     * drawables or colours can react to.
     */
    public final void styleFilterText(TextView view, boolean selected, boolean active) {
        if (selected) {
            view.setTextColor(getResources().getColor(R.color.fbui_color_tab_indicator_typ2));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            view.setTextColor(getResources().getColor(R.color.fbui_color_area));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        view.setSelected(active);
    }

    /**
     * onSelectedTagsSaved fires after a successful upload. onTagsLoaded comes only from init once
     * groups arrive, and does nothing by default.
     */
    public interface FilterCallback {
        void onSelectedTagsSaved(List<List<ArticleTag>> filters);

        default void onTagsLoaded(List<List<ArticleTag>> tags) {
        }
    }

    /**
     * A dialog that lists one filter type's options below the bar. Confirming replaces that type
     * in the bar's selectedTags and saves.
     */
    public static class FilterDialog extends FbBaseDialog {
        private final ZhaokaoFilterBannerView filterView;
        private final int tagType;
        private final List<ArticleTag> tags;
        private final boolean hasSelectedTag;

        public FilterDialog(ZhaokaoFilterBannerView filterView,
                            Context context,
                            DialogManager dialogManager,
                            DialogListener listener,
                            int theme,
                            int tagType,
                            List<ArticleTag> tags,
                            boolean hasSelectedTag) {
            super(context, dialogManager, listener, theme);
            this.filterView = filterView;
            this.tagType = tagType;
            this.tags = tags;
            this.hasSelectedTag = hasSelectedTag;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            WindowUtils.setupDialogWindow(getWindow());
            List<ArticleTag> tagList = filterView.withAllOption(tagType, tags, hasSelectedTag);
            CourseStatusFilterView view = new CourseStatusFilterView(getContext());
            // 弹窗内容从筛选栏下方开始显示
            int[] location = new int[2];
            filterView.binding.getRoot().getLocationInWindow(location);
            // Top padding equals the bar's window y plus its height. E.g. y=300 and height=120
            // give 420, so the options start right under the bar.
            view.setPadding(0, location[1] + filterView.binding.getRoot().getHeight(), 0, 0);
            setContentView(view);
            // A click handled by the content view itself dismisses without saving.
            view.setOnClickListener((v) -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            view.setTags(tagList);
            view.setOnConfirmListener(new BaseFilterView.OnConfirmListener() {
                @Override
                public void confirm() {
                    // 点击了确定按钮
                    dismiss();
                    // dismiss() comes before the save, so the save callback's redraw lands after
                    // the dialog is closed.
                    List<List<ArticleTag>> tags = view.getSelectedTags();
                    // 替换当前类型的已选tag
                    filterView.replaceTagsOfType(tags, tagType);
                    filterView.saveFilters(saved -> {
                        if (saved) {
                            // 如果保存成功，需要更新view为选中的tag
                            filterView.updateFilterViews(filterView.selectedTags, -1);
                        } else {
                            filterView.updateFilterViews(filterView.allTags, -1);
                        }
                    });
                }

                @Override
                public void cancel() {
                    // 点击了取消按钮
                    dismiss();
                }

                @Override
                public void reset() {
                    // 点击了重置按钮
                }
            });
        }
    }
}
