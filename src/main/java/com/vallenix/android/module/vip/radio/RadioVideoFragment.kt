/*
 * Shows a paged list of radio videos for one member type, with a header that shows the number of
 * updated issues, a prompt to become a member, and a timeline picker that filters the list by year
 * and month. afterViewCreated calls initViews first, because it fills the lateinit header,
 * adapter, view model and paging controller that loadRadioCount and bindListeners use. The paging
 * controller loads pages from RadioVideoViewModel into RadioVideoAdapter, and a timeline pick or a
 * pull-down refresh changes the view model's filter or reloads it. isMember is shared state:
 * loadMemberState sets it at start and again on each "sync.member.status" broadcast, and it
 * decides whether tapping an item plays it or opens the member dialog.
 */
package com.vallenix.android.module.vip.radio

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.article.ArticleHelper
import com.vallenix.android.module.vip.article.ArticleTimeLineAdapter
import com.vallenix.android.module.vip.article.ArticleTimeLineView
import com.vallenix.android.module.vip.databinding.VipArticleMorningHeaderBinding
import com.vallenix.android.module.vip.databinding.VipRadioVideoFragmentBinding
import com.vallenix.android.module.vip.radio.bean.RadioCountBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.BroadcastRegistrar
import unnamed.PagingEvent
import unnamed.MemberStateService
import unnamed.MemberStore
import unnamed.PageStatsProvider
import unnamed.PagingController
import unnamed.PagingHeader
import unnamed.RadioVideoAdapter

class RadioVideoFragment : BaseFragment() {

    @ViewBinding
    private lateinit var binding: VipRadioVideoFragmentBinding
    private lateinit var headerBinding: VipArticleMorningHeaderBinding
    private lateinit var radioVideoAdapter: RadioVideoAdapter

    /**
     * Built in initViews and auto-loads the first page; the refresh indicator is stopped from its
     * load-state listener.
     */
    private lateinit var pagingLoadView: PagingController<RadioVideoItemBean, Int, RecyclerView.ViewHolder>

    /**
     * Read only once, in initHeaderStyle, so it must be set before afterViewCreated for the audio
     * and video tabs to get click handlers.
     */
    private var radioChangeListener: PageStatsProvider? = null
    private var timeLineView: ArticleTimeLineView? = null

    private lateinit var radioVideoViewModel: RadioVideoViewModel

    private var memberType = 0
    /**
     * Hold the timeline selection; null means no date filter. They reach the view model only after
     * a selection, so their starting 0 is never sent.
     */
    private var month: Int? = 0
    private var year: Int? = 0

    /**
     * Stays false until the member-state request succeeds, so taps made before then open the
     * member dialog.
     */
    private var isMember = false

    private var articleEntryType = 1

    /**
     * Gives the audio tab index 0 and the video tab index 1, then styles video as the selected
     * tab. If there is no context, the colours are skipped, but the listeners and tip text are
     * already set.
     */
    private fun initHeaderStyle() {
        radioChangeListener?.let { changeListener ->
            headerBinding.listHeader.viewAudio.setOnClickListener { v -> changeListener.onRadioChange(v, 0) }
            headerBinding.listHeader.viewVideo.setOnClickListener { v -> changeListener.onRadioChange(v, 1) }
        }

        headerBinding.listHeader.toKnowVip.vipTip.text = "成为示例会员 备考电台免费听"
        val context = context ?: return
        headerBinding.listHeader.viewAudio.setFillColor(context.resources.getColor(R.color.transparent))
        headerBinding.listHeader.viewAudio.setColor(context.resources.getColor(R.color.transparent))
        headerBinding.listHeader.viewAudio.setTextColor(Color.parseColor("#FF868EA8"))
        headerBinding.listHeader.viewVideo.setFillColor(Color.parseColor("#FF3C7CFC"))
        headerBinding.listHeader.viewVideo.setColor(Color.parseColor("#3d3C7CFC"))
        headerBinding.listHeader.viewVideo.setTextColor(Color.parseColor("#FFFFFFFF"))
    }

    private fun initViews() {
        val arguments = arguments
        // The fallback applies only when there is no arguments bundle. A bundle without the key
        // gives 0, so 0 is not entry type 1.
        articleEntryType = arguments?.getInt("articleEntryType") ?: 1
        val memberTypeArguments = getArguments()
        memberType = memberTypeArguments?.getInt("memberType") ?: 7
        // Entry type 1 shows the header from the layout; otherwise a new header is added to the list
        headerBinding = if (articleEntryType == 1) {
            binding.headerBinding.root.visibility = View.VISIBLE
            binding.headerBinding
        } else {
            binding.headerBinding.root.visibility = View.GONE
            // The inflated header is not attached here. The paging controller takes it as a list
            // header further down.
            val headerView = LayoutInflater.from(context)
                .inflate(R.layout.vip_article_morning_header, null, false)
            VipArticleMorningHeaderBinding.bind(headerView)
        }
        radioVideoAdapter = RadioVideoAdapter()

        headerBinding.listHeader.playAllContainer.visibility = View.GONE
        initHeaderStyle()


        // Needs memberType, so the arguments must be read first.
        radioVideoViewModel = RadioVideoViewModel(memberType)
        val builder = PagingController.Builder<RadioVideoItemBean, Int, RecyclerView.ViewHolder>()
        builder.setLifecycleOwner(this)
        builder.setRecyclerView(binding.contentList)
        builder.setViewModel(radioVideoViewModel)
        builder.setAdapter(radioVideoAdapter)
        // The first page loads as soon as the list is built.
        builder.setAutoLoad(true)
        pagingLoadView = builder.build()

        // Only the inflated header goes into the list; for entry type 1 the layout's own header
        // stays outside the list.
        if (articleEntryType != 1) {
            val header = PagingHeader(headerBinding.root)
            pagingLoadView.addHeader(header)
        }
    }

