/*
 * Holds the caller's mutable category list, a selected index and two mode flags, and redraws every
 * cell after each change. Edit mode adds one to the item count past the list's end, and binding
 * reads that extra position as a null category, so one onClick path serves both adding and
 * picking. addCat and removeCat change the caller's list in place.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.snmanage.databinding.SnManageCategorySelectItemBinding
import com.vallenix.android.module.snmanage.manage.ItemCatType

/**
 * The item categories as a grid: one is selected; in edit mode a last "+" cell (cat null) adds
 * one, and in delete mode the custom categories show a delete mark. A tap goes to onClick with
 * its position, whether it deletes, and its category.
 */
class CategoryListAdapter(
    val onClick: (position: Int, isDelete: Boolean, cat: ItemCatType?) -> Unit,
    val onLongClick: View.OnLongClickListener
) : RecyclerView.Adapter<BindingViewHolder<SnManageCategorySelectItemBinding>>() {
    private var data: MutableList<ItemCatType>? = null
    private var selected = -1
    private var editMode = false
    private var deleteMode = false

    fun items(): List<ItemCatType>? = data

    fun selectedIndex() = selected

    fun select(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    fun inDeleteMode() = deleteMode

    fun updateDeleteMode(delete: Boolean) {
        deleteMode = delete
    }

    fun updateEditMode(edit: Boolean) {
        editMode = edit
        notifyDataSetChanged()
    }

    fun updateData(list: MutableList<ItemCatType>?) {
        data = list
        notifyDataSetChanged()
    }

    fun addCat(cat: ItemCatType) {
        data?.add(cat)
        notifyDataSetChanged()
    }

    fun removeCat(position: Int) {
        data?.removeAt(position)
        // Only a removal before the selection shifts it, so the same category stays highlighted:
        // with selected 3, removing position 1 makes it 2. Removing the selected position itself
        // leaves the index on the item that now sits there.
        if (selected > position) {
            selected--
        }
        notifyDataSetChanged()
    }

    /**
     * With three categories in edit mode this gives 4, the fourth being the add cell; with no list
     * it stays 0 even in edit mode.
     */
    override fun getItemCount() = (data?.size ?: 0) + if (editMode && data != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(parent, SnManageCategorySelectItemBinding::class.java)

    override fun onBindViewHolder(holder: BindingViewHolder<SnManageCategorySelectItemBinding>, position: Int) {
        val cat = data?.getOrNull(position)
        val delete = deleteMode && cat != null && cat.isCustomCat
        holder.binding.nameText.text = cat?.title ?: "+"
        holder.binding.deleteIcon.visibility = if (delete) View.VISIBLE else View.GONE
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener { onClick(position, delete, cat) }
        holder.itemView.setOnLongClickListener(onLongClick)
    }
}
