/*
 * Shows a dialog whose whole content is one text view. Tapping it closes the dialog and uses the
 * router to open the bought lecture's detail page under kePrefix.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;

/** Tells the buyer the purchase went through; tapping it opens the bought lecture. */
public class PostPayDialog extends BaseDialog {
    public final String kePrefix;
    public final Lecture lecture;

    public PostPayDialog(Context context, DialogManager dialogManager, DialogListener listener, String kePrefix, Lecture lecture) {
        super(context, dialogManager, listener);
        this.kePrefix = kePrefix;
        this.lecture = lecture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(getContext());
        view.setText(R.string.pay_succ_to_lecture_btn);
        view.setOnClickListener(v -> {
            // The dialog is closed before the route opens, so it is gone when the user comes back
            // from the lecture page.
            dismiss();
            // With prefix "abc" and lecture id 12, this opens /lecture/mine/detail/abc/lecture/12.
            Router.getInstance().open(getContext(), String.format("/lecture/mine/detail/%s/lecture/%s", kePrefix, lecture.getId()));
        });
        setContentView(view);
    }
}
