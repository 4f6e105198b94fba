/*
 * Settings page that lists welcome audio groups for the current activity and lets the user pick,
 * download and preview one. onCreate loads the config, then the groups for its activity id; when
 * the request finishes it marks the saved choice and shows the list or an empty view. The adapter
 * asks this class through WelcomeAudioDelegate for each item's selected, downloading, downloaded
 * and playing state, and reports taps to onAudioSelected. selectedAudio and playingAudio are
 * compared by identity, so they must be objects taken from groups. Pressing back saves a changed
 * choice locally and on the server and returns its name as the result.
 */
package com.vallenix.android.setting.base.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.downloader.FileMeta;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.base.databinding.SettingWelcomeAudioConfigActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.AnswerFormatter;
import unnamed.DownloadCallback;
import unnamed.DownloadException;
import unnamed.SelectionState;
import unnamed.WelcomeAudioApi;
import unnamed.WelcomeAudioDelegate;

/**
 * 欢迎脚设置页.
 */
@Route({"/setting/welcomeAudio"})
public class WelcomeAudioSettingActivity extends BaseActivity implements WelcomeAudioDelegate {
    // Null until renderAudioList has data; refreshAdapterItem checks for that.
    public WelcomeAudioAdapter adapter;
    public WelcomeAudioConfig config;
    public List<WelcomeAudioGroup> groups;
    // Id stored before the page opened, or 0 when none.
    public long savedAudioId;
    /** Whether the saved audio is in the list, so that the page opens with it selected. */
    public boolean savedAudioListed;

    @ViewBinding
    public SettingWelcomeAudioConfigActivityBinding binding;

    /**
     * 当前选中的
     */
    public WelcomeAudioGroup.WelcomeAudio selectedAudio = null;

    /**
     * 当前播放的, 与当前选中的应该是同一个.
     */
    public WelcomeAudioGroup.WelcomeAudio playingAudio = null;

    // Tracks downloads in progress by URL and target path.
    public final SelectionState downloader = new SelectionState();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dismissed in onFinish.
        dialogManager.showProgress(this, "");

