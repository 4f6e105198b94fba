/*
 * Builds one function entry view from a layout and an ActionItem. The init block inflates the
 * layout into this ConstraintLayout and binds it. bindFunction then fills the icon, the name and
 * the optional side icons, wires clicks to the item's listener, and returns the view for chaining.
 */
package com.vallenix.android.snke.my.detail.header

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vallenix.android.snke.databinding.SnMyLectureFuntionBinding
import unnamed.ActionItem
import unnamed.FunctionListener

class FunctionView(context: Context, @LayoutRes layoutId: Int) : ConstraintLayout(context) {
    var binding : SnMyLectureFuntionBinding

    init {
        // The layout must hold the views that SnMyLectureFuntionBinding expects, or bind fails.
        LayoutInflater.from(context).inflate(layoutId, this)
        binding = SnMyLectureFuntionBinding.bind(this)
    }

    fun bindFunction(functionData: ActionItem): FunctionView {
        binding.run {
            icon.setImageResource(functionData.iconRes)
            name.text = functionData.name

            // A resource id of 0 or less means no icon, so the view is hidden instead.
            if (functionData.startIconRes > 0) {
                nameIcon.setImageResource(functionData.startIconRes)
            } else {
                nameIcon.isVisible = false
            }

            if (functionData.endIconRes > 0)
                infoIcon.setImageResource(functionData.endIconRes)
            else
                infoIcon.isVisible = false

            setClickListener(functionData.listener)
        }
        return this
    }

    private fun setClickListener(listener: FunctionListener) {
        binding.run {
            root.setOnClickListener {
                // The root click hands this view to the listener; only nameIcon triggers
                // onActionClick.
                listener.onRootClick(this@FunctionView)
            }

            nameIcon.setOnClickListener {
                listener.onActionClick()
            }
        }

    }
}
