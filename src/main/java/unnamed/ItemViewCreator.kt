/*
 * Binds one ItemData to a row of the item list and reports taps on the row's more button to the
 * listener given at construction.
 */
package unnamed

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.vallenix.android.module.snmanage.R
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageItemListItemBinding
import com.vallenix.android.module.snmanage.manage.ItemData

/** One row of the user's items: picture, title, first category and how long it keeps. */
class ItemViewCreator(parent: ViewGroup, val listener: OnItemMoreClickListener) :
    BindingViewHolder<SnManageItemManageItemListItemBinding>(parent, SnManageItemManageItemListItemBinding::class.java) {

    interface OnItemMoreClickListener {
        fun onClickMore(item: ItemData)
    }

    fun bind(item: ItemData) {
        Glide.with(binding.icon).load(item.images.firstOrNull() ?: "")
            .placeholder(R.drawable.sn_manage_item_default_ic).into(binding.icon)
        binding.title.text = item.title
        // An item whose category list is null or empty shows the fixed fallback text.
        binding.type.text = item.cats?.getOrNull(0)?.title ?: "无"
        // Items without an expiry date show nothing. A positive expiredDays wins over restDays:
        // expiredDays 3 shows the expired text with 3, while expiredDays 0 shows the days left.
        binding.hint.text = when {
            !item.hasExpiredDate -> ""
            item.expiredDays > 0 -> "已过期${item.expiredDays}天"
            else -> "剩余${item.restDays}天"
        }
        // Each bind replaces the click handler, so a reused row always reports its current item.
        binding.more.setOnClickListener { listener.onClickMore(item) }
    }
}
