/*
 * Builds a URL by appending the form's parameters as a query string. Names are written as given
 * and values are UTF-8 encoded.
 */
package unnamed;

import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.form.BasicNameValuePair;

@Deprecated
public class UrlWithParams {

    public static String buildUrl(String baseUrl, BaseForm params) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        // The first parameter gets "?" and later ones "&". For example, "base" with a=1 and b=2
        // gives "base?a=1&b=2".
        boolean first = true;
        // With null params, baseUrl is returned unchanged.
        if (params != null) {
            for (BasicNameValuePair param : params.listParams()) {
                if (first) {
                    first = false;
                    sb.append("?");
                } else {
                    sb.append("&");
                }

                sb.append(param.getName());
                sb.append("=");
                sb.append(UrlUtils.encodeUtf8(param.getValue()));


            }
        }
        return sb.toString();
    }
}
