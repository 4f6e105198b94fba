package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.business.moment.auido.AudioPlayService;
import com.vallenix.android.business.moment.bean.Article;

/**
 * Starts an article's audio in the audio service (command 1: load this article), from the
 * audio's saved breakpoint, so it plays on with its notification while the user leaves the page.
 */
public class AudioPlayLauncher {
    public static AudioPlayLauncher instance;

    public static AudioPlayLauncher getInstance() {
        if (instance == null) {
            synchronized (AudioPlayLauncher.class) {
                if (instance == null) {
                    instance = new AudioPlayLauncher();
                }
            }
        }
        return instance;
    }

    public void play(Context context, Article article) {
        if (context == null || article == null || article.getAudio() == null) {
            return;
        }
        Intent intent = new Intent(context, AudioPlayService.class);
        intent.putExtra("type", 1);
        intent.putExtra("article", JsonUtils.toJson(article));
        intent.putExtra("breakPoint", article.getAudio().getBreakpoint());
        context.startService(intent);
    }
}
