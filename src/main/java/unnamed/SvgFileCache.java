/*
 * Maps an SVG URL to a cache file in the app's external cache directory under question/svg, named
 * by the MD5 hex of the URL's UTF-8 bytes. It also parses such a file into an SvgDocument that
 * uses the default theme.
 */
package unnamed;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;

import okhttp3.internal.Util;

import okio.ByteString;

import org.xmlpull.v1.XmlPullParser;

public class SvgFileCache {

    public static File getCacheFile(String svgUrl) {
        return new File(ApplicationHolder.get().getExternalCacheDir(), "question/svg/" + ByteString.encodeUtf8(svgUrl).md5().hex());
    }

    public static SvgDocument parseSvgFile(File file) {
        FileInputStream fileInputStream = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            fileInputStream = new FileInputStream(file);
            // A null encoding lets the pull parser detect the encoding itself.
            parser.setInput(fileInputStream, null);
            SvgElement svgElement = SvgElement.parse(parser);
            SvgDocument svgDocument = new SvgDocument();
            svgDocument.setRoot(svgElement);
            svgDocument.setTheme(SvgTheme.getDefault());
            return svgDocument;
        } catch (Exception e) {
            // Any failure, such as a missing file or malformed XML, yields null instead of
            // throwing.
            return null;
        } finally {
            // Runs whether parsing succeeded or not.
            Util.closeQuietly(fileInputStream);
        }
    }
}
