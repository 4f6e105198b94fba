/*
 * Singleton function object whose invoke does nothing, a no-op callback.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

object KeyboardUIPlayerDismissKeyboardAction : () -> Unit {
    override fun invoke() {
        // 收起动画结束后无需额外操作
    }
}
