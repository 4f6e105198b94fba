/*
 * Supplies the radio-video list pages for one member type. Page keys are integers starting at 1.
 * Each request sends the optional year and month filter, and the result or failure goes to the
 * paging callback. Paging continues while the next page is non-empty.
 */
package com.vallenix.android.module.vip.radio

import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnswerFormatter
import unnamed.MemberStore
import unnamed.PagingDataSource

class RadioVideoViewModel(private val memberType: Int) : PagingDataSource<RadioVideoItemBean, Int>() {

    /**
     * Set by setDateFilter and used from the next load onward.
     */
    private var year: Int? = null
    private var month: Int? = null
    override fun getInitKey(): Int {
        return 1
    }

    /**
     * Moves to the next page number, whatever the items are.
     */
    override fun getNextKey(page: Int, items: List<RadioVideoItemBean>?): Int = page + 1

    override fun loadData(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PagingDataSource.Callback<RadioVideoItemBean>,
    ) {
        MemberStore.instance.api().listRadioVideos(memberType, year, month, key)
            .subscribe(object : BaseRspObserver<List<RadioVideoItemBean>>() {
                override fun onFailed(code: Int, e: Throwable) {
                    super.onFailed(code, e)
                    // Base handling runs first, then the paging layer is told the load failed.
                    pageLoadCallback.onFailed(e)
                }

                override fun onSuccess(data: List<RadioVideoItemBean>) {
                    pageLoadCallback.onSuccess(data)

                }
            })
    }


    fun setDateFilter(year: Int?, month: Int?) {
        this.year = year
        this.month = month
    }


    override fun hasNextPage(
        nextItems: List<RadioVideoItemBean>?,
        items: List<RadioVideoItemBean>?,
        count: Int,
    ): Boolean {
        // Stops paging as soon as a fetched page comes back empty; count is not used.
        return !AnswerFormatter.isEmpty(nextItems)
    }

}
