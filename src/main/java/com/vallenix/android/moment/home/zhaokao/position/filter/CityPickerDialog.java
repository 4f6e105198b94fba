/*
 * Shows a dialog with three linked wheels for picking a region at up to three levels, and reports
 * the chosen tags through the callback given at construction. Opening the dialog loads the top
 * level. Choosing an item on one wheel fetches that item's children for the next wheel, and an
 * empty result hides the next wheel. Confirm reads only the wheels that are visible, drops the
 * synthetic "all" items from the lower two, passes the list to the callback and closes the dialog.
 * All three wheels and the binding are state shared across the asynchronous responses.
 */
package com.vallenix.android.moment.home.zhaokao.position.filter;

import unnamed.PositionApi;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.databinding.MomentCityPickerDialogBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialog;
import unnamed.CollectionUtils;
import unnamed.LabelItem;
import java.util.function.Consumer;

/**
 * The binding is filled in through the annotation before onCreate's body uses it, so no wheel or
 * button can be touched earlier.
 */
public class CityPickerDialog extends BaseDialog {
    @ViewBinding
    public MomentCityPickerDialogBinding binding;
    /**
     * The callback is optional. Confirm skips building the list when it is null but still
     * dismisses.
     */
    public final Consumer<List<ArticleTag>> tagsCallback;

    public CityPickerDialog(@NonNull Context context, DialogManager dialogManager, Consumer<List<ArticleTag>> tagsCallback) {
        super(context, dialogManager, null);
        this.tagsCallback = tagsCallback;
    }

