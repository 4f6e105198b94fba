/*
 * Tracks whether the app holds media audio focus and lets subclasses react when the system changes
 * it. requestAudioFocus creates one focus-change listener on first use. It then requests gain
 * focus through AudioFocusRequest on API 26 and above, or through the stream call below that, and
 * stores the immediate result before calling the optional callback. Later changes reach
 * handleFocusChange, which calls onFocusLost or onFocusGained, and abandonFocus returns that
 * listener and clears it.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import androidx.core.util.Consumer

abstract class AudioFocusController {
    private var focusChangeListener: OnAudioFocusChangeListener? = null
    var isAudioFocused = false
        private set

    fun requestAudioFocus(context: Context, callback: Consumer<Boolean>?) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The lambda below captures this lock only when it creates the listener; on later calls
        // the existing listener keeps its earlier lock.
        val focusLock = Any()
        if (null == focusChangeListener) {
            focusChangeListener = OnAudioFocusChangeListener { focusChange ->
                handleFocusChange(
                    focusLock,
                    this,
                    focusChange
                )
            }
        }
        val focusRequestResult: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            val audioFocusRequestBuilder =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setOnAudioFocusChangeListener(focusChangeListener!!)
            manager.requestAudioFocus(audioFocusRequestBuilder.build())
        } else {
            manager.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        when (focusRequestResult) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                isAudioFocused = false
                callback?.accept(false)
            }
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                isAudioFocused = true
                callback?.accept(true)
            }
            // A delayed grant is not focus yet, so the flag stays false until an AUDIOFOCUS_GAIN
            // change sets it through onFocusGained.
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                isAudioFocused = false
                callback?.accept(false)
            }
        }
    }

    fun abandonFocus(context: Context) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The same listener instance that was registered is passed before being cleared.
        manager.abandonAudioFocus(focusChangeListener)
        focusChangeListener = null
    }

    /**
     * Overrides that skip super leave isAudioFocused true, since its setter is private to this
     * class.
     */
    open fun onFocusLost() {
        isAudioFocused = false
    }

    fun onFocusGained() {
        isAudioFocused = true
    }

    companion object {
        private fun handleFocusChange(focusLock: Any, receiver: AudioFocusController, focusChange: Int) {
            when (focusChange) {
                // Permanent, transient and duckable losses are all handled alike; transient gain
                // codes are ignored.
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> synchronized(focusLock) {
                    receiver.onFocusLost()
                }
                AudioManager.AUDIOFOCUS_GAIN -> synchronized(focusLock) {
                    receiver.onFocusGained()
                }
            }
        }
    }
}
