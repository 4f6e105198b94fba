/*
 * A dialog in which the user picks a region, which is written into the given PositionRequireInfo.
 * onCreate wires the close button and the root view to dismiss, and passes the activity, position
 * id and require type to the region view. When that view reports its selection,
 * onProvincesSelected copies up to three names into province, city and county, runs the optional
 * callback, and dismisses. The binding field is read in onCreate, so it must be set by then.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectProvinceDialogBinding;
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public final class SelectProvinceDialog extends BaseDialog {
    @ViewBinding
    public MomentAssistRequireSelectProvinceDialogBinding binding;
    public final FbActivity activity;
    public final long positionId;
    public final int requireType;
    public final PositionRequireInfo requireInfo;
    /**
     * May be null. It runs after requireInfo has been updated, so it sees the new values.
     */
    public final Runnable onSelected;

    public SelectProvinceDialog(FbActivity fbActivity, long positionId, int requireType, PositionRequireInfo positionRequireInfo, Runnable runnable) {
        super(fbActivity, fbActivity.getDialogManager(), null);
        this.activity = fbActivity;
        this.positionId = positionId;
        this.requireType = requireType;
        this.requireInfo = positionRequireInfo;
        this.onSelected = runnable;
    }

    @SensorsDataInstrumented
    public static final void onCancelClick(SelectProvinceDialog selectProvinceDialog, View view) {
        selectProvinceDialog.dismiss();
        // The click is reported to the analytics helper after dismissing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onRootClick(SelectProvinceDialog selectProvinceDialog, View view) {
        // Root taps dismiss just as the close button does.
        selectProvinceDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static final void onProvincesSelected(SelectProvinceDialog dialog, List<ArticleTag> articleTags) {
        // Index 0 is the province. An empty list clears all three fields.
        if (!articleTags.isEmpty()) {
            dialog.requireInfo.setProvince(articleTags.get(0).getName());
        } else {
            dialog.requireInfo.setProvince("");
        }
        // A missing second entry or the "暂不选择" tag both give an empty city. For example, tags [A,
        // B, 暂不选择] set province A, city B and an empty county.
        if (articleTags.size() <= 1 || TextUtils.equals(articleTags.get(1).getName(), "暂不选择")) {
            dialog.requireInfo.setCity("");
        } else {
            dialog.requireInfo.setCity(articleTags.get(1).getName());
        }
        if (articleTags.size() <= 2 || TextUtils.equals(articleTags.get(2).getName(), "暂不选择")) {
            dialog.requireInfo.setCounty("");
        } else {
            dialog.requireInfo.setCounty(articleTags.get(2).getName());
        }
        // Runs only after all three fields are written, and before dismissal.
        if (dialog.onSelected != null) {
            dialog.onSelected.run();
        }
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.close.setOnClickListener(view -> onCancelClick(this, view));
        binding.getRoot().setOnClickListener(view -> onRootClick(this, view));
        binding.regionView.setOnSelectOverListener(provinces -> onProvincesSelected(this, provinces));
        binding.regionView.initParams(this.activity, this.positionId, this.requireType, "");
    }
}
