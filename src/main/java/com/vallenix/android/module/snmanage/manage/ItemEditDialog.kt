/*
 * Shows one item's icon, title and first category title, with buttons to close, mark it opened,
 * mark it used up, edit or delete it. Each action first dismisses this dialog. The open action
 * hands the same item and listener to ItemOpenDateDialog. Use-up and delete each ask for
 * confirmation, then call ItemService. Edit calls listener(item, true) at once. The use-up and
 * delete paths call listener(item, false) only after the service reports success.
 */
package com.vallenix.android.module.snmanage.manage

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.snmanage.R
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageEditDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.BaseDialog
import unnamed.ConfirmDialog
import unnamed.ItemService

/**
 * 物品编辑页面
 */
class ItemEditDialog(
    context: Context,
    dialogManager: DialogManager,
    val item: ItemData,
    val listener: (item: ItemData, isOpen: Boolean) -> Unit
) : BaseDialog(context, dialogManager, null) {

    /**
     * Assigned in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SnManageItemManageEditDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseDialog.setupWindow(this)
        binding = SnManageItemManageEditDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        with(binding) {
            close.setOnClickListener {
                dismiss()
            }
            // An empty images list gives an empty URL instead of an index error; the default icon
            // is set as both the placeholder and the error image.
            val iconUrl = if (item.images.isNotEmpty()) item.images[0] else ""
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.sn_manage_item_default_ic)
                .error(R.drawable.sn_manage_item_default_ic)
            Glide.with(icon).load(iconUrl).apply(requestOptions).into(icon)
            title.text = item.title
            // A null cats list and an empty one both show "无".
            val catTitle = item.cats?.getOrNull(0)?.title ?: "无"
            type.text = catTitle
            // Used-up items lose the open, use-up and edit buttons, but delete stays. The canOpen
            // check below only hides, so the two checks can run in either order.
            if (item.status == UserItemsStat.runOutOfState()){
                //隐藏操作按钮
                open.visibility = View.GONE
                useOutOf.visibility = View.GONE
                edit.visibility = View.GONE
            }
            if (!item.canOpen) {
                open.visibility = View.GONE
            }
            open.setOnClickListener {
                showOpenDateDialog()
            }
            useOutOf.setOnClickListener {
                this@ItemEditDialog.useOutOf()
            }
            edit.setOnClickListener {
                // Only this path passes true. The confirm paths pass false, and the open-date
                // dialog passes its own change flag.
                listener(item, true)
                dismiss()
            }
            delete.setOnClickListener {
                this@ItemEditDialog.delete()
            }
        }
    }

    /**
     * 标记开封日期
     */
    fun showOpenDateDialog(){
        dismiss()
        ItemOpenDateDialog(context, dialogManager, item) { i, change -> listener(i, change) }.show()
    }

    /**
     * 标记用完
     */
    fun useOutOf(){
        dismiss()
        val builder = ConfirmDialog.ConfirmDialogBuilder(context)
        builder.setDialogManager(dialogManager)
            .setMessage("标记用完后，该物品将被移到已用完状态中，不可再更改")
            .setPositiveText("确定")
            .setNegativeText("取消")
            .setListener(object : ConfirmDialog.ConfirmListener {
                override fun onPositiveClick() {
                    // The listener runs only from onSuccess, and t is not checked. Cancelling or a
                    // failed request leaves the caller unnotified.
                    ItemService.instance().useOutOfItem(item.id).subscribe(object : BaseRspObserver<Boolean>(){
                        override fun onSuccess(t: Boolean) {
                            listener(item, false)
                        }

                    })
                }
            }).build().show()
    }

    /**
     * 删除物品
     */
    fun delete(){
        dismiss()
        val builder = ConfirmDialog.ConfirmDialogBuilder(context)
        builder.setDialogManager(dialogManager)
            .setMessage("删除后不可撤销，此物品将被从列表中移除")
            .setPositiveText("确定")
            .setNegativeText("取消")
            .setListener(object : ConfirmDialog.ConfirmListener {
                override fun onPositiveClick() {
                    // Same flow as useOutOf: the caller hears of the removal only through
                    // listener(item, false) on success.
                    ItemService.instance().deleteItem(item.id).subscribe(object : BaseRspObserver<Boolean>(){
                        override fun onSuccess(t: Boolean) {
                            listener(item, false)
                        }

                    })
                }
            }).build().show()
    }
}
