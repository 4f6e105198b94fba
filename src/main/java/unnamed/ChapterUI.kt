package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.business.question.data.Chapter

/**
 * The page of a chapter in an exercise's pager: its name and how many questions it holds.
 */
class ChapterUI(private val chapter: Chapter) {

    fun render(container: ViewGroup) {
        val page = LinearLayout(container.context)
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER
        val name = TextView(container.context)
        name.text = chapter.name
        name.textSize = 20f
        page.addView(name)
        val count = TextView(container.context)
        count.text = chapter.questionCount.toString()
        page.addView(count)
        container.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
