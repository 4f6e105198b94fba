/*
 * Shows the member rights page for one membership type, with its inputs taken from the fragment
 * arguments that the Router injects. onViewCreated sets up the list and calls fetchMemberRights.
 * That loads the rights, adds product groups for non-members and passes everything to
 * renderMemberRights. Rendering creates or updates the adapter and binds the buy button. It also
 * performs a one-time scroll and auto-draw, and loads radio videos when a matching right exists. A
 * member-status broadcast repeats this chain through refreshMemberState with a fresh trial member,
 * so every rendering step must cope with running again on an existing adapter.
 */
package com.vallenix.android.module.vip.rights

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.module.vip.PayHelper
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipMemberRightsFragmentBinding
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.vallenix.android.module.vip.rights.data.Members
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.Analytics
import unnamed.BroadcastRegistrar
import unnamed.MemberRightsAdapter
import unnamed.MemberRightsApi
import unnamed.MemberSaleCenterApi
import unnamed.MemberStateService
import unnamed.MemberStore
import unnamed.RightsDividerDecoration
import unnamed.Router

class MemberRightsFragment : BaseFragment() {
    @RequestParam
    private var trailMember: TrailMember? = null

    @RequestParam
    private lateinit var members: Members

    @RequestParam("fb_source")
    private var fbSource: String? = null

    @ViewBinding
    private lateinit var binding: VipMemberRightsFragmentBinding

    private var adapter: MemberRightsAdapter? = null

    @RequestParam
    private var autoDrawMember: Boolean = false
    /**
     * Set once a free membership has actually been requested, so later renders do not request it
     * again.
     */
    private var autoDrawDone: Boolean = false

    @RequestParam("memberType")
    private var initMemberType: Int = 0

    @RequestParam("memberRight")
    private var initMemberRight: Int = 0

    /**
     * Reported by the adapter through its callback; it stays 0 until then, which keeps the renewal
     * bar hidden.
     */
    private var scrollThreshold: Int = 0

    /**
     * Limits the automatic scroll to the first render, so refreshes do not scroll again.
     */
    private var initialScrollDone: Boolean = false

    /**
     * Subscribes to the member-status sync action, which onBroadcast turns into a full reload.
     */
    override fun createBroadcastRegistrar(): BroadcastRegistrar {
        return super.createBroadcastRegistrar().addReceiver("sync.member.status", this)
    }

