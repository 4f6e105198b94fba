/*
 * Base holder for one rights card. bind builds the subclass's content view on first use, feeds it
 * data, sets the title and decides whether the "more" link is shown. Tapping the link calls
 * handleJump, which picks a destination by memberModuleType. It then sends an analytics event: a
 * member-status event for type 8, or a per-type event looked up in typeToMoreActionLogId.
 */
package com.vallenix.android.module.vip.rights.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsItemViewBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.VipEventUtils
import unnamed.Analytics
import unnamed.BaseViewHolder
import unnamed.JumpHelper
import unnamed.RouteRequest
import unnamed.Router

abstract class RightsItemViewHolder<T : BaseView>(
    parent: ViewGroup
) : BaseViewHolder<VipRightsItemViewBinding>(parent, VipRightsItemViewBinding::class.java) {

    /**
     * This is created on the first bind and reused afterwards, so createContent only sees the
     * first rights item bound to this holder.
     */
    var content: T? = null

    fun bind(rights: Rights, userMemberState: UserMemberState) {
        if (content == null) {
            content = createContent(rights, userMemberState)
        }

        content!!.bindData(rights, userMemberState)
        // Adding the view only into an empty container keeps repeated binds from stacking
        // duplicate content views.
        if (binding.contentContainer.childCount == 0) {
            binding.contentContainer.addView(content)
        }
        binding.title.text = rights.title

        val jumpPath = rights.jumpPath

        // module types 9 and 15 never show the jump link
        if (rights.memberModuleType == 9 || rights.memberModuleType == 15) {
            binding.more.visibility = View.GONE
        } else {
            binding.more.visibility = if (TextUtils.isEmpty(jumpPath)) View.GONE else View.VISIBLE
        }
        // The listener captures this bind's rights and state and replaces any earlier listener.
        binding.more.setOnClickListener {
            handleJump(rights, userMemberState)
        }
    }

    fun handleJump(rights: Rights, userMemberState: UserMemberState) {
        val jumpPath = rights.jumpPath

        // Type 3 appends a source parameter with the matching separator: "/a" gets "?source=…" and
        // "/a?x=1" gets "&source=…".
        if (rights.memberModuleType == 3) {
            JumpHelper.jump(
                itemView.context,
                if (jumpPath.contains("?")) "$jumpPath&source=会员中心" else "$jumpPath?source=会员中心"
            )
        } else if (rights.memberModuleType == 5) {
            // Web addresses open in the in-app browser route with fixed title-bar options, and
            // other paths go through routeUrl.
            if (jumpPath.startsWith("http")) {
                Router.getInstance().route(
                    itemView.context,
                    RouteRequest.Builder().path("/browser").param("url", jumpPath)
                        .param("hasTitleBar", true)
                        .param("title", "会员优惠课程")
                        .param("isFloatBar", true)
                        .param("isLightMode", true)
                        .param("isTitleCoverWeb", true)
                        .build()
                )
            } else {
                Router.getInstance().routeUrl(itemView.context, jumpPath)
            }
            VipEventUtils.build("购课买书优惠", userMemberState).send("fb_vip_goods_listpage")
        } else if (rights.memberModuleType == 6) {
            // Type 6 sends in-app paths with wayType 6 and sends web addresses to the browser
            // route without extra options.
            if (!jumpPath.startsWith("http")) {
                Router.getInstance().route(itemView.context, RouteRequest.Builder().path(jumpPath).param("wayType", 6).build())
            } else {
                Router.getInstance().route(itemView.context, RouteRequest.Builder().path("/browser").param("url", jumpPath).build())
            }
        } else if (rights.memberModuleType == 13 || rights.memberModuleType == 14) {
            var content = rights.getContentData(Rights.VideoAnalysis::class.java)
            // Type 13 maps to pageType 1 and type 14 to pageType 2. Both pass the video-analysis
            // content's subjects, course ids and type.
            var pageType = if (rights.memberModuleType == 13) 1 else 2
            Router.getInstance().route(
                itemView.context,
                RouteRequest.Builder().path("/vip/video/analysis")
                    .param("pageType", pageType)
                    .param("userMemberState", userMemberState)
                    .param("subjects", content.subjects)
                    .param("tikuCourseIds", content.tikuCourseIds)
                    .param("tikuType", content.tikuType)
                    .build()
            )
        } else {
            JumpHelper.jump(itemView.context, jumpPath)
        }

        // Analytics runs after navigation for every type, and type 8 reports member status instead
        // of using a table entry.
        if (rights.memberModuleType == 8) {
            Analytics.onEvent(
                10012911,
                "user_type",
                if (userMemberState.isMember) "会员" else "非会员"
            )
        } else {
            // Only types 1 through 6 have an entry, so any other type sends no event here.
            val logId: Long? = typeToMoreActionLogId.get(rights.memberModuleType)
            if (logId != null) {
                Analytics.onEvent(
                    logId,
                    "memberType",
                    rights.memberTypeName
                )
            }
        }
    }

    /**
     * The map is built for each holder instance through the init block of an anonymous HashMap
     * subclass.
     */
    val typeToMoreActionLogId: HashMap<Int, Long?> = object : HashMap<Int, Long?>() {
        init {
            put(1, 40011506L)
            put(2, 40011508L)
            put(3, 40011511L)
            put(4, 40011514L)
            put(5, 40011520L)
            put(6, 40011517L)
        }
    }

    /**
     * This is called once per holder, on the first bind, to build the view placed in
     * contentContainer.
     */
    abstract fun createContent(rights: Rights, userMemberState: UserMemberState): T
}
