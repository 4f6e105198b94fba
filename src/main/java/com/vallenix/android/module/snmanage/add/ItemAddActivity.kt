/*
 * Drives a form screen that either creates a stored item or edits an existing one, then sends it
 * to the server. onCreate calls initUI, which first prefills the form and then wires listeners
 * that keep the production, open and expiration timestamps and their labels in step. Submitting
 * runs trySave, then isInputValid, then submitItem. submitItem either fetches upload URLs and
 * uploads new images before saveItem, or saves directly with the resource ids of images already on
 * the server. The timestamps, shelfLifeMode, remindDays and imageUrlMap are shared state.
 * Listeners and server callbacks write them, and buildSaveParams reads them at submit time.
 */
package com.vallenix.android.module.snmanage.add

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.barcode.result.ProductInfo
import com.vallenix.android.module.snmanage.batchnumber.result.BrandData
import com.vallenix.android.module.snmanage.commom.ResourceCleaner
import com.vallenix.android.module.snmanage.commom.category_dialog.CategorySelectDialog
import com.vallenix.android.module.snmanage.databinding.SnManageItemAddActivityBinding
import com.vallenix.android.module.snmanage.feedback.OssUploader
import com.vallenix.android.module.snmanage.manage.ItemCatType
import com.vallenix.android.module.snmanage.manage.ItemManageActivity
import com.vallenix.android.module.snmanage.remind.RemindDay
import com.vallenix.android.module.snmanage.remind.RemindSetActivity
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import java.util.LinkedList
import unnamed.DateSelectDialog
import unnamed.FeedbackImageAdapter
import unnamed.ItemAnalytics
import unnamed.ItemManagementRouter
import unnamed.RemoteConfig
import unnamed.RequiredDateHintDialog
import unnamed.ResourceUploadMap
import unnamed.RouteRequest
import unnamed.SnManageApi
import unnamed.CharSequenceUtils
import unnamed.TimeFormatter
import unnamed.UnitSelectDialog
import unnamed.WindowUtils

@Route("/item_management/edit")
class ItemAddActivity : BaseActivity() {

    @RequestParam
    @JvmField
    var brand: BrandData? = null

    /**
     * A value above 0 means edit mode: the form loads that item, the success message differs, and
     * add analytics is skipped. 0 means a new item.
     */
    @RequestParam
    @JvmField
    var itemId: Long = 0L

    @ViewBinding
    lateinit var binding: SnManageItemAddActivityBinding

    lateinit var imageAdapter: FeedbackImageAdapter

    @RequestParam
    @JvmField
    var productInfo: ProductInfo? = null

    /**
     * Each timestamp below uses 0 to mean "not chosen yet", and the validation and save code test
     * for that.
     */
    private var selectedCat: ItemCatType? = null
    private var producedTimestamp = 0L
    private var openTimestamp = 0L
    private var expirationTimestamp = 0L
    /**
     * Maps a server image URL to its resource id. Only applyDetail fills it, so in add mode it
     * stays null.
     */
    private var imageUrlMap: ArrayMap<String, String>? = null
    /**
     * Starts with reminders at day 0 and day 15. applyDetail or the reminder screen may replace
     * this list.
     */
    private var remindDays: ArrayList<RemindDay>? =
        arrayListOf(RemindDay(0, "过期当天", true), RemindDay(15, "过期前15天", true))

