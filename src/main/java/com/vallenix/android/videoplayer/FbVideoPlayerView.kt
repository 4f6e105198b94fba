package com.vallenix.android.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A video player view; the player shown full screen is known to all, so back can leave it first. */
class FbVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val isFullScreen: Boolean
        get() = Companion.currentPlayer === this

    fun exitFullScreen() {
        if (isFullScreen) {
            Companion.currentPlayer = null
        }
    }

    companion object {
        var currentPlayer: FbVideoPlayerView? = null

        fun getInstance() = this
    }
}