    override fun onBroadcast(intent: Intent) {
        when(intent.action){
            "sync.member.status" -> {
                refreshMemberState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @RequestParam fields from the arguments; this must happen before
        // onViewCreated, which reads the lateinit members field.
        Router.getInstance().inject(arguments, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawable = ContextCompat.getDrawable(view.context, R.drawable.vip_rights_divider)!!
        val decoration = RightsDividerDecoration(view.context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(drawable)
        binding.recyclerView.addItemDecoration(decoration)
        // 添加滑动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The renewal bar shows once the scroll offset reaches the threshold; with a
                // threshold of 300, an offset of 320 shows it and 250 hides it, and a threshold of
                // 0 always hides it.
                if (scrollThreshold != 0 && kotlin.math.abs(recyclerView.computeVerticalScrollOffset()) >= scrollThreshold) {
                    binding.renewal.visibility = View.VISIBLE
                } else {
                    binding.renewal.visibility = View.GONE
                }
            }
        })
        fetchMemberRights(members, trailMember)
    }

    private fun fetchMemberRights(members: Members, trailMember: TrailMember?) {
        MemberRightsApi.getInstance().getMemberRights(members.memberType).subscribe(object : BaseRspObserver<MemberRights>(this) {
            override fun onResult(memberRights: MemberRights) {
                // Product groups are fetched only for non-members; if that request fails, the page
                // still renders with a null product list rather than staying empty.
                if (!memberRights.userMember.isMember) {
                    MemberSaleCenterApi.getInstance().getProductGroups(memberRights.memberConfig.memberSaleCenterId).subscribe(object : BaseRspObserver<List<MemberProductGroupInfo>>(this@MemberRightsFragment) {
                        override fun onFailed(code: Int, e: Throwable) {
                            super.onFailed(code, e)
                            renderMemberRights(members, trailMember, memberRights, null)
                        }
                        override fun onResult(data: List<MemberProductGroupInfo>) {
                            renderMemberRights(members, trailMember, memberRights, data)
                        }
                    })
                } else {
                    renderMemberRights(members, trailMember, memberRights, null)
                }
            }
        })
    }

    /**
     * 根据返回的个人会员状态和会员权益，渲染数据
     */
    private fun renderMemberRights(members: Members, trailMember: TrailMember?, memberRights: MemberRights, productList: List<MemberProductGroupInfo>?) {
        // The adapter is built only on the first render; later renders pass just the rights and
        // trial member, so the product list, scroll callback and source stay as first given.
        if (adapter == null) {
            adapter = MemberRightsAdapter(memberRights, trailMember, productList, { scrollThreshold = it }, fbSource)
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.updateRights(memberRights, trailMember)
        }
        // 绑定购买按钮
        bindBuyButton(trailMember, memberRights)
        // 自动定位
        scrollToInitialRight(members, memberRights)
        // 自动领取会员
        tryAutoDrawMember(members, trailMember)
        // 如果有广播权益，就拉取广播内容
        if (hasModuleRight(memberRights)) {
            loadRadioVideos(memberRights.memberConfig.memberType)
        }
    }

    /**
     * 获取广播视频列表
     */
    private fun loadRadioVideos(memberType: Int) {
        // Radio videos arrive asynchronously and are pushed into the existing adapter; only a
        // successful result is handled here.
        MemberStore.getInstance().getRadioVideos(memberType).subscribe(object :
            BaseRspObserver<List<RadioVideoItemBean>>() {
            override fun onResult(data: List<RadioVideoItemBean>) {
                adapter?.updateRadioVideos(data)
            }
        })
    }

    /**
     * 根据指定的会员权益id，自动滚动对应的Item位置
     */
    private fun scrollToInitialRight(members: Members, memberRights: MemberRights) {
        // Runs at most once, and only when this page's membership type is the one named in the
        // arguments; the flag is set even when no right matches.
        if (members.memberType == initMemberType && !initialScrollDone) {
            val rightSize = memberRights.rights.size
            for (i in 0 until rightSize){
                // adapter position is the index plus one
                val position = i + 1
                val rightItem = memberRights.rights[i]
                if (rightItem.memberModuleType == initMemberRight) {
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            }
            initialScrollDone = true
        }
    }

    /**
     * 尝试自动领取会员
     */
    private fun tryAutoDrawMember(members: Members, trailMember: TrailMember?){
        if(autoDrawMember && !autoDrawDone && members.memberType == initMemberType){
            // Only a positive trial period that canDraw accepts starts the request; otherwise
            // autoDrawDone stays false and a later render can try again.
            if (trailMember != null && trailMember.period > 0 && trailMember.canDraw()) {
                val activity = fbActivity
                PayHelper(activity).receiveFreeMember(trailMember, members.title, null)
                autoDrawDone = true
            }
        }
    }

    /**
     * 根据当前状态，绑定购买按钮
     */
    private fun bindBuyButton(trailMember: TrailMember?, memberRights: MemberRights){
        // The callback logs the chosen product name with the analytics event and returns null.
        PayHelper(fbActivity).updateBuyView(binding.buyContainer.buy, memberRights.userMember, trailMember, fbSource) { productName ->
            Analytics.logEvent(
                40011502L,
                "member_type",
                productName
            )
            null
        }
    }

    private fun hasModuleRight(memberRights: MemberRights): Boolean {
        // Stops at the first right with module type 16; an empty rights list yields false.
        memberRights.rights.forEach {
            if (16 == it.memberModuleType) {
                return true
            }
        }
        return false
    }

    /**
     * 刷新展示状态
     */
    private fun refreshMemberState(){
        // Throws if the fragment is no longer attached to an activity.
        val activity = activity!!
        dialogManager.showProgress(activity, activity.getString(R.string.loading))
        MemberStateService.getInstance().getTrailMember(members.memberType).subscribe(object : BaseObserver<TrailMember>(viewLifecycleOwner) {
            override fun onSuccess(data: TrailMember) {
                dialogManager.dismissProgress()
                // The new trial member replaces the one from the arguments for this reload, and
                // the render then updates the adapter built earlier instead of creating a new one.
                fetchMemberRights(members, data)
            }
            override fun onFailed(code: Int, e: Throwable?) {
                super.onFailed(code, e)
                // On failure the progress dialog is closed and the page keeps its current data.
                dialogManager.dismissProgress()
            }
        })
    }

}
