/*
 * Builds a view intent from a path or address, or a dial intent from a number, and starts both
 * through one helper that turns a missing handler into a toast instead of a crash.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/** Hands a PDF (a local file or an address) or a phone number to the app that opens it. */
public final class PdfNavigator {

    private PdfNavigator() {
    }

    public static void open(Context context, String pathOrUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A leading slash marks a local file, shared through the app's FileProvider with read
        // access granted to the receiving app; anything else is parsed as a URI with no type set.
        if (pathOrUrl.startsWith("/")) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(pathOrUrl));
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setData(Uri.parse(pathOrUrl));
        }
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void callPhone(Activity activity, String phoneNumber) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开的应用");
        }
    }
}
