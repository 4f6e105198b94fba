/*
 * A download button that shows one of three states. While downloading, the icon is hidden and a
 * running animation shows. Otherwise the icon shows, and it is selected once the download is done.
 */
package com.vallenix.android.module.video.play.common.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.databinding.VideoDownloadViewBinding;

/** The download button of a play page: its icon, with a running animation while downloading. */
public class DownloadView extends FrameLayout {
    public final VideoDownloadViewBinding binding;
    public int downloadState = DownloadPresenter.STATE_NONE;

    public DownloadView(@NonNull Context context) {
        super(context);
        binding = VideoDownloadViewBinding.inflate(LayoutInflater.from(context), this, true);
        setDownloadState(DownloadPresenter.STATE_NONE);
    }

    /**
     * The animation is started or stopped on each call, so repeated calls with the same state just
     * restart or stop it again.
     */
    public void setDownloadState(int state) {
        downloadState = state;
        boolean downloading = state == DownloadPresenter.STATE_DOWNLOADING;
        binding.downloadAnim.setVisibility(downloading ? View.VISIBLE : View.GONE);
        binding.download.setVisibility(downloading ? View.GONE : View.VISIBLE);
        binding.download.setSelected(state == DownloadPresenter.STATE_DONE);
        if (downloading) {
            binding.downloadAnim.startAnimation();
        } else {
            binding.downloadAnim.stopAnimation();
        }
    }
}
