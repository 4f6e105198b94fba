package com.vallenix.android.videoplayer

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.video.DefaultVideoPlayerView
import unnamed.PlayerCallback
import unnamed.VideoPresenter

/**
 * The app's video player view: the tree's player with its cover and controls, given a video by
 * its url. The player that played last is known to all, so back can leave its full screen first.
 */
class FbVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DefaultVideoPlayerView(context, attrs) {

    val isFullScreen: Boolean
        get() = fullScreen

    /** Sets the title and the video, and tells the callback when the video starts, is ready, ends or fails. */
    fun setVideo(title: String?, url: String?, callback: PlayerCallback?) {
        setTitle(title)
        player?.setSource(url, true)
        player?.addListener(object : VideoPresenter.PlaybackListener {
            override fun onPlayingChanged(playing: Boolean) {
                if (playing) {
                    currentPlayer = this@FbVideoPlayerView
                    callback?.onStart()
                }
            }

            override fun onPrepared() {
                callback?.onPrepared()
            }

            override fun onComplete() {
                callback?.onComplete()
            }

            override fun onError(error: Throwable) {
                callback?.onError(error)
            }
        })
    }

    fun pause() {
        player?.pause()
    }

    companion object {
        var currentPlayer: FbVideoPlayerView? = null

        fun getInstance() = this
    }
}
