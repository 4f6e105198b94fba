/*
 * Shows the product found for a bar code. The router fills productInfo from the request, onCreate
 * renders it into the bound views, and the action button hands the same object to the edit page
 * and closes this one.
 */
package com.vallenix.android.module.snmanage.barcode.result

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.databinding.SnManageBarCodeResultActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ItemManagementRouter
import unnamed.WindowUtils

@Route("/item_management/bar_code/query_result")
class BarCodeQueryResultActivity : BaseActivity() {
    @ViewBinding
    lateinit var binging: SnManageBarCodeResultActivityBinding

    @RequestParam
    var productInfo: ProductInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.fitStatusBar(window)
        // When no product arrives through the route, nothing is rendered and the views keep their
        // layout defaults.
        productInfo?.let { showProductInfo(it) }
    }

    fun showProductInfo(productInfo: ProductInfo) {
        binging.barCode.text = productInfo.barCode
        binging.name.text = productInfo.title
        binging.brand.text = productInfo.brand
        binging.standard.text = productInfo.specification
        binging.manufacturer.text = productInfo.manufacturer
        // Finishing after opening the edit page keeps this page from staying under the editor in
        // the back stack.
        binging.action.setOnClickListener {
            ItemManagementRouter.openEdit(this, productInfo)
            finish()
        }
    }

    override fun getPageName(): String {
        return "shouna.scan.result"
    }
}
