/*
 * Shows a replaceable list of index letters, each in a plain TextView row made in code, with no
 * layout file.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The index letters of the brand list, one row a letter. */
class LetterIndexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val letters = ArrayList<String>()

    /**
     * Copies the letters into its own list and redraws every row, so later changes to the passed
     * list do not show until setData is called again.
     */
    fun setData(data: List<String>) {
        letters.clear()
        letters.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = letters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = letters[position]
    }
}
