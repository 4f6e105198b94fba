/*
 * Shows a step-by-step choice of majors for one degree on top of LevelChoiceView. initParams
 * stores the parent id and degree code that requestData sends to the major search, then starts
 * initChoice. convertToTags turns each returned major into a tag whose name and code depend on
 * that major's level. When a tag is picked, its code becomes the parent id for the next level.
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
import com.vallenix.android.moment.home.zhaokao.data.AssistMajor
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.ui.FbFlowLayout
import io.reactivex.Observable

class ResumeSelectMajorView : LevelChoiceView<String> {
    private var parentId: Long = 0

    /**
     * Stays uninitialized until initParams runs. Calling requestData before then throws.
     */
    private lateinit var degreeCode: String

    lateinit var binding: MomentZhaokaoResumeRegionViewBinding

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
    }

    /**
     * Inflates the shared region layout into this view and binds it, so the binding exists before
     * the getters below read it.
     */
    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        LayoutInflater.from(context).inflate(R.layout.moment_zhaokao_resume_region_view, this)
        binding = MomentZhaokaoResumeRegionViewBinding.bind(this)
    }

    override fun getSelectedFlowView(): FbFlowLayout {
        return binding.selectedMajor
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    /**
     * Searches for majors under the stored parent id and degree code, filtered by the keyword. It
     * then maps each major to a tag.
     */
    override fun requestData(keyword: String?): Observable<BaseRsp<List<ArticleTag>>> {
        return PositionApi.get().searchAssistMajors(parentId, degreeCode, keyword).map { listBaseRsp: BaseRsp<List<AssistMajor>> ->
            convertToTags(listBaseRsp)
        }
    }

    /**
     * Both values are stored before initChoice, so any request that initChoice starts uses them.
     */
    fun initParams(activity: FbActivity, parentId: Long, degreeCode: String, keyword: String?) {
        this.parentId = parentId
        this.degreeCode = degreeCode
        super.initChoice(activity, keyword)
    }

    override fun <T> getParentIdForNextLevel(articleTag: ArticleTag): T {

        // Unlike the requirement view, this view uses the tag's code, not its name, to reach the
        // next level. The cast is unchecked.
        return articleTag.code as T
    }

    companion object {
        // Names and codes each tag by the major's level: 1 category, 2 discipline, 3 major.
        @kotlin.jvm.JvmStatic
        private fun convertToTags(listBaseRsp: BaseRsp<List<AssistMajor>>): BaseRsp<List<ArticleTag>> {
            val tags: MutableList<ArticleTag> = ArrayList()
            // Null data throws here. Each major gives exactly one tag, in the same order.
            for (major: AssistMajor in listBaseRsp.data!!) {
                val articleTag = ArticleTag()
                // A level outside 1 to 3 leaves the tag's name and code unset, but the tag is
                // still added.
                if (major.majorLevel == 1) {
                    articleTag.name = major.categoryName
                    articleTag.code = major.categoryCode
                } else if (major.majorLevel == 2) {
                    articleTag.name = major.disciplineName
                    articleTag.code = major.disciplineCode
                } else if (major.majorLevel == 3) {
                    articleTag.name = major.majorName
                    articleTag.code = major.majorCode
                }
                // Makes the level zero-based. For example, a discipline with majorLevel 2 gets
                // level 1, and a major with majorLevel 3 gets level 2.
                articleTag.level = major.majorLevel - 1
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
