/*
 * Splits, parses, rebuilds and form-encodes URL query strings. setParams ties the helpers
 * together: it splits the URL at its first "?", parses the query into name-value pairs, drops
 * pairs whose names are being set, appends the new pairs and joins everything back. Names and
 * values are joined exactly as given, with no encoding.
 */
package unnamed;

import com.vallenix.android.network.form.BasicNameValuePair;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 处理 URL 相关的工具
 */
public class UrlUtils {

    public static String encodeUtf8(String src) {
        return encode(src, "UTF-8");
    }

    public static String encode(String src, String enc) {
        try {
            // Any failure, including an unsupported encoding name or a null src, returns an empty
            // string; spaces encode as "+".
            return URLEncoder.encode(src, enc);
        } catch (Exception e) {
            return "";
        }
    }

    public static String[] splitQuery(String url) {
        if (url.contains("?")) {
            // The limit of 2 splits only at the first "?", so "a?b=1?c" gives "a" and "b=1?c".
            return url.split("\\?", 2);
        }
        return new String[]{url, ""};
    }

    public static String appendQuery(String base, String query) {
        // An empty query returns base alone, so no trailing "?" appears.
        if (CharSequenceUtils.isEmpty(query)) {
            return base;
        }
        return base + "?" + query;
    }

    public static String joinParams(List<NameValue> params) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (NameValue param: params) {
            if (!first) {
                builder.append("&");
            }
            first = false;
            builder.append(param.getName());
            builder.append("=");
            builder.append(param.getValue());
        }
        return builder.toString();
    }


    public static List<NameValue> parseParams(String query) {
        List<NameValue> params = new ArrayList<NameValue>();
        if (CharSequenceUtils.isEmpty(query)) { // no query, return an empty list
            return params;
        }
        for (String value : query.split("&")) {
            // A pair without "=" or ending in "=" gets an empty value, "a=b=c" keeps "b" and drops
            // the rest, and only pairs with a value are trimmed.
            final String[] parts = value.split("=");
            if (parts.length >= 1) {
                if (parts.length < 2) {
                    params.add(new BasicNameValuePair(parts[0], ""));
                } else {
                    String key = parts[0].trim();
                    String val = parts[1].trim();
                    params.add(new BasicNameValuePair(key, val));
                }
            }
        }
        return params;
    }


    public static String setParam(String uri, String name, String value) {
        return setParams(uri, new String[]{name}, new String[]{value});
    }

    public static String setParams(String uri, String[] names, String[] values) {
        if (CollectionUtils.isEmptyArray(names) || CollectionUtils.isEmptyArray(values) || names.length != values.length) {
            // Arrays that isEmptyArray rejects and arrays of different lengths throw here.
            throw new IllegalArgumentException("names and values doesn't match");
        }
        String[] parts = splitQuery(uri);
        String base = parts[0];
        String query = parts[1];
        List<NameValue> params = parseParams(query);
        // Every existing pair with a name being set is removed, duplicates included, and new pairs
        // go at the end, so setting a=3 on "x?a=1&b=2" gives "x?b=2&a=3".
        for (Iterator<NameValue> iterator = params.iterator(); iterator.hasNext();) {
            NameValue pair = iterator.next();
            for (String name : names) {
                if (pair.getName().equals(name)) {
                    iterator.remove();
                    break;
                }
            }
        }
        for (int i = 0; i < names.length; i++) {
            params.add(new BasicNameValuePair(names[i], values[i]));
        }
        String newQuery = joinParams(params);
        return appendQuery(base, newQuery);
    }
}
