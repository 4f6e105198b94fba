/*
 * Shows one image for a rights entry whose content data is Rights.BigImage. Tapping the image logs
 * a behaviour event and then opens the entry's jump path through Router.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsBigImageBinding
import com.vallenix.android.module.vip.rights.data.Rights

import unnamed.Router
import unnamed.UserBehaviorLogger
import com.bumptech.glide.Glide

internal class BigImageViewContent : BaseView {

    private lateinit var binding : VipRightsBigImageBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsBigImageBinding.inflate(inflater, this, true)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val url = rights.getContentData(Rights.BigImage::class.java).imageUrl

        Glide.with(binding.itemImage).load(url).into(binding.itemImage)
        // Each bind replaces the click listener, so the jump path always comes from the most
        // recently bound rights.
        binding.itemImage.setOnClickListener {
            // The event is logged before navigation starts, so it is recorded even when opening
            // the path fails.
            UserBehaviorLogger.log(10012929L)
            Router.getInstance().open(context, rights.jumpPath)
        }
    }

    constructor(context: Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
}
