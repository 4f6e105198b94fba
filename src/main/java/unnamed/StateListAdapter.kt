/*
 * Keeps its own copy of the state rows and the selected index. Both select and setItems redraw the
 * whole list. Each bound row shows the stat's name, count and icon, and is marked selected when
 * its position equals the index.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageStateListItemBinding
import com.vallenix.android.module.snmanage.manage.UserItemsStat

/** The item states as tabs (icon, name, count); one is selected, and a tap goes to onClick. */
class StateListAdapter(val onClick: (listIndex: Int, statData: UserItemsStat) -> Unit) :
    RecyclerView.Adapter<BindingViewHolder<SnManageItemManageStateListItemBinding>>() {
    private val items = ArrayList<UserItemsStat>()
    /**
     * Starts at 0. setItems does not reset it, so it can point past a shorter new list.
     */
    private var selected = 0

    fun selectedIndex() = selected

    fun select(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    fun setItems(list: List<UserItemsStat>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(parent, SnManageItemManageStateListItemBinding::class.java)

    override fun onBindViewHolder(holder: BindingViewHolder<SnManageItemManageStateListItemBinding>, position: Int) {
        val stat = items[position]
        holder.binding.name.text = stat.statusName
        holder.binding.count.text = stat.count.toString()
        holder.binding.icon.setImageResource(stat.iconRes)
        holder.itemView.isSelected = position == selected
        // The position is read when the row is tapped, so it can differ from the bound position if
        // rows have moved since binding. The stat is always the item bound here.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, stat) }
    }
}
