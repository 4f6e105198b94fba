/*
 * Loads assist search results in pages for a position search and publishes the total match count.
 * The pager starts at key 0, and loadData calls loadPage, which writes start and len into the
 * shared request and calls PositionApi. The first page is prefixed with the companion's sharedData
 * marker and posts data.total to total. getNextKey then removes that marker from the offset so the
 * next request starts after the real results. request must be assigned before the first load.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.moment.home.zhaokao.data.Position
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.PageCallback
import unnamed.PagedLoader
import unnamed.PositionApi
import androidx.lifecycle.MutableLiveData

class AssistResultViewModel : PagedLoader<BaseData, Int>() {

    /**
     * Mutated in place by every loadPage call, so its start and len always reflect the most recent
     * page requested.
     */
    lateinit var request: PositionAssistRequest
    /**
     * Posted only when start is 0, so it updates once per fresh load rather than on every page.
     */
    val total = MutableLiveData<Int>()

    /**
     * The next offset is the items already held plus the page just loaded, less the first page's
     * shared item, which is not a result. For example, 20 held and 10 loaded gives 30.
     */
    override fun getNextKey(itemCount: Int, dataList: List<BaseData>) = computeTotal(itemCount,
            dataList
    ) - (if (dataList.contains(sharedData)) 1 else 0)

    /**
     * Offset arithmetic only: items already held plus this page's size, for example 0 held and 11
     * loaded gives 11.
     */
    fun computeTotal(itemCount: Int, dataList: List<BaseData>) = (itemCount) + dataList.size

    override fun loadData(from: Int, size: Int, pageLoadCallback: PageCallback<BaseData>) {
        loadPage(from, size, pageLoadCallback)
    }

    fun loadPage(start: Int, len: Int, pageLoadCallback: PageCallback<BaseData>) {
        request.start = start
        request.len = len
        PositionApi.get().getAssistPositions(request)
                .subscribe(object : BaseRspObserver<Position>() {
                    override fun onSuccess(data: Position) {
                        val items = mutableListOf<BaseData>()
                        // The first page begins with the shared item and publishes the total count
                        if (start == 0) {
                            items.add(sharedData)
                            total.postValue(data.total)
                        }
                        // When matchedPositions is null the page carries no results, and a first
                        // page then holds only sharedData.
                        data.matchedPositions?.let {
                            items.addAll(it)
                        }
                        pageLoadCallback.onSuccess(items)
                    }

                    override fun onFailed(code: Int, e: Throwable) {
                        super.onFailed(code, e)
                        // Hands the error to the pager after the base observer has handled it.
                        pageLoadCallback.onFailure(e)
                    }
                })
    }

    /**
     * Starting at 0 is what makes the first page insert sharedData and publish total.
     */
    override fun getInitialKey(): Int = 0

    companion object {
       /**
        * One instance serves every page and view model, and getNextKey finds it with contains.
        */
       val sharedData = BaseData()
    }
}
