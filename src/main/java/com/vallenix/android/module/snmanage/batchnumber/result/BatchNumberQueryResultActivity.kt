/*
 * Shows the result of looking up one batch code for a brand, taking brandId, brandName and
 * batchCode as route parameters. onCreate wires the buttons and then calls loadBrandData. The
 * response either fills the brand, batch and date views or switches to the empty state. On success
 * the submit button changes from closing the page to passing the data to item management.
 */
package com.vallenix.android.module.snmanage.batchnumber.result

import android.os.Bundle
import com.bumptech.glide.Glide
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.databinding.SnManageBatchNumberQueryResultActivityBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BatchNumberApi
import unnamed.DateFormatUtils
import unnamed.ItemManagementRouter
import unnamed.RouteRequest
import unnamed.Router
import unnamed.WindowUtils

@Route("/batch_number/query_result")
class BatchNumberQueryResultActivity : BaseActivity() {
    @ViewBinding
    lateinit var binding: SnManageBatchNumberQueryResultActivityBinding

    private var brandData: BrandData? = null

    /**
     * These are set from the request parameters of the same names that the query page sends.
     */
    @RequestParam
    var brandId: Long = 0L
    @RequestParam
    var brandName = ""
    @RequestParam
    var batchCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupStatusBar(window)

        setupListeners()

        loadBrandData()
    }

    private fun setupListeners() {
        // Until a lookup succeeds, submit only closes the page; showBrandData later replaces this
        // listener.
        binding.submit.setOnClickListener { finish() }
        binding.feedback.setOnClickListener {
            val request = RouteRequest.Builder().apply {
                uri("/batch_number/feedback")
                addParam("brandName", brandName)
                addParam("batchCode", batchCode)
            }.build()
            Router.getInstance().open(this, request)
        }
    }

    fun loadBrandData() {
        // Every failure, whatever its code, goes to showErrorState. The response is stored in
        // brandData before it is rendered.
        BatchNumberApi.create().queryBatchCode(brandId, batchCode)
            .subscribe(
                object : BaseRspObserver<BrandData>() {
                    override fun onFailed(code: Int, throwable: Throwable) {
                        showErrorState()
                    }

                    override fun onSuccess(data: BrandData) {
                        brandData = data
                        showBrandData(data)
                    }
                }
            )
    }

    private fun showBrandData(data: BrandData) {
        binding.empty.visibility = View.GONE
        binding.brandGroup.visibility = View.VISIBLE
        binding.sampleCard.visibility = View.VISIBLE

        // Glide loads the logo asynchronously into brandImg and ties the request to that view.
        Glide.with(binding.brandImg).load(data.brand.logoPic).into(binding.brandImg)
        binding.brand.setText("${data.brand.enName}/${data.brand.cnName}")
        binding.batchNumber.text = "批号：$batchCode"
        // Both dates arrive as Long values and are turned into text by DateFormatUtils.formatDate.
        binding.startDate.text = DateFormatUtils.formatDate(data.productionDateTime)
        binding.endDate.text = DateFormatUtils.formatDate(data.qualityEndDateTime)

        binding.submit.text = "添加到物品管理"
        binding.submit.setOnClickListener { onAddToInventoryClick(data) }
    }

    /**
     * Hides the brand and sample sections and shows the empty view, while the submit button keeps
     * closing the page.
     */
    private fun showErrorState() {
        binding.empty.visibility = View.VISIBLE
        binding.brandGroup.visibility = View.GONE
        binding.sampleCard.visibility = View.GONE
    }

    fun onAddToInventoryClick(data: BrandData) {
        // Finishing after opening the edit page means back navigation skips this result.
        ItemManagementRouter.openBrandEdit(this, data)
        finish()
    }

    override fun getPageId(): String {
        return "shouna.search.cosmetics.result"
    }
}
