// Stand-in for a vendor analytics SDK's text check (shrunk name af0), which no registry serves:
// c(text) tells whether a text is empty.
package unnamed;

import android.text.TextUtils;

public class af0 {
    public static boolean c(String text) {
        return TextUtils.isEmpty(text);
    }
}
