package unnamed

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The answer card of an exercise page: chapter headers, and a numbered cell a question, selected
 * when answered, activated when marked (on the exercise or on the card), with a star when the
 * question is a favourite. A tap on a cell hands its place, which is the page it opens, to onClick.
 */
class CardAdapter(
    items: AnswerCardAdapter.Items,
    private val onClick: (Int) -> Unit,
    private val isAnswered: (Long) -> Boolean,
    private val isMarked: (Long) -> Boolean,
    private val isCollected: (Long) -> Boolean,
    private val isCardMarked: (Long) -> Boolean
) : AnswerCardAdapter(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = TextView(parent.context)
        cell.gravity = Gravity.CENTER
        cell.minHeight = DensityUtils.dp2px(44f)
        if (viewType == 20) {
            cell.setTypeface(cell.typeface, Typeface.BOLD)
        }
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as TextView
        when (val item = getItem(position)) {
            is AnswerCardItem.ChapterItem -> cell.text = item.chapter.name
            is AnswerCardItem.QuestionItem -> {
                cell.text = if (isCollected(item.questionId)) item.text + "★" else item.text
                cell.isSelected = isAnswered(item.questionId)
                cell.isActivated = isMarked(item.questionId) || isCardMarked(item.questionId)
                cell.setOnClickListener { onClick(holder.bindingAdapterPosition) }
            }
        }
    }
}
