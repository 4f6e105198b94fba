package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.dialog.DialogManager;

import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterLimitThreeView;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterTag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.function.Consumer;

/**
 * Drops down below the anchor with the limits that the position search may lift; confirm closes it
 * and hands over the tags with their choices.
 */
public class TagFilterDialog extends BaseDialog {
    public final List<FilterTag> tags;
    public final View anchor;
    public final Consumer<List<FilterTag>> onConfirm;

    public TagFilterDialog(Context context, DialogManager dialogManager, DialogListener listener, int theme,
            List<FilterTag> tags, View anchor, Consumer<List<FilterTag>> onConfirm) {
        super(context, dialogManager, listener, theme);
        this.tags = tags;
        this.anchor = anchor;
        this.onConfirm = onConfirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupDialogWindow(getWindow());
        FilterLimitThreeView view = new FilterLimitThreeView(getContext());
        view.setPadding(0, RelationDialog.bottomOf(anchor), 0, 0);
        setContentView(view);
        // A tap on the padded area above the content closes the dialog.
        view.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.setTags(tags, () -> {
            dismiss();
            onConfirm.accept(tags);
        });
    }
}
