/*
 * Finds a product by bar code from three sources: live camera frames, a picked gallery image, or
 * text typed into a dialog. Every source ends in queryProductInfo. On success it opens the result
 * page and closes this one. On failure it shows a toast and asks the capture manager for another
 * frame. The camera path exists only after the permission request is granted, so captureManager
 * stays null until then, while gallery and typed input work either way.
 */
package com.vallenix.android.module.snmanage.barcode.scan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.barcode.result.ProductInfo
import com.vallenix.android.module.snmanage.databinding.SnManageBarCodeActivityBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import unnamed.BarCodeApi
import unnamed.BarcodeInputDialog
import unnamed.BitmapUtils
import unnamed.ConfirmDialog
import unnamed.ItemManagementRouter
import unnamed.PermissionManager
import unnamed.PermissionRequest
import unnamed.WindowUtils
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader

@Route("/item_management/bar_code")
class BarCodeActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: SnManageBarCodeActivityBinding
    /**
     * Created only in the permission callback, so any use of it must allow for null.
     */
    private var captureManager: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.fitStatusBar(window)
        requestCameraPermission()
        initView()
    }

    fun initView() {
        binding.screenCover.setInnerView(binding.viewfinder)
        binding.photoAlbum.setOnClickListener {
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            // A cancelled pick gives no data URI, so the chain stops without scanning.
            getPageRouter().startForResult(pickPhoto) { result ->
                result.data?.data?.let { scanImageUri(it) }
            }
        }
        binding.input.setOnClickListener {
            BarcodeInputDialog(this, dialogManager) {
                queryProductInfo(it)
            }.show()
        }
    }

    private fun requestCameraPermission() {
        PermissionRequest.create(this).run {
            permission(Manifest.permission.CAMERA)
            request { granted ->
                if (granted) {
                    binding.surfaceView.visibility = View.VISIBLE
                    // The capture manager is tied to this activity's lifecycle, and each frame it
                    // decodes is sent straight to the product query.
                    captureManager = CaptureManager(lifecycle, binding.surfaceView) { result ->
                        queryProductInfo(result)
                    }
                } else {
                    // Once the user has refused for good, a new request cannot succeed, so the
                    // page closes instead of showing the dialog again.
                    if (PermissionManager.getInstance().isPermanentlyDenied) {
                        ToastUtils.showShort("此功能需要允许拍照权限")
                        finish()
                        return@request
                    }
                    val builder = ConfirmDialog.ConfirmDialogBuilder(this@BarCodeActivity)
                    builder.setDialogManager(getDialogManager())
                    builder.setMessage("此功能需要允许拍照权限")
                    // The dialog cannot be dismissed, so the user must either retry or leave.
                    builder.setCancelable(false)
                    builder.setPositiveText("申请权限")
                    builder.setNegativeText("退出")
                    builder.setListener(object : ConfirmDialog.ConfirmListener {
                        override fun onNegativeClick() {
                            finish()
                        }

                        override fun onPositiveClick() {
                            // Retrying calls this method again, and a further refusal shows the
                            // same dialog, as many times as the user refuses.
                            requestCameraPermission()
                        }
                    })
                    builder.build().show()
                }
            }
        }
    }

    /**
     * 处理图片扫描结果
     */
    fun scanImageUri(uri: Uri) {
        val image = BitmapUtils.decodeUri(uri)
        val width = image.width
        val height = image.height
        // Each pixel takes one int, so a 1080 by 1920 image allocates 2,073,600 entries before
        // decoding.
        val pixels = IntArray(width * height)
        image.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val reader: Reader = MultiFormatReader()
        // A missing, damaged or unreadable code all show the same failure toast. Other exceptions
        // are not caught here.
        try {
            val text = reader.decode(bitmap)
            queryProductInfo(text.text)
        } catch (e: NotFoundException) {
            showRecognizeFailed()
        } catch (e: ChecksumException) {
            showRecognizeFailed()
        } catch (e: FormatException) {
            showRecognizeFailed()
        }
    }

    private fun queryProductInfo(text: String) {
        BarCodeApi.instance().queryProductInfo(text).subscribe(object : BaseRspObserver<ProductInfo>() {
            override fun onSuccess(info: ProductInfo) {
                ItemManagementRouter.openQueryResult(this@BarCodeActivity, info)
                finish()
            }

            override fun onFailed(code: Int, e: Throwable) {
                ToastUtils.showLong("未查到有效商品信息")
                // This resumes camera scanning after a failed lookup. After a gallery or typed
                // query with no camera, captureManager is null and nothing happens.
                captureManager?.requestNextFrame()
            }
        })
    }

    fun showRecognizeFailed() {
        ToastUtils.showLong("无法识别到条形码")
    }

    override fun getPageName(): String {
        return "shouna.add.scan"
    }
}
