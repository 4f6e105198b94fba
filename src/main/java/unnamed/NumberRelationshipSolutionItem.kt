/*
 * A report list item that shows a number-relationship question's blanks twice, once filled with
 * the user's answer and once with the standard answer. The constructor registers a view creator
 * that calls buildSolutionView. That method inflates the binding, converts the correct answer to
 * FillingCommutativeAnswer, and hands each answer with the standard one to the
 * SolutionBlankBinder. Finally it gives the root layout a divider renderer and wraps it in a
 * SectionHolder.
 */
package unnamed

import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipSolutionBinding
import com.vallenix.android.question.common.R

class NumberRelationshipSolutionItem(
    val question: Solution,
    val userAnswer: UserAnswer?,
    val numberRelationshipUbbViewCreator: SolutionBlankBinder,
    val baseActivity: BaseActivity,
) :
    ReportItem(
        NumberRelationshipSolutionItem::class.java.hashCode()
    ) {
    companion object {
        fun buildSolutionView(item: NumberRelationshipSolutionItem, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = QuestionNumberRelationshipSolutionBinding.inflate(item.baseActivity.layoutInflater, parent, false)
            // A BlankFillingAnswer is converted with FillingCommutativeAnswer.of; any other answer
            // type gives null, which is still passed on to bindBlanks.
            val standardAnswer = when (item.question.correctAnswer) {
                is FillingCommutativeAnswer -> item.question.correctAnswer as FillingCommutativeAnswer
                is BlankFillingAnswer -> FillingCommutativeAnswer.of(item.question.correctAnswer as BlankFillingAnswer)
                else -> null
            }
            // A user answer of another type, or no user answer at all, becomes null instead of
            // failing the cast.
            val userAnswer = item.userAnswer?.answer as? FillingCommutativeAnswer
            // bind user answer
            item.numberRelationshipUbbViewCreator.bindBlanks(parent, userAnswer, standardAnswer, binding.userAnswer)

            // bind correct answer
            binding.correctAnswerSection.text = "正确答案"
            // The standard answer is passed as both the shown and the reference answer, so the
            // correct section is bound against itself.
            item.numberRelationshipUbbViewCreator.bindBlanks(parent, standardAnswer, standardAnswer, binding.correctAnswer)

            // set divider
            binding.root.setSpaceRender(
                FbLinearLayout.SpaceRender(
                    Paint(Paint.ANTI_ALIAS_FLAG),
                    ResourcesCompat.getColor(item.baseActivity.resources, R.color.question_solution_divider, null),
                    DensityUtils.dpToPx(12f)
                )
            )
            // The divider is 12 dp converted to pixels and uses the solution divider color from
            // resources.
            return SectionHolder.create(binding.root)
        }
    }

    init {
        setVisible(true)
        viewCreator = { viewGroup: ViewGroup -> buildSolutionView(this, viewGroup) }
    }

}
