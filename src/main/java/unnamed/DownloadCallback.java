package unnamed;

/** The end of one file download. */
public interface DownloadCallback {
    void onSucceed();

    void onFailed(DownloadException exception);
}
