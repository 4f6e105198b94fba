/*
 * Loads a user's episode question-bank items for one subject page by page and passes each page or
 * failure to the pager's callback. The paging key is an item offset that starts at 0 and grows by
 * the size of each page received. setTikuParams must run before the first load, because loadData
 * reads the lateinit subject and course ids and throws if they are unset.
 */
package com.vallenix.android.module.vip.rights.videoanalysis

import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.PageCallback
import unnamed.PagedLoader
import unnamed.VipRightsApis

class VideoAnalysisViewModel : PagedLoader<Rights.UserEpisodeTiku, Int>() {
    private lateinit var tikuCourseIds: String
    private var courseType = 0
    private lateinit var subject: Rights.Subject

    public override fun getInitialKey(): Int {
        return 0
    }

    public override fun getNextKey(offset: Int, dataList: List<Rights.UserEpisodeTiku>): Int {
        // For example, offset 20 with 10 items returned gives a next key of 30. An empty page
        // leaves the key unchanged.
        return offset + dataList.size
    }

    public override fun loadData(offset: Int, pageSize: Int, pageLoadCallback: PageCallback<Rights.UserEpisodeTiku>) {
        VipRightsApis.api().listUserEpisodeTikus(offset, pageSize, subject.id, tikuCourseIds, courseType)
            .subscribe(object : BaseRspObserver<List<Rights.UserEpisodeTiku>>() {
                override fun onFailed(code: Int, e: Throwable) {
                    super.onFailed(code, e)
                    // Base failure handling runs first, then the pager is told of the error.
                    pageLoadCallback.onFailure(e)
                }

                override fun onSuccess(userEpisodeTikus: List<Rights.UserEpisodeTiku>) {
                    pageLoadCallback.onSuccess(userEpisodeTikus)
                }
            })
    }

    fun setTikuParams(tikuCourseIds: String, courseType: Int, subject: Rights.Subject) {
        this.tikuCourseIds = tikuCourseIds
        this.courseType = courseType
        this.subject = subject
    }
}
