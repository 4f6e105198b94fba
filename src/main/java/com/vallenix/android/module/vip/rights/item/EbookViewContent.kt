/*
 * Shows e-book rights as a horizontal list under an optional hint. bindData stores the latest
 * rights and member state, then either creates an EbookAdapter on the first bind or passes new
 * books to it later. A tapped book routes to the e-book detail page with the member type and the
 * book id, and then logs a behaviour event.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.ebook.data.EBookItemBean
import com.vallenix.android.module.vip.rights.data.Rights

import unnamed.DensityUtils
import unnamed.EbookAdapter
import unnamed.RouteRequest
import unnamed.Router
import unnamed.UserBehaviorLogger

/**
 * 电子教材
 */
internal class EbookViewContent : BaseView {

    private lateinit var binding : VipRightsGalleryBinding

    private var adapter: EbookAdapter? = null

    /**
     * These two fields are set on every bind and read by the adapter's click lambda, so they are
     * assigned before the adapter is created.
     */
    private lateinit var currentMemberState: UserMemberState

    private lateinit var currentRights: Rights

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds 12dp of padding on the left and right while keeping the layout's top and bottom
        // padding.
        binding.recyclerView.setPadding(DensityUtils.dp2px(12f),
            binding.recyclerView.paddingTop, DensityUtils.dp2px(12f), binding.recyclerView.paddingBottom)
    }

    override fun bindData(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // A null or empty hint hides the text view entirely.
        binding.flashText.visibility = if (TextUtils.isEmpty(hint)) GONE else VISIBLE
        binding.flashText.text = hint

        currentMemberState = userMemberState
        currentRights = rights
        adapter?.apply {
            updateBooks(rights.getContentData(Rights.EBook::class.java))
        } ?: run {
            // The click lambda reads the userMemberState and rights of the latest bind. Later
            // binds pass only new books to the adapter and update those values.
            adapter = EbookAdapter(rights.getContentData(Rights.EBook::class.java)) {onEbookClick(currentMemberState, currentRights, it)}
                .apply {
                binding.recyclerView.adapter = this
            }
        }
    }

    private fun onEbookClick(userMemberState: UserMemberState, rights: Rights, bean : EBookItemBean) {
        val builder = RouteRequest.Builder()
        builder.uri("/member/ebook/detail")
        // The member type comes from the state passed in, which is the latest bound state and not
        // the one current when the adapter was created.
        builder.addParam("fromMemberType", userMemberState.getMemberType())
        builder.addParam("ebookId", bean.eBookContentId)
        Router.getInstance().route(context, builder.build())
        // Logging happens after the route call and uses the member type name of the latest bound
        // rights.
        UserBehaviorLogger.log(40011505L, "memberType", rights.getMemberTypeName())
    }

    constructor(context: Context, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
}
