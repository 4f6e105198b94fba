/*
 * A dialog that records when an item was opened and how long it keeps after opening, then sends
 * both to the server. The date chosen in DateSelectDialog is kept in openDate and also shown in
 * the field. The unit chosen in UnitSelectDialog is written onto the field. saveOpenDate checks
 * both inputs, builds OpenItemParams around SaveItemDateParams, and calls openItem. Only on
 * success does it call listener with change set to false and close the dialog.
 */
package com.vallenix.android.module.snmanage.manage

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.snmanage.add.OpenItemParams
import com.vallenix.android.module.snmanage.add.SaveItemDateParams
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageItemOpenDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.BaseDialog
import unnamed.DateSelectDialog
import unnamed.SnManageApi
import unnamed.CharSequenceUtils
import unnamed.TimeFormatter
import unnamed.UnitSelectDialog

/**
 * 未拆封物品，但是手里已经拿了的状态，转为已拆封，需要弹出框填写开封日期，和开封保质期，并在点击确定后保存
 *
 */
class ItemOpenDateDialog(
    context: Context,
    dialogManager: DialogManager,
    val item: ItemData,
    val listener: (item: ItemData, change: Boolean) -> Unit,
) : BaseDialog(context, dialogManager, null) {

    /**
     * Zero means no date has been picked yet, so saveOpenDate refuses to save until a picker
     * callback sets it.
     */
    private var openDate = 0L
    lateinit var binding: SnManageItemManageItemOpenDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set here, so saveOpenDate, which reads it, works only after onCreate has run.
        binding = SnManageItemManageItemOpenDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.openDate.inputClickListener = {
            DateSelectDialog(context, dialogManager) { newDate ->
                openDate = newDate
                binding.openDate.text = TimeFormatter.formatyyyyMMdd(newDate)
            }.show()
        }
        binding.openExpirationDate.unitClickListener = {
            UnitSelectDialog(context, dialogManager) { unit ->
                binding.openExpirationDate.unit = unit
            }.show()
        }

        binding.dialogNegativeBtn.setOnClickListener { dismiss() }
        binding.dialogPositiveBtn.setOnClickListener { saveOpenDate() }
    }

    fun saveOpenDate() {
        if (openDate <= 0) {
            ToastUtils.showLong("请输入开封日期")
            return
        }
        // The shelf-life number is typed in, while its unit is chosen separately, so only the text
        // is checked here.
        if (CharSequenceUtils.isEmpty(binding.openExpirationDate.text.toString())) {
            ToastUtils.showLong("请输入开封保质期")
            return
        }

        // Integer.valueOf throws NumberFormatException on text that is not a whole number, for
        // example "1.5".
        val reqParams = SaveItemDateParams(openDate, binding.openExpirationDate.unit.toString(),
            Integer.valueOf(binding.openExpirationDate.text.toString()))
        val params = OpenItemParams(item.id, reqParams)
        SnManageApi.instance().openItem(params)
            .subscribe(object : BaseRspObserver<Boolean>() {
                // Errors fall to BaseRspObserver's own handling, so the dialog stays open and the
                // listener is not called.
                override fun onSuccess(response: Boolean) {
                    listener(item, false)
                    dismiss()
                }
            })
    }
}
