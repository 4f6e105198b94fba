/*
 * Shows a notice panel for the current question: tapping the exercise bar's notice item fetches
 * notice content for the current id, merges its question and option entries into one list and
 * shows them in a RecyclerView laid over the activity's decor view. The id reaches setNoticeId
 * either directly or through a page-change callback that maps ViewPager positions to ids.
 * setNoticeId stores the id even before a bar is bound, and bindExerciseBar replays the stored id,
 * so the two can be called in either order. The first time the item is enabled, a guide overlay is
 * drawn above it until it is tapped. Both overlays are created lazily and held in nullable fields,
 * so the panel binding is reused and a second guide is skipped.
 */
package com.vallenix.android.exercise.objective.solution

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.data.BaseData
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionBarGuideBinding
import com.vallenix.android.gwy.question.databinding.QuestionItemNoticeBinding
import com.vallenix.android.gwy.question.databinding.QuestionNoticeBinding
import com.vallenix.android.question.common.view.ExerciseBar
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.AnswerFormatter
import unnamed.DensityUtils
import unnamed.Analytics
import unnamed.NoticeApiFactory
import unnamed.RemoteConfig
import unnamed.ViewPagerListener
import unnamed.WindowUtils

class NoticeUI(private val tiCourse: String,
               private val baseActivity: BaseActivity) {
    /**
     * Inflated once by loadNotice and then reused; closing only detaches its root from the decor
     * view and keeps the binding.
     */
    private var binding: QuestionNoticeBinding? = null
    private var exerciseBar: ExerciseBar? = null
    /**
     * A value of 0 or less means no notice, which disables the bar item.
     */
    private var noticeId: Long = 0
    /**
     * Non-null while the guide is attached, so showGuide adds at most one at a time.
     */
    private var guideView: View? = null

    /**
     * The listener is attached even when bindExerciseBar returns early; page changes then only
     * record the id.
     */
    fun bindExerciseBarWithPager(
        exerciseBar: ExerciseBar,
        viewPager: ViewPager,
        positionIdMapper: (index: Int) -> Long) {
        bindExerciseBar(exerciseBar)
        ViewPagerListener { position, _ ->
            setNoticeId(positionIdMapper(position))
        }.attach(viewPager)
    }

    fun bindExerciseBar(exerciseBar: ExerciseBar)  {
        // 仅 zj 开启
        if ("zj" != FbAppConfig.getInstance().getAppCode()) {
            // No bar is stored here, so later setNoticeId calls only keep the id and never touch
            // the notice item.
            return
        }
        this.exerciseBar = exerciseBar

        // Replays an id that was set before the bar existed, such as one from an earlier page
        // change.
        setNoticeId(this.noticeId)
    }

    fun getTiCourse(): String = tiCourse

    fun setNoticeId(noticeId: Long) {
        this.noticeId = noticeId
        this.exerciseBar?.apply {
            // Example: id 0 disables the item and its tap does nothing; id 42 enables it, and a
            // tap loads notice 42, because each call replaces the listener with one capturing the
            // new id.
            val enabled = noticeId > 0
            setItemEnabled(R.id.question_bar_notice, enabled)
            setItemClickListener<View>(R.id.question_bar_notice, View.OnClickListener {
                if (enabled) {
                    loadNotice(noticeId)
                }
            })
            if (enabled) {
                showGuide(findViewById(R.id.question_bar_notice))
            }
        }
    }

    fun showGuide(anchorView: View?) {
        if (anchorView == null) {
            return
        }
        val isShowedGuideBefore = RemoteConfig.get(
                "com.vallenix.android.gwy.question.pref",
                "exerciseBar.notice",
                false) as Boolean
        // 已经出现过引导
        if (isShowedGuideBefore) {
            return
        }
        if (guideView != null) {
            return
        }
        val decorView = baseActivity.window.decorView
        if (decorView is ViewGroup) {
            val guideBinding = QuestionBarGuideBinding.inflate(
                    baseActivity.layoutInflater, decorView, false)
            decorView.addView(guideBinding.root)
            guideView = guideBinding.root
            guideBinding.root.setOnClickListener {
                // The seen flag is written only on tap, so the guide stays on screen until the
                // user taps it.
                RemoteConfig.put("com.vallenix.android.gwy.question.pref", "exerciseBar.notice", true)
                decorView.removeView(guideBinding.root)
                guideView = null
            }
            // Positioning waits for a layout pass so that the anchor and the guide view both have
            // measured widths.
            guideBinding.root.post {
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)

                val lp = guideBinding.viewNoticeGuide.layoutParams as FrameLayout.LayoutParams
                // Centres the guide over the anchor: an anchor at x=100 with width 80 and a guide
                // 40 wide gives leftMargin 100 + (80 - 40) / 2 = 120. Screen coordinates are used
                // directly as margins inside the decor view.
                lp.leftMargin = location[0] + (anchorView.width - guideBinding.viewNoticeGuide.width) / 2
                // Places the guide's top 15dp above the anchor's top edge.
                lp.topMargin = location[1] - DensityUtils.dp2px(15f)
                guideBinding.viewNoticeGuide.layoutParams = lp
            }
        }
    }

    /**
     * Builds the panel on the first call. Each call then logs an event, shows a progress dialog
     * and requests the notice for tiCourse and noticeId on an io thread, delivering the result on
     * the main thread.
     */
    fun loadNotice(noticeId: Long) {
        val decorView = baseActivity.window.decorView
        if (decorView is ViewGroup) {
            if (binding == null) {
                val noticeBinding = QuestionNoticeBinding.inflate(
                        LayoutInflater.from(baseActivity), decorView, false)
                binding = noticeBinding
                // Detaching leaves the root with no parent, which is what lets populateNotices add
                // it back on the next load.
                noticeBinding.noticeCloseView.setOnClickListener { decorView.removeView(noticeBinding.root) }
                decorView.context.apply {
                    noticeBinding.contentView.layoutManager = LinearLayoutManager(this)
                }

                // Sizes the bottom spacer to the navigation bar, falling back to 1 px when the
                // reported height is 0.
                WindowUtils.observeNavigationBarHeight(baseActivity.window) { height ->
                    if (height != 0) {
                        noticeBinding.naviView.layoutParams.height = height
                    } else {
                        noticeBinding.naviView.layoutParams.height = 1
                    }
                }
            }
            binding?.let {
                Analytics.getInstance().logEvent(baseActivity, "tc_practice_light")
                baseActivity.getDialogManager().showProgress(baseActivity, "")
                NoticeApiFactory.getApi().getNoticeContent(tiCourse, noticeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<BaseRsp<NoticeContent>>() {
                            override fun onSuccess(result: BaseRsp<NoticeContent>) {
                                baseActivity.getDialogManager().dismissProgress()
                                populateNotices(it, result, decorView)
                            }

                            // On failure the progress dialog is dismissed and no panel is added or
                            // changed.
                            override fun onFailed(code: Int, error: Throwable) {
                                super.onFailed(code, error)
                                baseActivity.getDialogManager().dismissProgress()
                            }
                        })
            }
        }
    }

    /**
     * Question entries come before option entries, and either list may be null. An empty result
     * only shows a toast, so a panel that is still open keeps its previous list.
     */
    private fun populateNotices(binding: QuestionNoticeBinding, data: BaseRsp<NoticeContent>, decorView: ViewGroup) {
        val noticeBeans = ArrayList<NoticeBean>()
        data.data.questions?.let {
            noticeBeans.addAll(it)
        }
        data.data.options?.let {
            noticeBeans.addAll(it)
        }
        if (AnswerFormatter.isEmpty(noticeBeans)) {
            ToastUtils.showShort("本题目没有相关疑难点哦～")
        } else {
            // Adds the root only when it is detached, so loading again while the panel is open
            // does not add it twice.
            if (binding.root.parent == null) {
                decorView.addView(binding.root)
                // 拦截点击，避免穿透到下层页面
                binding.root.setOnClickListener { }
            }
            // Each load replaces the adapter and its list.
            binding.contentView.adapter = NoticeAdapter(noticeBeans)
        }
    }

    /**
     * It has one view type and every row is a NoticeViewHolder, so the type check in
     * onBindViewHolder always passes.
     */
    class NoticeAdapter(private val noticeBeans: List<NoticeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = noticeBeans.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is NoticeViewHolder) {
                holder.bind(position, noticeBeans[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NoticeViewHolder(parent)
        }
    }

    class NoticeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.question_item_notice, parent, false)) {
        private val binding: QuestionItemNoticeBinding = QuestionItemNoticeBinding.bind(itemView)
        fun bind(position: Int, noticeBean: NoticeBean) {
            // Numbering starts at 1, so position 0 shows "1.".
            binding.viewOrder.text = "${1 + position}."
            binding.viewKey.text = noticeBean.key.toString()
            binding.viewNoticeContent.text = noticeBean.content.toString()
        }
    }

    /**
     * Response payload; both lists are nullable and are merged by populateNotices.
     */
    class NoticeContent : BaseData() {
        var questions: List<NoticeBean>? = null
        var options: List<NoticeBean>? = null
    }

    class NoticeBean : BaseData() {
        var key: String = ""
        var content: String = ""
    }

}
