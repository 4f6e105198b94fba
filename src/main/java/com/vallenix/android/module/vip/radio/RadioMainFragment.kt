/*
 * Two-tab container for the radio section: tab 0 holds an ArticleAudioFragment and tab 1 a
 * RadioVideoFragment. Each is created on its first switch and kept in a two-slot array indexed by
 * tab position. A switch hides the other tab's fragment, adds the target if needed and shows it in
 * one child transaction. It then tells the host, through the visibility callback, whether the
 * audio tab is up. Arguments written by newInstance are read in afterViewCreated, which must run
 * before any tab switch or attachTitleBar call because both use the lateinit array set up there.
 */
package com.vallenix.android.module.vip.radio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.article.ArticleAudioFragment
import com.vallenix.android.module.vip.databinding.VipRadioMainFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.Consumer
import unnamed.PageStatsProvider

class RadioMainFragment : BaseFragment(), PageStatsProvider {

    @ViewBinding
    private lateinit var binding: VipRadioMainFragmentBinding

    private lateinit var radioFragmentArr: Array<Fragment?>
    private var visibilityCallback: Consumer<Boolean>? = null
    private var articleEntryType: Int = 1
    private lateinit var memberTypes: IntArray
    private var memberType: Int = 0

    /**
     * Besides switching, labels the tab view for analytics with a name that depends on which tab
     * was picked.
     */
    override fun onTabChanged(view: View, position: Int) {
        switchTab(position)
        if (position == 0) {
            RadioUtil.setElementContent(view, "vip.center_radio_listening")
        } else {
            RadioUtil.setElementContent(view, "vip.center_radio_asking")
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        articleEntryType = arguments?.getInt("articleEntryType") ?: 1
        // With no array argument the default is a one-element array holding 0, so memberType
        // becomes 0 and the audio tab later uses article type 2; the fallback 7 applies only when
        // an empty array was passed.
        memberTypes = arguments?.getIntArray("memberTypes") ?: IntArray(1)
        memberType = if (memberTypes.isNotEmpty()) memberTypes[0] else 7

        radioFragmentArr = arrayOfNulls(2)
        switchTab(0)
    }

    override fun getPageName(): String {
        return if (articleEntryType == 2) "tc_freecourse_radio" else "vip.center_radio"
    }

    fun setVisibilityCallback(callback: Consumer<Boolean>?) {
        visibilityCallback = callback
    }

    fun attachTitleBar(view: View) {
        // Only slot 0 is checked, so nothing happens until the audio tab has been created at least
        // once.
        val fragment = radioFragmentArr[0]
        if(null != fragment && fragment is ArticleAudioFragment){
            fragment.showPopup(view)
        }
    }

    private fun switchTab(position: Int) {
        val tag =
            "javaClass" + if (position == 0) "_Audio" else "_Video"
        val transaction = childFragmentManager.beginTransaction()
        var hideFragment = if (position == 1) radioFragmentArr[0] else {
            radioFragmentArr[1]
        }
        hideFragment?.apply {
            if (isAdded) {
                transaction.hide(hideFragment)
            }
        }

        var showFragment: Fragment? = if (position == 1) radioFragmentArr[1] else {
            radioFragmentArr[0]
        }
        if (showFragment == null) {
            // When the slot is empty, a fragment that the child manager restored under this tab's
            // tag is reused before a new one is built.
            showFragment = childFragmentManager.findFragmentByTag(tag)
            if (showFragment == null) {
                showFragment = if (position == 0) {
                    // 文章类型由会员类型决定
                    val type = when (memberType) {
                        7 -> 5
                        8 -> 6
                        else -> 2
                    }
                    ArticleAudioFragment.newInstance(
                        memberTypes, type, articleEntryType
                    ).apply {
                        this.setClickListener(this@RadioMainFragment)
                    }
                } else {
                    RadioVideoFragment.newInstance(articleEntryType, memberType).apply {
                        this.setRadioChangeListener(this@RadioMainFragment)
                    }
                }
            }
            radioFragmentArr[position] = showFragment
        }
        showFragment?.apply {
            if (!this.isAdded) {
                transaction.add(R.id.viewContent, showFragment, tag)
            }
            transaction.show(showFragment)
            transaction.commitAllowingStateLoss()
        }
        visibilityCallback?.apply { if (position == 0) accept(true) else accept(false) }
    }

    companion object {
        fun newInstance(
            memberTypes: IntArray,
            articleEntryType: Int
        ): RadioMainFragment {
            return RadioMainFragment().apply {
                arguments = Bundle().apply {
                    putIntArray("memberTypes", memberTypes)
                    putInt("articleEntryType", articleEntryType)
                }
            }
        }
    }
}
