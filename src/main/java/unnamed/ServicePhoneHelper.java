/*
 * Reads the phone number from string resources and opens the dialer with it as a tel: URI; the
 * user still places the call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.setting.R;

/** Opens the dialer with the customer-service phone number. */
public class ServicePhoneHelper {

    public static void open(Activity activity) {
        String phone = activity.getString(R.string.about_content_phone_number);
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
