/*
 * Shows a brand picker as a RecyclerView list whose items are either a Brand, shown as its own
 * row, or a list holding the hot brands, shown as one row with a four-column grid. The view type
 * is chosen from the item's class, and binding casts the item to match. letterAt maps a position
 * to its index letter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.module.snmanage.brand.Brand
import com.vallenix.android.module.snmanage.brand.BrandItemViewHolder
import com.vallenix.android.module.snmanage.databinding.SnManageBrandSelectHotItemBinding
import com.vallenix.android.module.snmanage.databinding.SnManageBrandSelectHotListBinding

/**
 * The brand list: first the hot brands as one grid row (a list item), then one row a brand. A tap
 * on any brand goes to brandClickListener.
 */
class BrandAdapter(val brandClickListener: (brand: Brand) -> Boolean) :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Items match only when they are the same instance, so an equal brand in a new list is
         * treated as removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {

    // Any item other than a Brand is taken as the hot row, and onBindViewHolder then casts it to a
    // List; entries in it that are not brands are dropped.
    override fun getItemViewType(position: Int) = if (getItem(position) is Brand) TYPE_BRAND else TYPE_HOT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_BRAND) BrandItemViewHolder(parent, brandClickListener) else HotListViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is BrandItemViewHolder) {
            holder.setData(item as Brand, null)
        } else if (holder is HotListViewHolder) {
            holder.setData((item as List<*>).filterIsInstance<Brand>())
        }
    }

    /** The letter a row files under: "热" for the hot brands, else the brand's first letter. */
    fun letterAt(position: Int): String {
        // A position outside the current list gives an empty letter instead of throwing.
        val item = currentList.getOrNull(position) ?: return ""
        return if (item is Brand) item.enName.take(1).uppercase() else "热"
    }

    inner class HotListViewHolder(parent: ViewGroup) :
        BindingViewHolder<SnManageBrandSelectHotListBinding>(parent, SnManageBrandSelectHotListBinding::class.java) {

        fun setData(brands: List<Brand>) {
            // A new grid manager and adapter are set on every bind, so the inner grid is rebuilt
            // each time the row is bound.
            binding.hotList.layoutManager = GridLayoutManager(itemView.context, 4)
            binding.hotList.adapter = object : RecyclerView.Adapter<BindingViewHolder<SnManageBrandSelectHotItemBinding>>() {
                override fun getItemCount() = brands.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    BindingViewHolder(parent, SnManageBrandSelectHotItemBinding::class.java)

                override fun onBindViewHolder(holder: BindingViewHolder<SnManageBrandSelectHotItemBinding>, position: Int) {
                    val brand = brands[position]
                    Glide.with(holder.binding.icon).load(brand.logoPic).into(holder.binding.icon)
                    holder.binding.name.text = brand.cnName
                    // The listener's Boolean result is ignored here.
                    holder.itemView.setOnClickListener { brandClickListener(brand) }
                }
            }
        }
    }

    companion object {
        const val TYPE_HOT = 0
        const val TYPE_BRAND = 1
    }
}
