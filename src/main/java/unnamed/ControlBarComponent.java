/*
 * Builds the video's side bar into the given container and keeps its icons in step with the screen
 * lock. Each icon starts hidden. The set*Listener calls decide which icons show and record the
 * screenshot and mark choices. setScreenLocked uses those choices to hide the icons while locked
 * and to bring back only the chosen ones once unlocked. The mark menu opens and closes through
 * markContainer and markGroup together, and locking closes it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.databinding.VideoMiddleBarBinding;

/**
 * The bar at the side of the video: screen lock, screenshot, and the mark button that opens a
 * menu of marks (key point, own note, doubt). While the screen is locked only the lock shows.
 */
public class ControlBarComponent implements ChatTabLifecycle {
    public final ViewGroup container;
    public final VideoMiddleBarBinding binding;
    /**
     * Recorded so that unlocking shows the screenshot icon only if setScreenshotListener asked for
     * it; signVisible does the same for the mark icon.
     */
    public boolean screenshotVisible;
    public boolean signVisible;

    public ControlBarComponent(@NonNull ViewGroup container) {
        this.container = container;
        // Passing true attaches the bar to container at once.
        binding = VideoMiddleBarBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.lockScreenIcon.setVisibility(View.GONE);
        binding.screenshotIcon.setVisibility(View.GONE);
        binding.markIcon.setVisibility(View.GONE);
        // Starts closed, so isShowing is false until openSignMenu runs.
        closeSignMenu();
    }

    public void show() {
        // Acts on the whole container, not on single icons.
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    /** True while the mark menu is open. */
    public boolean isShowing() {
        // Only markContainer is checked, since openSignMenu and closeSignMenu always set it
        // together with markGroup.
        return binding.markContainer.getVisibility() == View.VISIBLE;
    }

    public void openSignMenu() {
        binding.markContainer.setVisibility(View.VISIBLE);
        binding.markGroup.setVisibility(View.VISIBLE);
    }

    public void closeSignMenu() {
        binding.markContainer.setVisibility(View.GONE);
        binding.markGroup.setVisibility(View.GONE);
    }

    public void setScreenLockListener(boolean visible, View.OnClickListener listener) {
        // The lock icon's visibility is not recorded, and setScreenLocked leaves it as is, so the
        // icon stays usable while the screen is locked.
        binding.lockScreenIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.lockScreenIcon.setOnClickListener(listener);
    }

    public void setScreenLocked(boolean locked) {
        binding.lockScreenIcon.setSelected(locked);
        // An icon shows only when the screen is unlocked and its option was chosen; being locked,
        // or having chosen false, hides it.
        binding.screenshotIcon.setVisibility(!locked && screenshotVisible ? View.VISIBLE : View.GONE);
        binding.markIcon.setVisibility(!locked && signVisible ? View.VISIBLE : View.GONE);
        if (locked) {
            closeSignMenu();
        }
    }

    public void setScreenshotListener(boolean visible, View.OnClickListener listener) {
        screenshotVisible = visible;
        binding.screenshotIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.screenshotIcon.setOnClickListener(listener);
    }

    public void setSignListener(boolean visible, SignListener listener) {
        signVisible = visible;
        binding.markIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        // One listener serves the mark icon and the three menu entries; no entry here closes the
        // menu.
        binding.markIcon.setOnClickListener(v -> listener.onSignClick());
        binding.keyText.setOnClickListener(v -> listener.onKeyPointClick());
        binding.customText.setOnClickListener(v -> listener.onCustomMarkClick());
        binding.questionText.setOnClickListener(v -> listener.onDoubtClick());
    }

    public interface SignListener {
        void onKeyPointClick();

        void onCustomMarkClick();

        void onDoubtClick();

        void onSignClick();
    }
}
