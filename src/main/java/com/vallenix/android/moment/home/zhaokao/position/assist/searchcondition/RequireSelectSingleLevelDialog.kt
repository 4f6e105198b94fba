/*
 * Dialog that lists the options of one requirement level and records the option the user taps.
 * onCreate either shows a fixed yes/no list or fetches the options for the given parent id and
 * level. showItems then puts the options into a RecyclerView through ItemAdapter. A tap on a row
 * closes the dialog and writes the value into the shared PositionRequireInfo under this level.
 * After that, it passes the value to selectListener.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition

import unnamed.PositionApi
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectSingleLevelDialogBinding
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BaseDialog
import unnamed.BindingViewHolder
import java.util.function.Consumer

class RequireSelectSingleLevelDialog(
    private val activity: FbActivity,
    private val parentId: Long,
    private val level: Int,
    private val requireInfo: PositionRequireInfo,
    private val selectListener: Consumer<String>
) : BaseDialog(activity, activity.dialogManager, null) {

    /**
     * Read in onCreate and in showItems, so it must be bound before onCreate runs.
     */
    @ViewBinding
    private lateinit var binding: MomentAssistRequireSelectSingleLevelDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        // A tap on the root view closes the dialog, just like the close button.
        binding.root.setOnClickListener {
            dismiss()
        }
        // Level 5 is a plain yes/no choice and needs no request.
        if (level == 5) {
            val names = mutableListOf("是", "否")
            showItems(names)
        } else {
            // An empty keyword asks for every option at this level. The list is shown only when
            // the request succeeds, and nothing is shown otherwise.
            PositionApi.get().searchRequirements(parentId, level, "")
                .subscribe(object : BaseRspObserver<List<String>>(activity) {
                    override fun onSuccess(data: List<String>) {
                        showItems(data)
                    }
                })
        }
    }

    /**
     * Sets the click listener before the adapter is attached, so every bound row already has it.
     */
    private fun showItems(items: List<String>) {
        val adapter = ItemAdapter(items)
        adapter.setOnItemClickListener {
            dismiss()
            // Stores the value on requireInfo before selectListener runs, so the listener already
            // sees the updated info.
            requireInfo.setValue(level, it)
            selectListener.accept(it)
        }
        binding.recyclerView.adapter = adapter
    }

    private inner class ItemAdapter(private val items: List<String>) :
        RecyclerView.Adapter<ItemViewHolder>() {
        /**
         * Stays null until setOnItemClickListener is called. Each row's click handler reads it.
         */
        private var onItemClickListener: Consumer<String>? = null
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position], onItemClickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun setOnItemClickListener(listener: Consumer<String>) {
            onItemClickListener = listener
        }
    }

    private inner class ItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentResumeDialogItemBinding>(
            parent,
            MomentResumeDialogItemBinding::class.java
        ) {
        fun bind(title: String, listener: Consumer<String>?) {
            binding.title.text = title
            binding.root.setOnClickListener {
                listener!!.accept(title)
            }
        }

    }
}