    /**
     * Builds a fresh exclusive tag named "全部" with no id. isExclusive recognises it, so confirm
     * never reports it and loadThirdLevel never queries its children.
     */
    public final TagItem createAllItem() {
        ArticleTag tag = new ArticleTag();
        tag.setName("全部");
        tag.setExclusive(true);
        return new TagItem(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Close dismisses without calling the callback, so the caller's last shown selection stays
        // as it was.
        binding.close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.back.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Builds the result in level order: top, then second, then third. A wheel that
        // setWheelData made invisible keeps its old data, and the visibility checks keep that
        // stale data out of the result.
        binding.confirm.setOnClickListener(v -> {
            if (tagsCallback != null) {
                List<ArticleTag> selectedTags = new ArrayList<>();
                // The top-level choice is not filtered through isExclusive, because only the lower
                // wheels ever receive the item from createAllItem.
                if (binding.topLevelWheel.getVisibility() == View.VISIBLE) {
                    TagItem tagItem = (TagItem) binding.topLevelWheel.getSelectedItemData();
                    if(tagItem != null) {
                        selectedTags.add(tagItem.tag);
                    }
                }
                if (binding.secondLevelWheel.getVisibility() == View.VISIBLE) {
                    TagItem tagItem = (TagItem) binding.secondLevelWheel.getSelectedItemData();
                    if (tagItem != null && !isExclusive(tagItem)) {
                        selectedTags.add(tagItem.tag);
                    }
                }
                if (binding.thirdLevelWheel.getVisibility() == View.VISIBLE) {
                    TagItem tagItem = (TagItem) binding.thirdLevelWheel.getSelectedItemData();
                    if(tagItem != null && !isExclusive(tagItem)) {
                        selectedTags.add(tagItem.tag);
                    }
                }
                // An exception from the callback is caught here so that dismiss still runs below
                // it.
                try {
                    tagsCallback.accept(selectedTags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        loadTopLevel();
    }

    /**
     * Asks for the children of the chosen top-level tag, fills the second wheel, selects its first
     * entry, and cascades into the third wheel.
     */
    public final void loadSecondLevel(TagItem topLevelItem) {
        PositionApi.get().getFilterTags(topLevelItem.tag.getId(), 1)
                .subscribe(new BaseRspObserver<List<ArticleTag>>() {
                    @Override
                    public void onResult(@NonNull List<ArticleTag> tags) {
                        List<TagItem> items = toItemList(tags);
                        // size is taken before the "all" item is inserted, so it counts only real
                        // tags from the response.
                        int size = items.size();
                        // Offer an "all" choice only when there is more than one option
                        if (size > 1) {
                            items.add(0, createAllItem());
                        }
                        setWheelData(binding.secondLevelWheel, items);

                        // Index 0 is the "all" item when size > 1. loadThirdLevel then hides the
                        // third wheel. With exactly one tag, index 0 is that tag and its children
                        // are fetched. For example, 3 tags become 4 items with "all" first, and
                        // the third wheel is hidden.
                        if (size > 0) {
                            binding.secondLevelWheel.setSelectedItemPosition(0);

                            loadThirdLevel(items.get(0));
                        }else {
                            // With no children the second wheel is already hidden by setWheelData,
                            // so the third is hidden too. Otherwise a third level from an earlier
                            // branch would stay visible and be read by confirm.
                            setWheelData(binding.thirdLevelWheel, null);

                        }
                    }
                });
    }

    /**
     * Callers must pass a non-null item. The exclusive "all" item has no real children, so the
     * third wheel is hidden without a request.
     */
    public final void loadThirdLevel(final TagItem secondLevelItem) {
        if(isExclusive(secondLevelItem)) {
            setWheelData(binding.thirdLevelWheel, null);
        }else {
            PositionApi.get().getFilterTags(secondLevelItem.tag.getId(), 1)
                    .subscribe(new BaseRspObserver<List<ArticleTag>>() {
                        @Override
                        public void onResult(@NonNull List<ArticleTag> tags) {
                            List<TagItem> items = toItemList(tags);
                            int size = items.size();
                            // Unlike the second level, "all" is prepended even for a single child.
                            // One child therefore gives two entries, and the default selection at
                            // index 0 adds nothing beyond the second-level tag.
                            if (size > 0) {
                                items.add(0, createAllItem());
                            }
                            if (size > 0) {
                                setWheelData(binding.thirdLevelWheel, items);
                                binding.thirdLevelWheel.setSelectedItemPosition(0);
                            }else {
                                setWheelData(binding.thirdLevelWheel, null);

                            }
                        }
                    });
        }
    }

    /**
     * Requests the roots with parent id 0 and then installs the selection listeners that drive the
     * cascade. The listeners are set synchronously, right after the request is subscribed.
     */
    public final void loadTopLevel() {
        PositionApi.get().getFilterTags(0, 1)
                .subscribe(new BaseRspObserver<List<ArticleTag>>() {
                    @Override
                    public void onResult(@NonNull List<ArticleTag> tags) {
                        setWheelData(binding.topLevelWheel, toItemList(tags));
                        // Selects index 2 of the loaded list. The list comes straight from the
                        // response, with no "all" item inserted at this level.
                        binding.topLevelWheel.setSelectedItemPosition(2);

                    }
                });
        // The wheel hands back the selected data object. The cast holds because setWheelData is
        // the only place data is set, and it only receives TagItem lists.
        binding.topLevelWheel.setOnItemSelectedListener((wheelView, o, i) -> loadSecondLevel((TagItem) o));
        binding.secondLevelWheel.setOnItemSelectedListener((wheelView, o, i) -> {
            TagItem secondLevelItem = (TagItem) o;

            loadThirdLevel(secondLevelItem);
        });

    }

    // Exclusive items stand for "all" and are not reported as a selection
    public final boolean isExclusive(TagItem tagItem){
        // A TagItem whose tag is null counts as non-exclusive.
        return tagItem.tag != null && tagItem.tag.isExclusive();
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the wheel keeps its layout slot. Its previous data
     * is left in place and is only ignored by confirm.
     */
    public final void setWheelData(WheelView wheelView, List<TagItem> tagItems) {
        if(CollectionUtils.isEmpty(tagItems)) {
            wheelView.setVisibility(View.INVISIBLE);
        }else {
            wheelView.setVisibility(View.VISIBLE);
            wheelView.setData(tagItems);
        }
    }

    /**
     * Wraps each tag one-to-one and keeps the response order. An empty input gives an empty list,
     * which setWheelData treats as "hide".
     */
    public final List<TagItem> toItemList(@NonNull List<ArticleTag> tags) {
        List<TagItem> tagItems = new ArrayList<>();
        for (ArticleTag tag : tags) {
            tagItems.add(new TagItem(tag));
        }
        return tagItems;
    }

    /**
     * Adapts a tag to the label interface. getLabel returns the tag's name. It is an inner class,
     * so each instance holds a reference to the dialog.
     */
    public class TagItem implements LabelItem {
        public ArticleTag tag;

        public TagItem(ArticleTag tag) {
            this.tag = tag;
        }

        @Override
        public String getLabel() {
            return tag.getName();
        }
    }
}
