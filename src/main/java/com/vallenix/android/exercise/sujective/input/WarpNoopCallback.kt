/*
 * Callback taking no arguments whose invoke does nothing when called.
 */
package com.vallenix.android.exercise.sujective.input

internal object WarpNoopCallback : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
