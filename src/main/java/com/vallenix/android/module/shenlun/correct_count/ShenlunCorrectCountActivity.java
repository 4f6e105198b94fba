/*
 * Shows a centred text that opens the /shenlun/pay route when tapped and, once the member state
 * arrives, puts the paper correction count into that text.
 */
package com.vallenix.android.module.shenlun.correct_count;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.MemberStateService;
import unnamed.Router;

/** The user's essay corrections, with the way to buy more (/shenlun/pay). */
public class ShenlunCorrectCountActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        // Placeholder shown until the member state loads; it stays if the request never succeeds,
        // since only onSuccess is overridden.
        text.setText("批改次数\n\n购买批改次数");
        text.setOnClickListener(v -> Router.getInstance().open(this, "/shenlun/pay"));
        setContentView(text);
        MemberStateService.getInstance().getMemberState().subscribe(new ApiObserverNew<EssayMemberWithCount>(this) {
            @Override
            public void onSuccess(EssayMemberWithCount result) {
                // The second line is kept so the text still reads as the purchase link.
                text.setText("批改次数：" + result.uniUser.getPaperCorrectCount() + "\n\n购买批改次数");
            }
        });
    }
}
