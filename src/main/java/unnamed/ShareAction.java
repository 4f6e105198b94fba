/*
 * When share runs, it asks the callback for the share info of its type, then opens a chooser with
 * a plain-text send intent whose subject and chooser title are the info's title.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.module.share.ShareInfo;

/** Shares what its callback gives for one share type, through the system's share sheet. */
public class ShareAction {

    public interface Callback {
        ShareInfo getShareInfo(int type);
    }

    public final Callback callback;
    public final int type;

    public ShareAction(Callback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    public void share(Activity activity) {
        ShareInfo info = callback.getShareInfo(type);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, info.getTitle());
        // Without a jump URL the text is just the title; otherwise the URL follows the title on a
        // new line.
        intent.putExtra(Intent.EXTRA_TEXT, info.jumpUrl == null ? info.getTitle() : info.getTitle() + "\n" + info.jumpUrl);
        activity.startActivity(Intent.createChooser(intent, info.getTitle()));
    }
}
