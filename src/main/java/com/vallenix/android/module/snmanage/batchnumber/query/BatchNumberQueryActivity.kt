/*
 * Lets the user pick a brand and type a batch code, then opens the batch query result page with
 * both. The brand comes back from a selection page as a Parcelable extra under brandKey and goes
 * through showBrand. showBrand stores it, fills the brand label and the example-picture grid, and
 * re-checks whether the query button may be enabled. The same key keeps the chosen brand across
 * activity recreation, and the feedback and help pages are opened through the router with the
 * current inputs.
 */
package com.vallenix.android.module.snmanage.batchnumber.query

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.R
import com.vallenix.android.module.snmanage.brand.Brand
import com.vallenix.android.module.snmanage.databinding.SnManageBatchNumberQueryActivityBinding
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.ItemManagementRouter
import unnamed.ListUtils
import unnamed.LogConstants
import unnamed.RouteRequest
import unnamed.Router
import unnamed.SpacingItemDecoration
import unnamed.StringListAdapter
import unnamed.WindowUtils

@Route("/batch_number/query")
class BatchNumberQueryActivity : BaseActivity() {
    @ViewBinding
    lateinit var binding: SnManageBatchNumberQueryActivityBinding

    /**
     * Null until a brand is chosen; while null the query button stays disabled and the feedback
     * request leaves out brandName.
     */
    private var brand: Brand? = null
    /**
     * Holds the chosen brand's example pictures for sampleList; it stays empty until showBrand
     * runs.
     */
    private val adapter = StringListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupStatusBar(window)

        setupListeners()
    }

    /**
     * This runs after onCreate, so the listeners and grid already exist when showBrand re-applies
     * the saved brand; a missing entry leaves the page with no brand.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val brand = savedInstanceState.getParcelable<Brand>(brandKey)
        if (brand != null) {
            showBrand(brand)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null when no brand was chosen, and the restore path then skips it.
        outState.putParcelable(brandKey, brand)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs on every text change and after a brand is shown. The button is enabled only when both
     * inputs are present: a chosen brand with empty text gives a disabled button. The batch text
     * turns bold once it is non-empty.
     */
    private fun refreshQueryState() {
        val hasBatchCode = ListUtils.isNotEmpty(binding.batchNumber.text.toString())
        binding.query.isEnabled = brand != null && hasBatchCode
        binding.batchNumber.paint.isFakeBoldText = hasBatchCode
    }

    private fun setupListeners() {
        binding.brand.setOnClickListener {
            // The selection page must return RESULT_OK with the Brand under brandKey for
            // onBrandSelected to pick it up.
            getPageRouter().startForResult(this, RouteRequest.Builder().apply { uri("/batch_number/brand_select") }.build()) { result -> onBrandSelected(result) }
        }

        binding.batchNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                refreshQueryState()
            }
        })

        binding.query.setOnClickListener{ openQueryResult() }
        binding.feedback.setOnClickListener {
            val request = RouteRequest.Builder().apply {
                uri("/batch_number/feedback")
                // The brand is sent as "enName/cnName", the same text shown on the brand label,
                // while the batch code is sent even when it is empty.
                brand?.let {
                    addParam("brandName", "${it.enName}/${it.cnName}")
                }
                addParam("batchCode", binding.batchNumber.text.toString())
            }.build()
            Router.getInstance().open(this, request)
        }
        binding.qa.setOnClickListener {
            val request = RouteRequest.Builder().apply {
                uri("/browser")
                addParam("title", "批号说明")
                addParam("url", "${LogConstants.webHost}/fpr/lot-number-description/main")
            }.build()
            Router.getInstance().open(this, request)
        }

        val rv = binding.sampleList
        // The column count comes from the integer resource id passed in, not from a fixed number.
        rv.setLayoutManager(RespGridLayoutManager(this, R.integer.sn_manage_batch_number_example_img_column))
        rv.adapter = adapter
        val spacingItemDecoration = SpacingItemDecoration.builder(this).apply {
            horizontalSpacing(DensityUtils.dpToPx(15))
            verticalSpacing(DensityUtils.dpToPxF(10f))
        }.build()
        rv.addItemDecoration(spacingItemDecoration)
    }

    /**
     * A cancelled result, a missing Intent or a missing brand extra leaves the current selection
     * unchanged.
     */
    fun onBrandSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val brand = result.data!!.getParcelableExtra<Brand>(brandKey)
            if (brand != null) {
                showBrand(brand)
            }
        }
    }

    fun showBrand(brand: Brand) {
        this.brand = brand
        binding.brand.text = "${brand.enName}/${brand.cnName}"
        binding.brand.paint.isFakeBoldText = true
        // The text colour and bold weight switch the label from its empty look to a chosen brand.
        binding.brand.setTextColor(resources.getColor(R.color.textColorPrimary))
        binding.sampleCard.visibility = android.view.View.VISIBLE

        // Replaces the grid contents with this brand's code example pictures.
        adapter.setItems(brand.codeExamplePics)

        refreshQueryState()
    }

    /**
     * Returns early when the login check navigates away. brand!! depends on the query button being
     * enabled only after a brand is set. brandName is read from the label, so it carries the
     * "enName/cnName" text that showBrand wrote.
     */
    fun openQueryResult() {
        if (ItemManagementRouter.navigateToLoginIfNeeded(this)) return

        val request = RouteRequest.Builder().apply {
            uri("/batch_number/query_result")
            addParam("brandId", brand!!.id)
            addParam("brandName", binding.brand.text.toString())
            addParam("batchCode", binding.batchNumber.text.toString())
        }.build()
        Router.getInstance().open(this, request)
    }

    companion object {
        /**
         * One key shared by the saved-state bundle and the brand-select result extra, so both must
         * use the same Parcelable Brand.
         */
        val brandKey = "brand"
    }

    override fun getPageId(): String {
        return "shouna.search.cosmetics"
    }
}
