/*
 * Acts as the paging data source for the item list, building list requests from the selected
 * categories, status and keyword. Each loadData call picks one of three Rx request chains,
 * depending on whether categories have been loaded and whether needReload is set. Results reach
 * the pager through its callback, and category and stat responses are also published to LiveData
 * for the activity.
 */
package com.vallenix.android.module.snmanage.manage

import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ItemManageApi
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import unnamed.PagingDataSource

class ItemManageViewModel : PagingDataSource<ItemData, Int>() {

    val categoriesLiveData = MutableLiveData<List<ItemCatType>>()
    val statLiveData = MutableLiveData<List<UserItemsStat>>()

    /**
     * Any assignment, even of the same list, sets needReload. This makes the next loadData fetch
     * stats before the list.
     */
    var selectedCats: List<ItemCatType>? = null
        set(v) {
            field = v
            needReload = true
        }

    var keyword: String? = null
    private var needReload = false
    var status = 0

    override fun getInitialKey(): Int {
        return 0
    }

    /**
     * Keys are item offsets. For example, key 0 with 20 items returned gives next key 20, while a
     * null list keeps the same key.
     */
    override fun getNextKey(pageInfo: Int, list: List<ItemData>?): Int {
        return pageInfo + (list?.size ?: 0)
    }

    private fun onCategoriesLoaded(rsp: BaseRsp<List<ItemCatType>>)
    : Observable<BaseRsp<ItemManageStat>> {
        categoriesLiveData.setValue(rsp.data)
        // The first category becomes the selection. The setter raises needReload, which the next
        // line clears because this chain already fetches stats. An empty category list makes [0]
        // throw inside flatMap, ending the chain with an error.
        selectedCats = listOf(rsp.data[0])
        needReload = false
        val params = UserItemStatReqParams(selectedCats)
        return ItemManageApi.getInstance().getUserItemsStat(params)
    }

    private fun onStatLoaded(
        lastId: Int,
        requestLimit: Int,
        rsp: BaseRsp<ItemManageStat>
    ): Observable<BaseRsp<List<ItemData>>> {
        statLiveData.setValue(rsp.data.detail)
        // The status filter takes the first stat entry's status, matching the tab at index 0 that
        // onItemsChanged selects.
        status = rsp.data.detail[0].status
        val selectedCats = checkNotNull(selectedCats)
        return ItemManageApi.getInstance().listItems(
            ItemListReqParams(selectedCats.toMutableList(), lastId, requestLimit, status, keyword)
        )
}
    private fun loadList(
        lastId: Int,
        requestLimit: Int
    ): Observable<BaseRsp<List<ItemData>>> {
        return ItemManageApi.getInstance().listItems(
            ItemListReqParams(checkNotNull(selectedCats).toMutableList(), lastId, requestLimit, status, keyword)
        )
    }

    private fun loadStatThenList(
        lastId: Int,
        requestLimit: Int
    ): Observable<BaseRsp<List<ItemData>>> {
        // Unlike the initial chain, this one keeps the current status filter and only republishes
        // the counts.
        return ItemManageApi.getInstance().getUserItemsStat(UserItemStatReqParams(selectedCats))
            .flatMap { rsp ->
                statLiveData.setValue(rsp.data.detail)
                val selectedCats = checkNotNull(selectedCats)
                return@flatMap ItemManageApi.getInstance().listItems(
                    ItemListReqParams(selectedCats.toMutableList(), lastId, requestLimit, status, keyword)
                )
            }
    }

    private fun loadInitialPage(
        lastId: Int,
        requestLimit: Int
    ): Observable<BaseRsp<List<ItemData>>> {
        return ItemManageApi.getInstance().listCategories()
            .flatMap {rsp -> onCategoriesLoaded(rsp) }
            .flatMap {rsp -> onStatLoaded(lastId, requestLimit, rsp) }
    }

    override fun loadData(
        loadType: LoadType,
        pageInfo: Int,
        requestLimit: Int,
        pageLoadCallback: PagingDataSource.Callback<ItemData>
    ) {
        // 首次加载先取分类和统计，分类变化后重新取统计，否则只取列表
        val request = when {
            selectedCats == null -> {
                loadInitialPage(pageInfo, requestLimit)
            }
            needReload -> {
                // Cleared as soon as this branch is chosen, so only this one request refetches
                // stats.
                needReload = false
                loadStatThenList(pageInfo, requestLimit)
            }
            else -> {
                loadList(pageInfo, requestLimit)
            }
        }
        // Every chain ends in this observer, which passes a failure or the loaded page to the
        // pager's callback.
        request.subscribe(object : BaseRspObserver<List<ItemData>>() {
            override fun onFailed(code: Int, e: Throwable) {
                pageLoadCallback.onError(e)
            }

            override fun onSuccess(data: List<ItemData>) {
                pageLoadCallback.onDataLoaded(data)
            }
        })
    }

}
