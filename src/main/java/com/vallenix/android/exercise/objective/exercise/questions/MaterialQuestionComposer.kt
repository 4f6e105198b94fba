/*
 * Wraps a question view together with the question's materials in a collapsible layout. Materials
 * come from solutionsState. When there are none, or no material view can be built, the stem view
 * is returned unchanged. Otherwise the materials view and the stem view go into a
 * QuestionCollapseView, which is returned inside a CombinedQuestionView.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.MaterialViewUtils
import com.vallenix.android.question.common.view.QuestionCollapseView

import unnamed.CombinedQuestionView
import unnamed.KeyFunction
import unnamed.MaterialIndexUtils
import unnamed.MaterialViewProvider.MaterialViewFactory
import unnamed.QuestionView
import unnamed.QuestionViewFactory
import unnamed.ScreenUtils
import unnamed.SolutionsState
import unnamed.format

class MaterialQuestionComposer(
    private val tiCourse: String,
    private val sheet: Sheet,
                               private val solutionsState: SolutionsState, private val baseActivity: BaseActivity
) {

    fun compose(question: Question, stemView: QuestionView, materialViewCreator: QuestionViewFactory): QuestionView {
        val questionMaterials = solutionsState.getMaterials(question)
        if (questionMaterials.isEmpty()) {
            return stemView
        }
        val materialIndexGlobal = MaterialIndexUtils.isMaterialIndexGlobal(tiCourse, sheet)
        // A factory that already implements MaterialViewFactory is used as is. Any other factory
        // is adapted so that it ignores the activity and builds each view through
        // createView(material, question).
        val materialViewFactory = materialViewCreator as? MaterialViewFactory ?: object : MaterialViewFactory {
            override fun createMaterialView(
                activity: Activity?,
                question: Question,
                material: Material
            ): View {
                return materialViewCreator.createView(material, question)
            }
        }

        // Material titles are only numbered when indices are global or the question has several materials.
        val titleFn: ((Material) -> String)? = if (materialIndexGlobal || questionMaterials.size > 1) {
            {
                // With global indexing, the material's own index is used. Otherwise its position
                // in this question's list is used. For example, the second of two local materials
                // has index 1, so its title uses 2. indexOf matches by equality, so equal
                // materials share the first position.
                val index = if (materialIndexGlobal) {
                    it.index
                } else {
                    questionMaterials.indexOf(it)
                }
                "材料" + (index + 1).format()
            }
        } else {
            null
        }
        // The title function is wrapped as a KeyFunction only when numbering applies; a null title
        // function is passed through as null.
        val materialView = MaterialViewUtils.createMaterialsView(baseActivity, question, questionMaterials, materialViewFactory , titleFn?.let {
            KeyFunction { material -> it(material) }
        }) ?: return stemView
        val collapseView = QuestionCollapseView(baseActivity)
        collapseView.setMaterialView(materialView)
        collapseView.setQuestionView(stemView.view)
        collapseView.setCollapsedHeight(baseActivity.resources.getDimensionPixelSize(R.dimen.question_bottom_view_collapsed_h))
        // The initial height is 40 percent of the screen width; for a width of 1080 px, that is
        // 432 px.
        collapseView.setInitialHeight((ScreenUtils.screenWidth() * 0.4).toInt())
        collapseView.setup()
        collapseView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The collapse view becomes the outer view, while the stem's question view is kept
        // alongside it.
        return CombinedQuestionView(collapseView, stemView)
    }
}
