/*
 * Shows an assistant teacher's QR code, button text and tip for the course and content given by
 * the request parameters. onCreate sets up the status bar and starts loadTeacher, whose result
 * goes to showTeacher once it arrives. The button and the QR code both send the user through
 * openLink to the teacher's link via Router.
 */
package com.vallenix.android.snke.assistant

import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.advert.assistant.AssistantTeacher
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.snke.databinding.SnAssistantTeacherAddActivityBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AssistantApi
import unnamed.Router
import unnamed.WindowUtils

@Route("/assistant_teacher/add")
class AssistantTeacherAddActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: SnAssistantTeacherAddActivityBinding

    @RequestParam
    private var contentType: Int = 0

    @RequestParam
    private var contentId: Long = 0

    @RequestParam
    private var courseId: Long = 0

    companion object {
        /**
         * Opens any href through the shared Router; openLink uses it for the teacher's link.
         */
        fun navigate(context: Context, href: String) {
            Router.getInstance().open(context, href)
        }
    }


    private fun loadTeacher() {
        AssistantApi.instance().getTeacher(courseId, contentType, contentId)
            .subscribe(object : BaseRspObserver<AssistantTeacher>() {
                override fun onSuccess(teacher: AssistantTeacher) {
                    // The response can arrive after the activity has closed, and Glide.with
                    // rejects a destroyed activity, so binding is skipped then.
                    if (this@AssistantTeacherAddActivity.isFinishing || this@AssistantTeacherAddActivity.isDestroyed) return
                    showTeacher(teacher)
                }
            })
    }


    private fun openLink(link: String?) {
        // A null link turns the button and QR code clicks into no-ops.
        link ?: return
        navigate(this, link)
    }

    private fun showTeacher(teacher: AssistantTeacher) = binding.run {
        // With no qrcode, the image view keeps its layout default.
        teacher.qrcode?.run {
            Glide.with(this@AssistantTeacherAddActivity)
                .load(url)
                .into(qrCode)
        }
        action.text = teacher.buttonText
        action.setOnClickListener {
            openLink(teacher.link)
        }
        // Returning true consumes the long press, so the plain click listener below does not also
        // fire and open the link twice.
        qrCode.setOnLongClickListener {
            openLink(teacher.link)
            true
        }
        qrCode.setOnClickListener {
            openLink(teacher.link)
        }
        hint.text = teacher.addTip
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupStatusBar(window)
        loadTeacher()
    }

}
