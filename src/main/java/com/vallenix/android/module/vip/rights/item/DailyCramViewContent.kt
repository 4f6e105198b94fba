/*
 * Shows one background image, loaded from the link picture resource URL of the Rights.DailyCram
 * content, and wires that image to the click listener given through setListener.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsDailyCramBinding
import com.vallenix.android.module.vip.rights.data.Rights

import com.bumptech.glide.Glide

/**
 * 每日一练
 */
internal class DailyCramViewContent : BaseView {

    private lateinit var binding : VipRightsDailyCramBinding

    /**
     * This is null until setListener runs, and in that case tapping the image does nothing.
     */
    private var listener  : View.OnClickListener? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsDailyCramBinding.inflate(inflater, this, true)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val url = rights.getContentData(Rights.DailyCram::class.java).getLinkPictureResourceUrl()

        Glide.with(binding.backgroundImage).load(url).into(binding.backgroundImage)
        // The stored listener is copied onto the view here, so it must be set before bindData, and
        // later changes apply only at the next bind.
        binding.backgroundImage.setOnClickListener(listener)
    }

    fun setListener(onResourceBgClickListener: View.OnClickListener) {
        listener = onResourceBgClickListener
    }

    constructor(context: Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
}
