/*
 * Back-press handler that ignores the collapsed flag and always returns false.
 */
package com.vallenix.android.exercise.sujective.input

internal object BackPressedFalseCallback : (Boolean) -> Boolean {
    override fun invoke(collapsed: Boolean): Boolean {
        return false
    }
}
