/*
 * Downloads episode material through a task queue keyed by episode id and reports each stage with
 * a toast and a local broadcast carrying the material. download() refuses an episode whose id
 * already has a queue status. Otherwise it submits a MaterialDownloadRequest and announces the
 * start. The listener later sends the success or failure broadcast, and a failure is also reported
 * with the path and the error.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.taskqueue.request.Status;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class EpisodeDownloader {

    public final TaskQueue taskQueue = new TaskQueue();

    /**
     * Built from the shared NetworkHooks client, with a 30 second read timeout, redirects followed
     * and no HTTP cache.
     */
    public final OkHttpClient httpClient = NetworkHooks
            .getInstance()
            .getClient()
            .newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .cache(null)
            .build();

    public void download(String name, String remoteUrl, final Episode episode, final String material, final String relativePath) {
        // Any status other than UNKNOWN for this episode id counts as in progress, and the call
        // ends after a toast.
        if (isDownloading(episode)) {
            ToastUtils.showShort(episode.getTitle() + "正在下载中");
            return;
        }
        new TaskRequest(taskQueue, new MaterialDownloadRequest(httpClient, name, remoteUrl, episode, material, relativePath), episode.getId())
                .submit(new ResultListener() {
                    @Override
                    public void onComplete() {
                        notifySuccess(episode, material);
                    }

                    @Override
                    public void onResult(TaskResult error) {
                        notifyFailure(episode, material);
                        DownloadFailureReporter.report(episode.getId(), material, relativePath, error);
                    }
                });
        // The start toast and broadcast are sent only after the request has been submitted to the
        // queue.
        announceStart(episode, material);
    }

    public boolean isDownloading(Episode episode) {
        return taskQueue.getStatus(episode.getId()) != Status.UNKNOWN;
    }

    public final void announceStart(Episode episode, String material) {
        ToastUtils.showShort(episode.getTitle() + "开始下载");
        sendBroadcast(material, "action.download.material.add");
    }

    public final void notifyFailure(Episode episode, String material) {
        ToastUtils.showShort(episode.getTitle() + "下载失败");
        sendBroadcast(material, "action.download.material.fail");
    }

    public final void notifySuccess(Episode episode, String material) {
        ToastUtils.showShort(episode.getTitle() + " 下载成功");
        sendBroadcast(material, "action.download.material.succ");
    }

    /**
     * The material string travels as the extra key.episode.material, and the broadcast stays
     * inside the app through LocalBroadcastManager on the application's base context.
     */
    public final void sendBroadcast(String episodeMaterial, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("key.episode.material", episodeMaterial);
        LocalBroadcastManager.getInstance(FbRuntime.getInstance().getApplication().getBaseContext()).sendBroadcast(intent);
    }
}
