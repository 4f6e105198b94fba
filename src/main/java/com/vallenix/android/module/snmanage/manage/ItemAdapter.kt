/*
 * Shows ItemData rows through ListAdapter, which diffs each submitted list and rebinds the rows
 * that changed; every row holder shares one listener.
 */
package com.vallenix.android.module.snmanage.manage

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import unnamed.ItemViewCreator

/** The user's items, one ItemViewCreator row each; a row's more button goes to listener. */
class ItemAdapter(val listener: ItemViewCreator.OnItemMoreClickListener) :
    ListAdapter<ItemData, ItemViewCreator>(object : DiffUtil.ItemCallback<ItemData>() {
        override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData) = oldItem.id == newItem.id

        /**
         * Contents match only for the same object, so a new ItemData with the same id is always
         * rebound, and one changed in place is not.
         */
        override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData) = oldItem === newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewCreator(parent, listener)

    override fun onBindViewHolder(holder: ItemViewCreator, position: Int) {
        holder.bind(getItem(position))
    }
}
