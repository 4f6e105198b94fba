/*
 * Dialog offering members of a renewal membership. Callers set memberIds and bagSource before the
 * dialog shows. onCreate wires two taps: the root view only dismisses, and knowMember builds a
 * source tag from the first member id and bagSource, then opens member payment with the whole id
 * list.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewalMemberDialog extends BaseDialog {
    public List<Integer> memberIds;
    public long bagSource;

    public RenewalMemberDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }

    public void setBagSource(long bagSource) {
        this.bagSource = bagSource;
    }

    public void setMemberIds(List<Integer> memberIds) {
        this.memberIds = memberIds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_ebook_my_bag_renewal_member_dialog);
        // A tap anywhere on the root view closes the dialog without opening payment.
        findViewById(R.id.rootView).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.knowMember).setOnClickListener(view -> {
            String source = "ebook_viewpop_";
            int memberId = 0;
            // When ListUtils.notEmpty rejects the list, memberId stays 0 in the tag.
            if (ListUtils.notEmpty(memberIds)) {
                memberId = memberIds.get(0);
            }
            source += String.valueOf(memberId);
            source += "_";
            // With memberIds [7] and bagSource 3 the tag becomes ebook_viewpop_7_3.
            source += String.valueOf(bagSource);
            // The whole id list is passed on, not only the first id used in the tag.
            EBookUrls.startMemberPay(view.getContext(), memberIds, source);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
