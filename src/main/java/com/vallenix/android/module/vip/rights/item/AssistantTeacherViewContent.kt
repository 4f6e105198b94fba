/*
 * Shows one image for a rights entry. bindData loads the imageUrl of its Rights.AssistantTeacher
 * content data with Glide and hangs the listener stored by setListener on that image.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsAssistantTeacherBinding
import com.vallenix.android.module.vip.rights.data.Rights

import com.bumptech.glide.Glide

/**
 * 助教
 */
internal class AssistantTeacherViewContent : BaseView {

    private lateinit var binding : VipRightsAssistantTeacherBinding

    /**
     * This is null until setListener is called, and in that case tapping the image does nothing.
     */
    private var listener  : View.OnClickListener? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsAssistantTeacherBinding.inflate(inflater, this, true)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val url = rights.getContentData(Rights.AssistantTeacher::class.java).imageUrl

        Glide.with(binding.backgroundImage).load(url).into(binding.backgroundImage)
        // The stored listener is copied onto the view at bind time, so setListener must run before
        // bindData, and a later setListener takes effect only on the next bind.
        binding.backgroundImage.setOnClickListener(listener)
    }

    fun setListener(onResourceBgClickListener: View.OnClickListener) {
        listener = onResourceBgClickListener
    }

    constructor(context: Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
}
