/*
 * Immutable record pairing a file's metadata with the local path it is saved to and its total byte
 * count.
 */
package unnamed;

import com.vallenix.android.downloader.FileMeta;

public class DownloadTask {
    public final FileMeta fileMeta;
    public final String localPath;
    public final long totalBytes;
    public DownloadTask(FileMeta fileMeta, String localPath, long totalBytes) {
        this.fileMeta = fileMeta;
        this.localPath = localPath;
        this.totalBytes = totalBytes;
    }
}
