/*
 * Wraps a lambda as an Animator listener that runs it in onAnimationEnd, which also fires after
 * cancel.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class KeyboardAnimatorEndListener(private val onAnimationEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onAnimationEnd()
    }
}
