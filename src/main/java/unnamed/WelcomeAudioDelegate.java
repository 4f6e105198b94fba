package unnamed;

import com.vallenix.android.setting.base.welcome.WelcomeAudioGroup;

/** What the welcome audio list asks its screen about each audio, and tells it when one is picked. */
public interface WelcomeAudioDelegate {
    boolean isSelected(WelcomeAudioGroup.WelcomeAudio item);

    boolean isDownloaded(WelcomeAudioGroup.WelcomeAudio item);

    boolean isDownloading(WelcomeAudioGroup.WelcomeAudio item);

    boolean isPlaying(WelcomeAudioGroup.WelcomeAudio item);

    void onAudioSelected(WelcomeAudioGroup.WelcomeAudio item);
}