    private fun loadMemberState() {
        MemberStateService.getInstance().getMemberState(memberType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserMemberState>() {
                override fun onSuccess(t: UserMemberState) {
                    isMember = t.isMember
                }
            })
    }


    private fun loadRadioCount() {
        MemberStore.instance.api().getRadioCount(memberType)
            .subscribe(object : BaseRspObserver<RadioCountBean>() {
                override fun onSuccess(data: RadioCountBean) {
                    // For example, periodNum 12 shows "已更新12篇".
                    headerBinding.listHeader.totalArticleCount.text = "已更新${data.periodNum}篇"
                }
            })

    }

    /**
     * Creates the timeline view on the first call only. Each call places the container just below
     * the header, then shows it or hides it. Data is requested only when the container is shown
     * and the timeline has none yet.
     */
    private fun toggleTimeLine() {
        if (timeLineView == null) {
            timeLineView = ArticleTimeLineView(
                fbActivity,
                binding.timeLineContainer,
                ArticleTimeLineAdapter.OnTimeLineSelectListener { articleTimeLine ->
                    year = articleTimeLine.year
                    month = articleTimeLine.month
                    // && binds tighter than ||, so a 0 in either field clears both. For example,
                    // year Y with month 0 becomes null/null, which removes the date filter.
                    if (year != null && year == 0 || month != null && month == 0) {
                        year = null
                        month = null
                    }
                    radioVideoViewModel.setDateFilter(year, month)
                    // Reloads the list from the first page with the new filter.
                    radioVideoViewModel.refresh()
                    binding.timeLineContainer.visibility = View.GONE
                })
        }
        // The header's bottom edge in its parent. Before the header has been laid out this is 0,
        // so the container then sits at the top.
        val top = headerBinding.root.bottom
        val layoutParams = binding.timeLineContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = top
        binding.timeLineContainer.layoutParams = layoutParams
        if (binding.timeLineContainer.visibility != View.VISIBLE) {
            binding.timeLineContainer.visibility = View.VISIBLE
            val timeLine = timeLineView
            if (timeLine != null && !timeLine.hasData()) {
                timeLine.loadData(memberType)
            }
        } else {
            binding.timeLineContainer.visibility = View.GONE
        }
    }

    fun bindListeners() {
        headerBinding.listHeader.playListIcon.setOnClickListener { toggleTimeLine() }
        // Tapping the container outside the timeline closes it.
        binding.timeLineContainer.setOnClickListener { binding.timeLineContainer.visibility = View.GONE }

        headerBinding.listHeader.toKnowVip.root.setOnClickListener {
            ArticleHelper.openVipPage(
                context,
                memberType,
                "radioreading_index_$memberType"
            )
        }
        // Only members play the item; everyone else gets the member dialog, opened with the member
        // type and 0L.
        radioVideoAdapter.setOnItemClickListener {
            if (!isMember) {
                ArticleHelper.showKnowMemberDialog(
                    fbActivity,
                    memberType,
                    0L
                )
            } else {
                RadioUtil.toPlay(it, fbActivity, this)
            }
        }
        binding.videoListRefresh.setOnRefreshListener(object : PullDownRefreshLayout.OnRefreshListener() {
            override fun onRefresh() {
                radioVideoViewModel.refresh()
            }
        })
        // Only INIT-type events stop the pull-down indicator, and they do so from both callbacks.
        // Events for later pages leave the indicator as it is.
        pagingLoadView.addLoadStateListener(object : PagingController.PagingListener {
            override fun onLoad(loadState: PagingEvent.LoadEvent) {
                if (loadState.loadType === LoadType.INIT) {
                    binding.videoListRefresh.finishRefresh()
                }
            }

            override fun onData(loadState: PagingEvent.DataEvent) {
                if (loadState.loadType === LoadType.INIT) {
                    binding.videoListRefresh.finishRefresh()
                }
            }
        })
    }

    fun setRadioChangeListener(radioChangeListener: PageStatsProvider) {
        this.radioChangeListener = radioChangeListener
    }

    /**
     * Order matters: the calls after initViews use the lateinit fields it fills.
     */
    override fun afterViewCreated() {
        super.afterViewCreated()
        initViews()
        loadRadioCount()
        loadMemberState()
        bindListeners()
    }

    override fun onBroadcast(intent: Intent) {
        val intentAction = intent.action
        // A member-status sync reloads isMember, so later taps use the new state.
        if (intentAction == "sync.member.status") {
            loadMemberState()
        }
    }

    override fun createBroadcastRegistrar(): BroadcastRegistrar {
        val registrar = super.createBroadcastRegistrar()
        // Registers this fragment for the action that onBroadcast handles.
        registrar.addReceiver("sync.member.status", this)
        return registrar
    }

    companion object {
        /**
         * Puts both values in the arguments bundle, so initViews never uses its fallbacks for
         * fragments made here.
         */
        fun newInstance(articleEntryType: Int, memberType: Int): RadioVideoFragment {
            val fragment = RadioVideoFragment()
            val args = Bundle()
            args.putInt("articleEntryType", articleEntryType)
            args.putInt("memberType", memberType)
            fragment.arguments = args
            return fragment
        }
    }
}
