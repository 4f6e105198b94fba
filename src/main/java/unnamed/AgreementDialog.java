/*
 * A dialog whose only content is a hint text view; the constructor stores the purchase's prefix,
 * lecture and agreement info as public fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.AgreementInfo;

/** After a purchase that needs an agreement: tells the buyer to sign it; a tap closes it. */
public class AgreementDialog extends BaseDialog {
    public final String kePrefix;
    public final Lecture lecture;
    public final AgreementInfo agreementInfo;

    public AgreementDialog(Context context, DialogManager dialogManager, DialogListener listener, String kePrefix,
                           Lecture lecture, AgreementInfo agreementInfo) {
        super(context, dialogManager, listener);
        this.kePrefix = kePrefix;
        this.lecture = lecture;
        this.agreementInfo = agreementInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base dialog's onCreate runs before the content view is set to the hint.
        super.onCreate(savedInstanceState);
        TextView view = new TextView(getContext());
        view.setText(R.string.ke_agreement_sign_hint);
        // Any tap on the text closes the dialog; there is no other button.
        view.setOnClickListener(v -> dismiss());
        setContentView(view);
    }
}
