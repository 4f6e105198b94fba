/*
 * Handles a tap on an episode's download button. It asks the presenter for the episode's download
 * state, and shows a toast and stops when the download is done or in progress. Otherwise it
 * fetches the episode's media metadata and passes it to the presenter to download.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.download.DownloadPresenter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The download button's click: says so when the episode is downloaded or downloading, else starts it. */
public final class DownloadActions {
    private DownloadActions() {
    }

    public static void startDownload(FbActivity activity, String kePrefix, Episode episode, DownloadPresenter presenter) {
        int state = presenter.getDownloadState(kePrefix, episode.getId());
        if (state == DownloadPresenter.STATE_DONE) {
            ToastHelper.show("已下载");
            return;
        }
        if (state == DownloadPresenter.STATE_DOWNLOADING) {
            ToastHelper.show(episode.getTitle() + "正在下载中");
            return;
        }
        // The metadata request runs on an io thread, and its result arrives on the main thread.
        // There BaseRspObserver, tied to the activity, hands the list to presenter.download.
        EpisodeApi.getInstance().getMediaMeta(kePrefix, episode.getId(), episode.getBizType(), episode.getBizId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<MediaMeta>>(activity) {
                    @Override
                    public void onResult(@NonNull List<MediaMeta> data) {
                        presenter.download(data);
                    }
                });
    }
}