    /** true=保质期模式, false=过期日期模式 */
    private var shelfLifeMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setImmersive(window)
        // Assigned before initUI because every dialog the listeners open receives this manager.
        dialogManager = DialogManager(this)
        initUI()
    }

    override fun getPageId(): String {
        return "shouna.add.input"
    }

    private fun initUI() {
        // Runs before the listeners are wired. In edit mode the detail arrives asynchronously, so
        // applyDetail writes the form later.
        prefillForm()

        binding.titleBar.setListener(object : TitleBar.Listener() {
            override fun onBackClick(): Boolean {
                ItemManagementRouter.back(this@ItemAddActivity)
                return true
            }
        })

        imageAdapter = FeedbackImageAdapter(getPageRouter(), ResourceCleaner(this), true) { }
        imageAdapter.attachTo(binding.imageList)

        // 生产日期
        binding.producedDate.inputClickListener = {
            DateSelectDialog(this, dialogManager) { timestamp: Long ->
                producedTimestamp = timestamp
                binding.producedDate.text = TimeFormatter.formatyyyyMMdd(timestamp)
                // In expiration-date mode, an expiration that is not strictly after the new
                // production date is cleared. For example, an expiration of 5 March is cleared
                // when production is set to 10 March.
                if (!shelfLifeMode && producedTimestamp >= expirationTimestamp) {
                    binding.expirationDate.text = ""
                    expirationTimestamp = 0L
                }
                // An open date on or before the production date is cleared. The range starts at 1,
                // so an unset open date (0) is left alone.
                if (openTimestamp in 1..producedTimestamp) {
                    binding.openDate.text = ""
                    openTimestamp = 0L
                }
            }.show()
        }

        // 保质期/过期日期 区域
        binding.expirationDate.nameClickListener = {
            shelfLifeMode = !shelfLifeMode
            renderEndDateType()
        }
        // Renders the end-date area in its current mode. A brand prefill has already set the mode
        // to expiration date.
        renderEndDateType()

        binding.adventReminds.inputClickListener = {
            getPageRouter().startForResult(this, RouteRequest.Builder()
                .uri("/item_management/remind")
                .addParam("selectedRemind", remindDays)
                .build()
            ) {
                // The list is replaced only when the reminder screen returns OK with data. A
                // cancel keeps the previous reminders.
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    remindDays = it.data!!.getParcelableArrayListExtra<RemindDay>(RemindSetActivity.selectedDateKey)
                    binding.adventReminds.text = remindText
                }
            }
        }

        binding.openDate.inputClickListener = {
            DateSelectDialog(this, dialogManager, producedTimestamp) { timestamp: Long ->
                openTimestamp = timestamp
                binding.openDate.text = TimeFormatter.formatyyyyMMdd(timestamp)
            }.show()
        }

        binding.openExpirationDate.unitClickListener = {
            UnitSelectDialog(
                this,
                dialogManager,
                binding.openExpirationDate.unit.toString()
            ) { binding.openExpirationDate.unit = it }.show()
        }

        // Shows the open-date fields and hides this button. applyDetail clicks it so edited items
        // always show those fields.
        binding.more.setOnClickListener { v ->
            binding.openDate.visibility = View.VISIBLE
            binding.openExpirationDate.visibility = View.VISIBLE
            v.visibility = View.GONE
        }

        binding.cat.inputClickListener = {
            CategorySelectDialog(
                this,
                dialogManager,
                selectedCat,
                { select: ItemCatType ->
                    selectedCat = select
                    // The dialog's second callback clears both the selection and its label, so
                    // saving then sends no category.
                    binding.cat.text = catTitle
                },
                CategorySelectDialog.SelectMode.EDIT,
                {
                    selectedCat = null
                    binding.cat.text = ""
                }).show()
        }

        binding.remarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the remark length as a counter and bolds the text while it is not empty.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.inputHint.text = it.length.toString()
                    binding.remarks.paint.isFakeBoldText = it.length > 0
                }
            }
        })

        binding.submit.setOnClickListener { trySave() }
    }

    fun trySave() {
        if (!isInputValid) return
        submitItem()
    }

    val isInputValid: Boolean
        get() {
            val name = binding.itemName.text.toString()
            if (CharSequenceUtils.isEmpty(name)) {
                ToastUtils.showShort("物品名称不能为空")
                return false
            }

            // && binds tighter than ||. The check fires when no production date is set, or when
            // the expiration timestamp is 0 and the field text is empty. In shelf-life mode, a
            // typed period makes the second half false.
            if (producedTimestamp == 0L || expirationTimestamp == 0L && CharSequenceUtils.isEmpty(binding.expirationDate.text.toString())) {
                val showTip: Boolean =
                    RemoteConfig.get("com.vallenix.android.module.snmanage", "item_add_no_produced_date_hint_type", true)
                if (showTip) {
                    // The dialog callback calls submitItem itself. Returning false here keeps
                    // trySave from submitting a second time.
                    RequiredDateHintDialog(this, dialogManager) { notRemind: Boolean ->
                        if (!notRemind) {
                            RemoteConfig.put(
                                "com.vallenix.android.module.snmanage",
                                "item_add_no_produced_date_hint_type",
                                false
                            )
                        }
                        submitItem()
                    }.show()

                    return false
                }
            }
            return true
        }

    /** 渲染保质期/过期日期区域的模式切换 */
    private fun renderEndDateType() {
        val field = binding.expirationDate
        // Switching to shelf-life mode always clears the text, so a period typed earlier is lost
        // on every toggle. The other mode rebuilds its text from expirationTimestamp.
        if (shelfLifeMode) {
            field.name = "保质期"
            field.text = ""
            field.hint = "请输入"
            // Numbers are typed only in shelf-life mode. TYPE_NULL in the other mode blocks
            // typing, so dates come only from the picker.
            field.inputType = InputType.TYPE_CLASS_NUMBER
            field.unit = "月"
            field.unitClickListener = {
                UnitSelectDialog(
                    this,
                    dialogManager,
                    field.unit.toString()
                ) { field.unit = it }.show()
            }
            field.inputClickListener = null
        } else {
            field.name = "过期日期"
            field.text = if (expirationTimestamp > 0) TimeFormatter.formatyyyyMMdd(expirationTimestamp) else ""
            field.hint = "请选择"
            field.inputType = InputType.TYPE_NULL
            field.unit = ""
            field.unitClickListener = null
            field.inputClickListener = {
                DateSelectDialog(
                    this,
                    dialogManager,
                    producedTimestamp + 86400000,
                    true
                ) { timestamp: Long ->
                    expirationTimestamp = timestamp
                    field.text = TimeFormatter.formatyyyyMMdd(timestamp)
                }.show()
            }
        }
    }

    private fun prefillForm() {
        binding.adventReminds.text = remindText
        // Sources are checked in priority order: item id, then brand, then product info. Each
        // returns early, so only one of them fills the form.
        if (itemId > 0) {
            loadItemDetail()
            return
        }

        if (brand != null) {
            brand?.let {
                producedTimestamp = it.productionDateTime
                binding.producedDate.text = TimeFormatter.formatyyyyMMdd(it.productionDateTime)
                shelfLifeMode = false
                expirationTimestamp = it.qualityEndDateTime
                renderEndDateType()

                selectedCat = ItemCatType(1L, 1, "化妆品")
                binding.cat.text = catTitle
            }
            return
        }

        if (productInfo != null) {
            binding.itemName.text = productInfo!!.title
            return
        }
    }

    private fun loadItemDetail() {
        SnManageApi.getInstance().getItemDetail(itemId).subscribe(object : BaseRspObserver<ItemDetail>() {
            override fun onSuccess(data: ItemDetail) {
                applyDetail(data)
            }
        })
    }


    /**
     * Leaves shelfLifeMode unchanged and writes the stored period into the expiration field with
     * unit "天". Any stored expiration timestamp is not read.
     */
    fun applyDetail(detail: ItemDetail) {
        binding.apply {
            itemName.text = detail.title
            imageAdapter.images = detail.images

            if (detail.productionDateTime > 0) {
                producedTimestamp = detail.productionDateTime
                producedDate.text = TimeFormatter.formatyyyyMMdd(detail.productionDateTime)
            }

            /** 普通-保质期 */
            if (detail.qualityPeriod > 0) {
                expirationDate.text = detail.qualityPeriod.toString()
                expirationDate.unit = "天"
            }

            // A null or empty list from the server becomes a single day -1 entry. remindText and
            // remindDayValues treat day -1 as "no reminder".
            remindDays = detail.noticeOffsetDays.toRemindDays()
            adventReminds.text = remindText
            more.performClick()

            if (detail.openDateTime > 0) {
                openTimestamp = detail.openDateTime
                openDate.text = TimeFormatter.formatyyyyMMdd(detail.openDateTime)
            }

            /** 开启后-保质期 */
            if (detail.openedQualityPeriod > 0) {
                openExpirationDate.text = detail.openedQualityPeriod.toString()
                openExpirationDate.unit = "天"
            }

            selectedCat = detail.cats?.firstOrNull()
            cat.text = catTitle

            if (detail.quantity > 0) {
                quantity.text = detail.quantity.toString()
            }

            remarks.setText(detail.comment)
            submit.text = "保存"

            // Pairs each image URL with the resource id at the same index. With 3 images and 2
            // ids, the third URL gets no entry.
            detail.images?.let {
                imageUrlMap = ArrayMap()
                it.forEachIndexed { index, s ->
                    if (index < detail.imageResourceIds!!.size) {
                        imageUrlMap!![s] = detail.imageResourceIds[index]
                    }
                }
            }
        }
    }

    private fun submitItem() {
        val resourceImageCount = imageAdapter.countLocalImages()
        // When the adapter reports new images, it asks for that many upload URLs and chains
        // uploadImages, whose saveItem becomes the stream. Otherwise it saves using imageUrls,
        // which holds only ids of images already uploaded.
        val observer = if (resourceImageCount > 0) {
            SnManageApi.getInstance().getUploadUrls(resourceImageCount).observeOn(Schedulers.io())
                .flatMap { uploadUlrs -> uploadImages(uploadUlrs) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        } else {
            SnManageApi.getInstance().saveItem(buildSaveParams(imageUrls))
        }

        observer.subscribe(object : BaseRspObserver<Int>() {
            // On success it shows a message, signals the item list to refresh, lets the router
            // act, and records analytics only for new items. Then it closes the screen.
            override fun onSuccess(t: Int) {
                ToastUtils.showShort(if (itemId > 0) "修改成功" else "添加成功")
                ItemManageActivity.refreshLiveData?.postValue(true)
                ItemManagementRouter.afterSave(this@ItemAddActivity)
                if (itemId == 0L) {
                    ItemAnalytics.trackItemAdded(selectedCat?.title)
                }
                finish()
            }

            override fun onFailed(errCode: Int, throwable: Throwable?) {
                super.onFailed(errCode, throwable)
            }
        })
    }

    /**
     * Walks the images in display order, so imageIds keeps that order. Each image starting with
     * "http" reuses its id from imageUrlMap. Each other image takes the next upload URL in turn.
     * For example, [http A, local B, local C] gives [id of A, uploader 0 id, uploader 1 id]. There
     * must be as many upload URLs as local images.
     */
    private fun uploadImages(uploadUlrs: BaseRsp<List<OssUploader>>) = run {
        val imageIds = LinkedList<String>()
        val resourceMap = ResourceUploadMap()
        var ossUploaderIndex = 0
        imageAdapter.images.forEach {
            if (it.startsWith("http")) {
                imageUrlMap?.let { map ->
                    imageIds.add(map[it]!!)
                }
                return@forEach
            }
            val uploader = uploadUlrs.data[ossUploaderIndex++]
            resourceMap.upload(it, uploader.resourceUploadUrl)
            imageIds.add(uploader.resourceId)
        }
        SnManageApi.getInstance().saveItem(buildSaveParams(imageIds))
    }


    /**
     * Keeps only images found in imageUrlMap and replaces each with its resource id. Images with
     * no entry are dropped.
     */
    private val imageUrls: List<String>
        get() {
            return imageAdapter.images
                .filter { imageUrlMap?.containsKey(it) ?: false }
                .map { imageUrlMap!![it]!! }
        }

    private val catTitle: String
        get() = selectedCat?.title ?: ""

    /**
     * Drops the day -1 "no reminder" sentinel, so [-1] gives an empty list and [0, 15] stays [0,
     * 15].
     */
    private val remindDayValues: List<Int>?
        get() = remindDays?.map { it.day }?.filter { it >= 0 }

    /**
     * Day 0 and negative days get fixed labels, and other days show their count. For example, [0,
     * 15] becomes the day-0 label, then "/", then "前15天".
     */
    private val remindText: String
        get() = remindDays?.joinToString("/") {
            when {
                it.day < 0 -> "不提醒"
                it.day == 0 -> "当前"
                else -> "前${it.day}天"
            }
        } ?: ""

    /**
     * Production dates are sent only when set. In shelf-life mode it sends the parsed period and a
     * 0 timestamp, and text that is not an integer, such as "12a", becomes 0. In expiration mode
     * it sends period 0 and the timestamp. Open-date params are sent only when an open date is
     * set. A non-numeric quantity becomes 0.
     */
    private fun buildSaveParams(imageIds: List<String>): SaveItemReqParams {
        return SaveItemReqParams(
            itemId,
            binding.itemName.text.toString(),
            imageIds,
            selectedCat?.let { listOf(it) },
            if (producedTimestamp > 0)
                SaveItemDateParams(
                    producedTimestamp,
                    binding.expirationDate.unit.toString(),
                    if (shelfLifeMode)
                        (binding.expirationDate.text.toString().trim().toIntOrNull()
                            ?: 0) else 0,
                    if (!shelfLifeMode) expirationTimestamp else 0L
                ) else null,
            if (openTimestamp > 0)
                SaveItemDateParams(
                    openTimestamp,
                    binding.openExpirationDate.unit.toString(),
                    binding.openExpirationDate.text.toString().toIntOrNull() ?: 0
                ) else null,
            remindDayValues,
            binding.quantity.text.toString().toIntOrNull() ?: 0,
            binding.remarks.text.toString(),
            productInfo,
        )
    }

    /**
     * Loaded days get empty labels, because the on-screen text is built by remindText from the day
     * values alone.
     */
    private fun List<Int>?.toRemindDays(): ArrayList<RemindDay> {
        val list = arrayListOf<RemindDay>()
        if (!isNullOrEmpty()) {
            forEach { day ->
                list.add(RemindDay(day, "", true))
            }
        } else {
            list.add(RemindDay(-1, "不提醒", true))
        }
        return list
    }
}
