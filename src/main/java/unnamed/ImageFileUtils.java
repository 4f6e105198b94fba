package unnamed;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public final class ImageFileUtils {

    private ImageFileUtils() {
    }

    /** The file behind a picked image's address, or null. */
    public static File uriToFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
