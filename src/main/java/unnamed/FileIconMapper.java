/*
 * Maps file names to file-type icon drawables. getExtension cuts a name down to its last
 * dot-suffix, and getIconResource looks that suffix up in the static table filled once at class
 * load, falling back to the generic other icon. The two calls chain because the table keys include
 * the leading dot that getExtension keeps. Lookups are case-sensitive, so uppercase suffixes land
 * on the fallback.
 */
package unnamed;

import com.vallenix.android.im.R;

import java.util.HashMap;

public class FileIconMapper {
    public static final HashMap<String, Integer> iconByExtension = new HashMap<>();

    static {
        // Image formats, including design and vector files such as .psd, .svg and .cdr, share the
        // image icon.
        iconByExtension.put(".jpg", R.drawable.file_icon_type_image);
        iconByExtension.put(".png", R.drawable.file_icon_type_image);
        iconByExtension.put(".jpeg", R.drawable.file_icon_type_image);
        iconByExtension.put(".bmp", R.drawable.file_icon_type_image);
        iconByExtension.put(".gif", R.drawable.file_icon_type_image);
        iconByExtension.put(".exif", R.drawable.file_icon_type_image);
        iconByExtension.put(".svg", R.drawable.file_icon_type_image);
        iconByExtension.put(".psd", R.drawable.file_icon_type_image);
        iconByExtension.put(".tiff", R.drawable.file_icon_type_image);
        iconByExtension.put(".pcx", R.drawable.file_icon_type_image);
        iconByExtension.put(".cdr", R.drawable.file_icon_type_image);
        iconByExtension.put(".raw", R.drawable.file_icon_type_image);
        iconByExtension.put(".eps", R.drawable.file_icon_type_image);
        iconByExtension.put(".tga", R.drawable.file_icon_type_image);

        // The video group also holds generic containers such as .dat and .ts, so any file with
        // those suffixes shows the video icon.
        iconByExtension.put(".avi", R.drawable.file_icon_type_video);
        iconByExtension.put(".mpeg", R.drawable.file_icon_type_video);
        iconByExtension.put(".mpg", R.drawable.file_icon_type_video);
        iconByExtension.put(".mpe", R.drawable.file_icon_type_video);
        iconByExtension.put(".mov", R.drawable.file_icon_type_video);
        iconByExtension.put(".rm", R.drawable.file_icon_type_video);
        iconByExtension.put(".rmvb", R.drawable.file_icon_type_video);
        iconByExtension.put(".wmv", R.drawable.file_icon_type_video);
        iconByExtension.put(".mp4", R.drawable.file_icon_type_video);
        iconByExtension.put(".3gp", R.drawable.file_icon_type_video);
        iconByExtension.put(".mkv", R.drawable.file_icon_type_video);
        iconByExtension.put(".flv", R.drawable.file_icon_type_video);
        iconByExtension.put(".flash", R.drawable.file_icon_type_video);
        iconByExtension.put(".f4v", R.drawable.file_icon_type_video);
        iconByExtension.put(".m4v", R.drawable.file_icon_type_video);
        iconByExtension.put(".dat", R.drawable.file_icon_type_video);
        iconByExtension.put(".ts", R.drawable.file_icon_type_video);
        iconByExtension.put(".mts", R.drawable.file_icon_type_video);
        iconByExtension.put(".vob", R.drawable.file_icon_type_video);
        iconByExtension.put(".asf", R.drawable.file_icon_type_video);
        iconByExtension.put(".asx", R.drawable.file_icon_type_video);

        // Audio formats all map to the music icon.
        iconByExtension.put(".mp3", R.drawable.file_icon_type_music);
        iconByExtension.put(".wav", R.drawable.file_icon_type_music);
        iconByExtension.put(".wma", R.drawable.file_icon_type_music);
        iconByExtension.put(".ogg", R.drawable.file_icon_type_music);
        iconByExtension.put(".real", R.drawable.file_icon_type_music);
        iconByExtension.put(".ape", R.drawable.file_icon_type_music);
        iconByExtension.put(".mid", R.drawable.file_icon_type_music);
        iconByExtension.put(".au", R.drawable.file_icon_type_music);
        iconByExtension.put(".aif", R.drawable.file_icon_type_music);
        iconByExtension.put(".voc", R.drawable.file_icon_type_music);
        iconByExtension.put(".svx", R.drawable.file_icon_type_music);

        // Word-processing formats, including .pages and .wps documents, share the word icon.
        iconByExtension.put(".doc", R.drawable.file_icon_type_word);
        iconByExtension.put(".docm", R.drawable.file_icon_type_word);
        iconByExtension.put(".docx", R.drawable.file_icon_type_word);
        iconByExtension.put(".dotx", R.drawable.file_icon_type_word);
        iconByExtension.put(".dotm", R.drawable.file_icon_type_word);
        iconByExtension.put(".pages", R.drawable.file_icon_type_word);
        iconByExtension.put(".wps", R.drawable.file_icon_type_word);
        iconByExtension.put(".wpt", R.drawable.file_icon_type_word);

        // Presentation formats, including .key and .dps, share the ppt icon.
        iconByExtension.put(".dps", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".dpt", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".key", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".ppt", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".pptx", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".pptm", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".ppsx", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".potx", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".potm", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".ppam", R.drawable.file_icon_type_ppt);
        iconByExtension.put(".ppsm", R.drawable.file_icon_type_ppt);

        // Spreadsheet formats, including .numbers, share the excel icon.
        iconByExtension.put(".xls", R.drawable.file_icon_type_excel);
        iconByExtension.put(".xlsx", R.drawable.file_icon_type_excel);
        iconByExtension.put(".xlsm", R.drawable.file_icon_type_excel);
        iconByExtension.put(".xltx", R.drawable.file_icon_type_excel);
        iconByExtension.put(".xltm", R.drawable.file_icon_type_excel);
        iconByExtension.put(".xlsb", R.drawable.file_icon_type_excel);
        iconByExtension.put(".xlam", R.drawable.file_icon_type_excel);
        iconByExtension.put(".numbers", R.drawable.file_icon_type_excel);

        iconByExtension.put(".pdf", R.drawable.file_icon_type_pdf);

        // All archive formats, .jar included, share the rar icon.
        iconByExtension.put(".zip", R.drawable.file_icon_type_rar);
        iconByExtension.put(".7z", R.drawable.file_icon_type_rar);
        iconByExtension.put(".gzip", R.drawable.file_icon_type_rar);
        iconByExtension.put(".rar", R.drawable.file_icon_type_rar);
        iconByExtension.put(".arj", R.drawable.file_icon_type_rar);
        iconByExtension.put(".tar", R.drawable.file_icon_type_rar);
        iconByExtension.put(".jar", R.drawable.file_icon_type_rar);

        iconByExtension.put(".txt", R.drawable.file_icon_type_txt);
        // Explicit entry for the generic icon; it resolves to the same drawable as the fallback in
        // getIconResource.
        iconByExtension.put(".unknown", R.drawable.file_icon_type_other);
    }

    public static String getExtension(String fileName) {
        // Names without any dot return "unknown" with no leading dot, so they miss the ".unknown"
        // key but still reach the same other icon through the fallback. A null name throws here.
        if (!fileName.contains(".")) {
            return "unknown";
        }

        // Keeps the dot and uses the last one. "report.final.pdf" gives ".pdf", "backup.tar.gz"
        // gives ".gz", which is not in the table, and "photo." gives ".", which falls back.
        return fileName.substring(fileName.lastIndexOf("."));
    }

    public static int getIconResource(String extension) {
        // Checking containsKey before get avoids unboxing a null Integer for unmapped suffixes.
        // ".PDF" differs from ".pdf" and so returns the other icon.
        if (iconByExtension.containsKey(extension)) {
            return iconByExtension.get(extension);
        }

        return R.drawable.file_icon_type_other;
    }
}