        WelcomeAudioApi.getInstance().getConfig().flatMap(rsp -> {
            WelcomeAudioConfig data = rsp.getDataWhenSuccess();
            // Throwing here sends the chain to its error path before config is set, so config
            // stays null.
            if (data.getActivityId() == 0) {
                // activity id 为 0 无效
                throw new ApiRspContentException(-1, "");
            }
            this.config = data;
            return WelcomeAudioApi.getInstance().getAudioGroups(data.getActivityId());
        }).subscribe(new BaseRspObserver<List<WelcomeAudioGroup>>() {
            @Override
            public void onSuccess(@NonNull List<WelcomeAudioGroup> rsp) {
                groups = rsp;
            }

            @Override
            public void onFinish() {
                dialogManager.dismissProgress();
                // Runs before renderAudioList so the adapter sees selectedAudio on its first bind.
                findSavedAudio();
                renderAudioList();
            }
        });
    }

    public final void findSavedAudio() {
        SavedAudioInfo savedInfo = WelcomeAudioManager.getSavedAudioInfo();
        // savedAudioId is the baseline that saveSelection compares against. It is set even when no
        // listed audio matches; savedAudioListed tells whether one does.
        this.savedAudioId = savedInfo != null ? savedInfo.getAudioId() : 0;

        // Matching is by audio id; the first match across all groups wins.
        if (config != null && !AnswerFormatter.isEmpty(groups)) {
            for (WelcomeAudioGroup group : groups) {
                List<WelcomeAudioGroup.WelcomeAudio> audioList = group.getAudioList();
                if (AnswerFormatter.isEmpty(audioList)) {
                    continue;
                }
                for (WelcomeAudioGroup.WelcomeAudio audio : audioList) {
                    if (audio.getAudioId() == savedAudioId) {
                        selectedAudio = audio;
                        savedAudioListed = true;
                        return;
                    }
                }
            }
        }
    }

    public final void renderAudioList() {
        // Wired even for the empty view, so back still goes through saveSelection.
        binding.backView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (config == null || AnswerFormatter.isEmpty(groups)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.audioList.setVisibility(View.GONE);
            return;
        }

        binding.emptyView.setVisibility(View.GONE);
        binding.audioList.setVisibility(View.VISIBLE);

        this.adapter = new WelcomeAudioAdapter(config, groups, this);
        binding.audioList.setAdapter(adapter);

        adapter.attachToRecyclerView(binding.audioList);
    }

    /**
     * @return 此音频是否选中
     */
    @Override
    public boolean isSelected(WelcomeAudioGroup.WelcomeAudio item) {
        // Identity check: only the exact object held in selectedAudio matches.
        return item == selectedAudio;
    }

    /**
     * @return 此音频是否下载完成.
     */
    @Override
    public boolean isDownloaded(WelcomeAudioGroup.WelcomeAudio item) {
        // A file still being written is not counted as downloaded, even when it is already
        // non-empty.
        return !isDownloading(item)
                && WelcomeAudioManager.isAudioDownloaded(item.getAudioId());
    }

    /**
     * @return 此音频是否在下载中.
     */
    @Override
    public boolean isDownloading(WelcomeAudioGroup.WelcomeAudio item) {
        return downloader.isDownloading(item.getAudioUrl(), WelcomeAudioManager.getAudioPath(item.getAudioId()));
    }

    /**
     * 用户点击选中某一项.
     *
     * @param item 选中的参与, null 表示不选 有效果.
     */
    @Override
    public void onAudioSelected(WelcomeAudioGroup.WelcomeAudio item) {
        // The old item is kept so both the old and new rows can be redrawn.
        WelcomeAudioGroup.WelcomeAudio old = selectedAudio;
        selectedAudio = item;

        // A null item clears the choice and stops any preview.
        if (item == null) {
            stopPlayback();
        } else if (isDownloading(item)) {
            ToastUtils.showShort("正在下载");
        } else if (isDownloaded(item)) {
            playAudio(item);
        } else {
            downloadAudio(item);
        }

        refreshAdapterItem(old);
        refreshAdapterItem(item);
    }

    /**
     * @return 是否正在播放此音频
     */
    @Override
    public boolean isPlaying(WelcomeAudioGroup.WelcomeAudio audio) {
        return audio == playingAudio;
    }

    public final void downloadAudio(WelcomeAudioGroup.WelcomeAudio audio) {
        String audioUrl = audio.getAudioUrl();
        long audioId = audio.getAudioId();

        String toPath = WelcomeAudioManager.getAudioPath(audioId);

        FileMeta fileMeta = new FileMeta(audioUrl, String.valueOf(audioId), System.currentTimeMillis(), "");
        downloader.download(audioUrl, toPath, fileMeta, new DownloadCallback() {
            @Override
            public void onFailed(DownloadException exception) {
                ToastUtils.showShort(audio.getTeacherName() + "下载失败");
                refreshAdapterItem(audio);
            }

            @Override
            public void onSucceed() {
                refreshAdapterItem(audio);
                // playAudio checks again that the item is still selected, so a user who has moved
                // on gets no playback.
                playAudio(audio);
            }
        });

        // Redraws at once so the row shows its downloading state.
        refreshAdapterItem(audio);
    }

    public final void refreshAdapterItem(@Nullable WelcomeAudioGroup.WelcomeAudio item) {
        if (adapter != null) {
            adapter.notifyAudioChanged(item);
        }
    }

    public final void playAudio(WelcomeAudioGroup.WelcomeAudio item) {
        // Playback only happens for the current selection, is not restarted for the item already
        // playing, and needs a non-empty file.
        if (item != selectedAudio) {
            return;
        }
        if (item == playingAudio) {
            return;
        }
        if (!WelcomeAudioManager.isAudioDownloaded(item.getAudioId())) {
            return;
        }

        WelcomeAudioGroup.WelcomeAudio old = playingAudio;
        playingAudio = item;

        if (old != null) {
            refreshAdapterItem(old);
        }
        refreshAdapterItem(item);

        // The listener also runs when play fails to start, so playingAudio is cleared either way.
        WelcomeAudioManager.getInstance().play(item.getAudioId(), mediaPlayer -> {
            stopPlayback();
        });
    }

    public final void stopPlayback() {
        WelcomeAudioGroup.WelcomeAudio old = playingAudio;
        playingAudio = null;
        if (old != null) {
            refreshAdapterItem(old);
        }

        WelcomeAudioManager.getInstance().stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the preview and redraws its row when the page is no longer visible.
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared player without touching the page state.
        WelcomeAudioManager.getInstance().stop();
    }

    public final void saveSelection() {
        if (this.config == null) {
            return;
        }
        if (AnswerFormatter.isEmpty(groups)) {
            return;
        }

        // No selection is sent as id 0.
        long selectedAudioId = this.selectedAudio == null ? 0 : this.selectedAudio.getAudioId();

        // An unchanged selection skips the local save, the server update and the result. No pick
        // is unchanged too when the saved audio is not listed, as the page opened with none.
        if (selectedAudioId == savedAudioId || selectedAudio == null && !savedAudioListed) {
            // Example: saved id 5 is listed and the user clears the choice, so 0 differs from 5
            // and savedAudioListed is true, and the save goes ahead with a null audio.
            return;
        }

        WelcomeAudioManager.saveAudioInfo(config, this.selectedAudio);
        // Sends the old and new ids; the response is not handled.
        WelcomeAudioApi.getInstance().updateSelection(config.getActivityId(), savedAudioId, selectedAudioId).subscribe();

        Intent intent = new Intent();
        intent.putExtra("result_audio_name",
                selectedAudio != null ? selectedAudio.getTeacherName() : "");
        // A result is set only when the choice changed.
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // Runs before super so the result is set before the page finishes.
        saveSelection();
        super.onBackPressed();
    }
}
