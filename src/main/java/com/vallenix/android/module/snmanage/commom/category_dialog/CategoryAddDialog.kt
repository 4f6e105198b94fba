/*
 * Dialog that collects a category name of at most six characters and creates it on the server. A
 * text watcher cuts off longer input and updates the counter label. The positive button runs
 * createCat, which checks the name against catList and calls ItemManageApi.addCat. On success it
 * fills in the returned id and hands the category to listener before dismissing.
 */
package com.vallenix.android.module.snmanage.commom.category_dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageCatAddDialogBinding
import com.vallenix.android.module.snmanage.manage.ItemCatType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.BaseDialog
import unnamed.ItemManageApi
import unnamed.SoftInputUtils
import unnamed.CharSequenceUtils
import unnamed.TextWatcherAdapter

class CategoryAddDialog(
    context: Context,
    dialogManager: DialogManager,
    var catList: List<ItemCatType>,
    val listener: (cat: ItemCatType) -> Unit,
) : BaseDialog(context, dialogManager, null) {

    lateinit var binding: SnManageItemManageCatAddDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SnManageItemManageCatAddDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    // Cutting the text with setText fires this watcher again, and the second pass
                    // sees length 6 and sets the label to 6/6. For example, pasting 9 characters
                    // keeps the first 6 and puts the cursor at the end.
                    if (it.length > 6) {
                        binding.input.setText(it.delete(6, it.length))
                        binding.input.setSelection(6)
                        ToastUtils.showShort("超出分类最大长度限制")
                    } else {
                        binding.limit.text = "${it.length}/6"
                    }
                }
            }
        })
        binding.input.addTextChangedListener(TextWatcherAdapter(binding.input))
        SoftInputUtils.show(context, binding.input)
        binding.negativeButton.setOnClickListener { dismiss() }
        binding.positiveButton.setOnClickListener { createCat() }
    }

    private fun createCat() {
        // The name is trimmed first, so input of only spaces counts as blank and padded names are
        // compared without the padding. The duplicate check is an exact, case-sensitive match on
        // title.
        val name = binding.input.text.toString().trim()
        if (CharSequenceUtils.isBlank(name)) {
            ToastUtils.showLong("请输入分类名称")
            return
        }
        if (catList.any { it.title == name }) {
            ToastUtils.showLong("已存在该分类")
            return
        }
        // The category is sent with id 0, and the Long from the server replaces it before listener
        // sees the category. Only onSuccess dismisses the dialog.
        val cat = ItemCatType(0L, 0, name)
        ItemManageApi.getInstance().addCat(cat)
            .subscribe(object : BaseRspObserver<Long>() {

                override fun onSuccess(t: Long) {
                    cat.catId = t
                    listener(cat)
                    dismiss()
                }
            })
    }
}
