package unnamed;

import com.vallenix.android.audio.FbAudioView;

/** What a page hears from an audio player view: play, pause and the playing position. */
public interface AudioViewListener {
    void onPlay(FbAudioView view, AudioPlayerPresenter presenter);

    void onPause(FbAudioView view, AudioPlayerPresenter presenter);

    void onProgress(FbAudioView view, AudioPlayerPresenter presenter, long positionMs);
}
