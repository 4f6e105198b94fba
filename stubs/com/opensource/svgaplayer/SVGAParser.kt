// Stand-in for SVGAPlayer-Android's SVGAParser (com.opensource.svgaplayer), which no registry
// serves: reads an .svga file from the app's assets or a URL on a background thread and reports
// the result on the main thread; a file that is not there gives onError.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(context: Context?) {
    private val context: Context? = context?.applicationContext

    init {
        if (shared == null && this.context != null) {
            shared = this
        }
    }

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: Any? = null) {
        val ctx = context
        load(callback) { ctx?.assets?.open(name)?.use { it.readBytes() } }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: Any? = null) {
        load(callback) { url.openStream().use { it.readBytes() } }
    }

    private fun load(callback: ParseCompletion?, read: () -> ByteArray?) {
        Thread {
            val bytes = try { read() } catch (e: Exception) { null }
            Handler(Looper.getMainLooper()).post {
                if (bytes == null || bytes.isEmpty()) callback?.onError()
                else callback?.onComplete(SVGAVideoEntity(bytes))
            }
        }.start()
    }

    companion object {
        private var shared: SVGAParser? = null

        fun shareParser(): SVGAParser = shared ?: SVGAParser(null)
    }
}
