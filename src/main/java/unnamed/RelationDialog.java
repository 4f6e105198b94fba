package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.dialog.DialogManager;

import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterLimitRelationView;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterTag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Drops down below the anchor with the orders of the position list (sort type 0 by match, 1 by
 * the number recruited), the current one chosen; a tap on one closes it and hands it over.
 */
public class RelationDialog extends BaseDialog {
    public static final String[] SORT_NAMES = {"匹配度优先", "招录人数优先"};

    public final int sortType;
    public final View anchor;
    public final Consumer<FilterTag> onSelected;

    public RelationDialog(Context context, DialogManager dialogManager, DialogListener listener, int theme,
            int sortType, View anchor, Consumer<FilterTag> onSelected) {
        super(context, dialogManager, listener, theme);
        this.sortType = sortType;
        this.anchor = anchor;
        this.onSelected = onSelected;
    }

    /** The bottom edge of the anchor in window coordinates, where the dialog's content begins. */
    public static int bottomOf(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        return location[1] + anchor.getHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupDialogWindow(getWindow());
        FilterLimitRelationView view = new FilterLimitRelationView(getContext());
        view.setPadding(0, bottomOf(anchor), 0, 0);
        setContentView(view);
        view.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        List<FilterTag> tags = new ArrayList<>();
        for (int type = 0; type < SORT_NAMES.length; type++) {
            FilterTag tag = new FilterTag();
            tag.setName(SORT_NAMES[type]);
            tag.setType(type);
            tag.setSelected(type == sortType);
            tags.add(tag);
        }
        view.setTags(tags, tag -> {
            dismiss();
            onSelected.accept(tag);
        });
    }
}
