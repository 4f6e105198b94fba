/*
 * Full-width dialog showing categories in a three-column grid, used to pick one (SELECT) or to
 * pick, add and delete them (EDIT). The adapter is built in init with click and long-click
 * handlers that branch on selectMode. onCreate attaches the adapter, sets up the action button for
 * the mode and loads categories from ItemManageApi. The selection lives in the adapter, and the
 * dismiss listener reads it to decide whether to call onCancelCallback.
 */
package com.vallenix.android.module.snmanage.commom.category_dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.snmanage.R
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageCatDialogBinding
import com.vallenix.android.module.snmanage.manage.ItemCatType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.BaseDialog
import unnamed.CategoryListAdapter
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.DensityUtils
import unnamed.GridSpaceItemDecoration
import unnamed.ItemManageApi

class CategorySelectDialog(
    context: Context,
    dialogManager: DialogManager,
    val initialCat: ItemCatType? = null,
    val listener: (cat: ItemCatType) -> Unit,
    val selectMode: SelectMode = SelectMode.SELECT,
    private val onCancelCallback: (() -> Unit)? = null,
) : BaseDialog(context, dialogManager, null) {

    enum class SelectMode {
        SELECT, EDIT
    }

    lateinit var binding: SnManageItemManageCatDialogBinding
    lateinit var listAdapter: CategoryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseDialog.setFullWidth(this)
        binding = SnManageItemManageCatDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }

        val listView = binding.listView
        val spacing = DensityUtils.dp2px(12f)
        val decoration = GridSpaceItemDecoration(3, spacing, spacing)
        listView.addItemDecoration(decoration)
        listView.adapter = listAdapter

        binding.action.setOnClickListener {
            val dataSet = listAdapter.items()
            if (dataSet != null) {
                // The action button does one of three things: it leaves delete mode, confirms the
                // selected category, or warns that none is selected. If the item list is null, the
                // tap does nothing.
                if (listAdapter.inDeleteMode()) {
                    binding.action.text = "确定"
                    listAdapter.updateDeleteMode(false)
                    listAdapter.notifyDataSetChanged()
                } else if (listAdapter.selectedIndex() >= 0 && listAdapter.selectedIndex() < dataSet.size) {
                    listener(dataSet[listAdapter.selectedIndex()])
                    dismiss()
                } else {
                    ToastUtils.showLong("未选中分类")
                }
            }
        }

        applySelectMode(selectMode)

        loadCategories()

        setOnDismissListener {
            // 没有选中任何分类
            if (listAdapter.selectedIndex() < 0) {
                onCancelCallback?.invoke()
            }
        }
    }

    private fun loadCategories() {
        ItemManageApi.getInstance().listCats()
            .subscribe(object : BaseRspObserver<MutableList<ItemCatType>>() {
                override fun onSuccess(data: MutableList<ItemCatType>) {

                    // In edit mode, drop the first category whose id is 0
                    if (selectMode == SelectMode.EDIT) {
                        val zeroIdIndex = data.indexOfFirst { it.catId == 0L }
                        if (zeroIdIndex >= 0) {
                            data.removeAt(zeroIdIndex)
                        }
                    }

                    // Matching runs after any removal and before updateData, so the preselected
                    // index lines up with the list the adapter shows. If no id matches, nothing is
                    // selected.
                    initialCat?.let { selectByCatId ->
                        for (index in data.indices) {
                            if (selectByCatId.catId == data[index].catId) {
                                listAdapter.select(index)
                                break
                            }
                        }
                    }
                    listAdapter.updateData(data)
                }
            })
    }

    private fun applySelectMode(mode: SelectMode) {
        if (mode == SelectMode.SELECT) {
            binding.action.visibility = View.GONE
            // Re-anchor the close button inside the card
            ConstraintSet().apply {
                clone(binding.card)
                // In ConstraintSet, 6 and 7 are START and END and 0 is PARENT_ID. This drops the
                // close button's start constraint and pins its end to the card's end.
                clear(R.id.close, 6)
                connect(
                    R.id.close, 7,
                    0, 7
                )
                applyTo(binding.card)
            }
        }
        listAdapter.updateEditMode(mode == SelectMode.EDIT)
    }


    init {
        listAdapter = CategoryListAdapter(
            { position, isDelete, cat ->

                when (selectMode) {
                    // A tap on a real category marks it selected before reporting it, so the
                    // dismiss listener does not treat it as a cancel. A null category dismisses
                    // the dialog without selecting anything.
                    SelectMode.SELECT -> {
                        cat?.also { listAdapter.select(position); listener(it) }
                        dismiss()
                    }

                    SelectMode.EDIT ->
                        if (cat == null) {
                            showCreateCatDialog()
                        } else if (isDelete) {
                            deleteCat(position, cat)
                        } else {
                            listAdapter.select(position)
                        }
                }
                // This runs at once for every branch. A deletion only leaves the adapter later,
                // when the server call returns.
                listAdapter.notifyItemChanged(position)
            },
            object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    if (selectMode == SelectMode.EDIT
                        && !listAdapter.inDeleteMode()
                    ) {
                        // A long press enters delete mode only in EDIT mode and only if delete
                        // mode is not already on. Otherwise it returns false and is not consumed.
                        listAdapter.updateDeleteMode(true)
                        listAdapter.notifyDataSetChanged()
                        binding.action.text = "完成"
                        return true
                    }
                    return false
                }
            },
        )
    }

    private fun deleteCat(position: Int, cat: ItemCatType) {
        ItemManageApi.getInstance()
            .deleteCat(cat.catId)
            .subscribe(object : BaseRspObserver<Boolean>() {

                override fun onSuccess(t: Boolean) {
                    // Uses the position captured at tap time. If that item was selected, the
                    // selection is cleared before the item is removed.
                    if (position == listAdapter.selectedIndex()) {
                        listAdapter.select(-1)
                    }
                    listAdapter.removeCat(position)
                }
            })
    }

    private fun showCreateCatDialog() {
        // The current items are passed in for the duplicate-name check. A newly created category
        // gets catType 2 before it is added to the adapter.
        CategoryAddDialog(context, dialogManager, listAdapter.items()!!) {
            it.catType = 2
            listAdapter.addCat(it)
        }.show()
    }
}
