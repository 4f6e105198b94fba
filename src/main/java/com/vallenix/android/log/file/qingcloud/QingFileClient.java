package com.vallenix.android.log.file.qingcloud;

/** The client of the file store that the app's logs go to. */
public class QingFileClient {

    /** Hears how an upload ends and how far it got, in bytes; it may be called on any thread. */
    public interface UploadCallback {
        void onFailure(Throwable e);

        void onSuccess();

        void onProgress(long total, long uploaded);
    }
}
