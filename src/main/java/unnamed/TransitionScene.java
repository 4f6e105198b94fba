/*
 * Records the current scene for a root ViewGroup in the root's transition_current_scene view tag.
 * exit runs the exit action only while that tag still points at this scene, so exiting a scene
 * that has been replaced does nothing. exit does not clear the tag, and sceneRoot must be set
 * before exit is called, because getCurrentScene reads a tag from it.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.R;

public class TransitionScene {
    public Runnable exitAction;
    public ViewGroup sceneRoot;


    @Nullable
    public static TransitionScene getCurrentScene(@NonNull ViewGroup sceneRoot) {
        return (TransitionScene) sceneRoot.getTag(R.id.transition_current_scene);
    }

    public static void setCurrentScene(@NonNull ViewGroup sceneRoot, @Nullable TransitionScene scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    public void exit() {
        if (getCurrentScene(sceneRoot) != this) {
            return;
        }
        if (exitAction != null) {
            exitAction.run();
        }
    }
}
