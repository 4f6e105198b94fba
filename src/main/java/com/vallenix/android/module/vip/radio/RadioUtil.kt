/*
 * Shared helpers for the radio screens, all on the companion object. One plays a looping asset
 * animation in an SVGA view, and one attaches an analytics element name to a view. The third turns
 * a radio video item into navigation: it shows a progress dialog, fetches the video's info and
 * parses its detail JSON into an episode. It then routes to a live, lecture-video or replay page
 * depending on the episode's media type and play status, dismissing the dialog once the response
 * is handled.
 */
package com.vallenix.android.module.vip.radio

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.radio.bean.RadioVideoInfoBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContext
import unnamed.MemberStore
import unnamed.RouteRequest
import unnamed.Router
import com.opensource.svgaplayer.SVGADrawable
import androidx.lifecycle.LifecycleOwner

class RadioUtil {

    companion object {
        /**
         * Decodes the bundled animation asset and, once parsing completes, sets it on the given
         * view. A loop count of 9999 keeps it running in practice, and clearsAfterStop = false
         * leaves the last frame visible when it stops. Exceptions thrown while setting up the
         * parse are printed, not rethrown.
         */
        fun playLivingAnimation(svgaImageView: SVGAImageView) {
            try {
                val parser = SVGAParser(AppContext.get())
                parser.decodeFromAssets("vip_living.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        SVGADrawable(svgaVideoEntity).apply {
                            svgaImageView.setImageDrawable(this)
                            svgaImageView.loops = 9999
                            svgaImageView.clearsAfterStop = false
                            svgaImageView.startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                });
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

        fun setElementContent(view: View, name: String) {
            try {
                val jo = JSONObject();
                // The dollar sign is escaped for the Kotlin string template, so the key sent to
                // Sensors Data is literally $element_content.
                jo.put("\$element_content", name);
                SensorsDataAPI.sharedInstance().setViewProperties(view, jo);
            } catch (e: JSONException) {
                e.printStackTrace();
            }
        }

        fun toPlay(radioVideoItemBean: RadioVideoItemBean, fbActivity: FbActivity, lifecycleOwner: LifecycleOwner) {
            // The progress dialog opened here is closed in onFailed and at the end of onSuccess.
            fbActivity.getDialogManager().showProgress(fbActivity, "");
            MemberStore.Companion.getApi().getRadioVideoInfo(radioVideoItemBean.id)
                .subscribe(object : BaseRspObserver<RadioVideoInfoBean>(lifecycleOwner) {
                    override fun onFailed(code: Int, e: Throwable?) {
                        super.onFailed(code, e)
                        fbActivity.getDialogManager().dismissProgress()
                    }

                    override fun onSuccess(data: RadioVideoInfoBean) {
                        //判断直播and回放
                        val detailJson = data.detail
                        // The detail field is itself a JSON string; a null Episode means nothing
                        // is routed and only the dialog is dismissed.
                        val episode = Gson().fromJson(
                            detailJson,
                            com.vallenix.android.business.ke.data.Episode::class.java
                        )

                        if (episode != null) {
                            val builder = RouteRequest.Builder()
                            builder.addParam("episode", episode)
                            // Media type 0 branches on play status: 0 only shows a not-started
                            // toast, 1 opens the live page, 3 opens the lecture video page, and
                            // any other status shows a converting toast. For example, kePrefix
                            // "abc" and id 42 with status 1 give /webrtc/live/abc/episode/42.
                            if (episode.mediaType == 0) {
                                when (episode.playStatus) {
                                    0 -> {
                                        ToastUtils.showShort("尚未开播");
                                    }
                                    1 -> {
                                        builder.uri(
                                            String.format(
                                                "/webrtc/live/%s/episode/%s",
                                                episode.kePrefix,
                                                episode.id
                                            )
                                        )
                                        Router.getInstance().route(
                                            fbActivity,
                                            builder.build()
                                        )
                                    }
                                    3 -> {
                                        builder.uri(
                                            String.format(
                                                "/%s/lecture/%s/episode/%s/video",
                                                episode.kePrefix,
                                                episode.bizId,
                                                episode.id
                                            )
                                        )
                                        Router.getInstance().route(
                                            fbActivity,
                                            builder.build()
                                        )
                                    }
                                    else -> {
                                        ToastUtils.showShort("转换中");
                                    }
                                }
                            }
                            // Media type 1 opens the replay page, and any media type other than 0
                            // or 1 routes nowhere. The builder already carries the episode as a
                            // parameter for whichever page is opened.
                            if (episode.mediaType == 1) {
                                builder.uri(
                                    String.format(
                                        "/%s/video/replay/%s",
                                        episode.kePrefix,
                                        episode.id
                                    )
                                )
                                Router.getInstance().route(
                                    fbActivity,
                                    builder.build()
                                )
                            }
                        }
                        fbActivity.getDialogManager().dismissProgress()
                    }

                })
        }
    }
}
