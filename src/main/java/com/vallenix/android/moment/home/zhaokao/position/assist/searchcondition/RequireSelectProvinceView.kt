/*
 * Shows a step-by-step choice of requirement values on top of LevelChoiceView, where each step's
 * options come from the position requirements search. initParams stores the parent id and level
 * that requestData sends, then hands control to initChoice. Each response is a list of plain
 * names, which convertToTags turns into tags. When a tag is picked, its name becomes the parent id
 * for the next level.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition

import unnamed.PositionApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeRegionViewBinding
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.ui.FbFlowLayout
import io.reactivex.Observable

class RequireSelectProvinceView : LevelChoiceView<String> {
    /**
     * Sent with every search. Only initParams sets it, and it stays 0 until then.
     */
    private var parentId: Long = 0
    private var level: Int = 0

    lateinit var binding: MomentZhaokaoResumeRegionViewBinding

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
    }

    /**
     * Inflates the region layout into this view and binds it, so the binding exists before the
     * getters below read it.
     */
    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        LayoutInflater.from(context).inflate(R.layout.moment_zhaokao_resume_region_view, this)
        binding = MomentZhaokaoResumeRegionViewBinding.bind(this)
    }

    /**
     * Passes the tag's name on as the next level's parent id, because these tags carry only a
     * name. The cast is unchecked.
     */
    override fun <T> getParentIdForNextLevel(articleTag: ArticleTag): T {
        return articleTag.name as T
    }

    override fun getSelectedFlowView(): FbFlowLayout {
        return binding.selectedMajor
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    /**
     * Asks for the options under the stored parent id and level, filtered by the keyword. It then
     * maps the list of names into a response of tags.
     */
    override fun requestData(keyword: String?): Observable<BaseRsp<List<ArticleTag>>> {
        return PositionApi.get().searchRequirements(parentId, level, keyword).map { listBaseRsp: BaseRsp<List<String>> ->
            convertToTags(listBaseRsp)
        }
    }

    /**
     * Both values are stored before initChoice runs, so any request that initChoice starts uses
     * them.
     */
    fun initParams(activity: FbActivity, parentId: Long, level: Int, keyword: String?) {
        this.parentId = parentId
        this.level = level
        super.initChoice(activity, keyword)
    }

    companion object {
        // Wraps each returned name in a tag, keeping the response's code and message.
        @kotlin.jvm.JvmStatic
        private fun convertToTags(listBaseRsp: BaseRsp<List<String>>): BaseRsp<List<ArticleTag>> {
            val tags: MutableList<ArticleTag> = ArrayList()
            // A response with null data throws here. An empty list gives an empty list of tags.
            for (majorName: String? in listBaseRsp.data!!) {
                val articleTag = ArticleTag()
                articleTag.name = majorName
                tags.add(articleTag)
            }
            val rsp: BaseRsp<List<ArticleTag>> = BaseRsp<List<ArticleTag>>()
            rsp.code = listBaseRsp.code
            rsp.msg = listBaseRsp.msg
            rsp.data = tags
            return rsp
        }
    }
}
