/*
 * Shows shipment packages and their tracking events for an order. onCreate makes the window
 * immersive, and initView sets up a horizontal package tab list and a vertical track list.
 * loadExpresses then fetches either one tracked shipment from logisticsInfo or all shipments for
 * productSetId. The result is kept in productExpresses. Selecting a tab calls showPackage, which
 * fills the header and track list for that index, while an empty or failed result switches to an
 * error message instead.
 */
package com.vallenix.android.snpay.logistics

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.address.logistics.LogisticsTrackAdapter
import com.vallenix.android.module.address.logistics.data.LogisticsItem
import com.vallenix.android.module.address.logistics.data.ProductExpress
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.snpay.R
import com.vallenix.android.snpay.databinding.SnpayLogisticsDetailActivityBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AddressApi
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.LogisticsItemDecoration
import unnamed.PackAdapter
import unnamed.SpaceItemDecoration
import unnamed.WindowUtils

/**
 * 物流详情
 */

@Route(priority = 1, value = ["/logistics/detail"])
class LogisticsDetailActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: SnpayLogisticsDetailActivityBinding;

    @RequestParam
    private var productSetId: String? = null

    @RequestParam
    private var productSets: List<ProductExpress.ProductSet>? = null

    @RequestParam
    private var logisticsInfo: LogisticsItem? = null;

    /**
     * Null until the request succeeds; showPackage reads the selected package from it by index.
     */
    private var productExpresses: List<ProductExpress>? = null

    private lateinit var packAdapter: PackAdapter

    private lateinit var logisticsAdapter: LogisticsTrackAdapter

    private fun initView() {
        binding.run {
            packList.setHasFixedSize(true)
            // Tapping the tab that is already selected does nothing. Otherwise both the old and
            // new tabs are redrawn so the highlight moves, and then that package is shown.
            packAdapter = PackAdapter { position ->
                if (packAdapter.selectedPosition == position) {
                    return@PackAdapter true
                } else {
                    val previous = packAdapter.selectedPosition
                    packAdapter.select(position)
                    packAdapter.notifyItemChanged(previous)
                    packAdapter.notifyItemChanged(position)
                    showPackage(position)
                    true
                }
            }
            packList.adapter = packAdapter
            packList.layoutManager = LinearLayoutManager(this@LogisticsDetailActivity, RecyclerView.HORIZONTAL, false)
            packList.addItemDecoration(SpaceItemDecoration(0, DensityUtils.dp2px(10), 0, 0, 0, 0))
            expressTracker.setHasFixedSize(false)
            logisticsAdapter = LogisticsTrackAdapter()
            expressTracker.adapter = logisticsAdapter
            expressTracker.layoutManager = LinearLayoutManager(this@LogisticsDetailActivity)
            expressTracker.addItemDecoration(LogisticsItemDecoration())
        }
    }

    private fun loadExpresses() {
        // 传入物流信息时按物流地址查询物流详情，否则按 productSetId 查询
        val request =
            logisticsInfo?.run {
                // The tracks reply is rewrapped as a list response so both branches can share one
                // observer; when its data is empty, data stays unset.
                AddressApi.service().getTracks(logisticsUrl)
                    .map {
                        BaseRsp<List<ProductExpress>>().apply {
                            code = it.code
                            msg = it.msg
                            if (CollectionUtils.isNotEmpty(it.data)) {
                                val list = ArrayList<ProductExpress>()
                                // logisticsCompany and logisticsOrderId come from logisticsInfo as
                                // the run receiver, and productSets comes from the request
                                // parameter.
                                val productExpress = ProductExpress(
                                    logisticsCompany, logisticsOrderId, productSets, it.data
                                )
                                list.add(productExpress)
                                data = list
                            }
                        }
                    }
            } ?: let {
                AddressApi.service().getExpresses(productSetId)
            }
        request.subscribe(object : BaseRspObserver<List<ProductExpress>>() {
            override fun onSuccess(t: List<ProductExpress>) {
                binding.loading.isVisible = false
                productExpresses = t
                // An empty list shows the logistics_detail_not_send_tip message instead of
                // content; otherwise the first package, index 0, is shown.
                if (CollectionUtils.isEmpty(t)) {
                    showEmptyMessage(R.string.logistics_detail_not_send_tip)
                } else {
                    showPackage(0)
                }
            }

            override fun onFailed(code: Int, e: Throwable?) {
                // Any failure replaces the loading view with the query error message.
                showEmptyMessage(R.string.logistics_detail_query_error)
            }

        })
    }

    private fun showPackage(index: Int) {
        binding.run {
            loading.isVisible = false
            errorMessage.isVisible = false
            content.isVisible = true

            // Content is made visible before this guard, so an out-of-range index, such as 3 with
            // three packages, leaves it visible but unchanged.
            if (CollectionUtils.isEmpty(productExpresses) || index >= productExpresses!!.size) return@showPackage
            val current = productExpresses!!

            packAdapter.select(index)
            // The tab count follows the package count; for example, two packages give two tabs.
            packAdapter.count = current.size

            current[index].apply {
                if (CollectionUtils.isNotEmpty(productSetItems)) {
                    val builder = StringBuilder()
                    // Entries are joined as name*quantity with no separator, for example A*2B*1;
                    // with no items, the title keeps its previous text.
                    for (productSet in productSetItems) {
                        builder.append(productSet.productSetName)
                            .append("*")
                            .append(productSet.quantity)
                    }
                    title.text = builder.toString()
                }
                express.text = expressType
                expressNumber.text = expressNo
                logisticsAdapter.setData(logisticsTracks)
            }
        }
    }

    private fun showEmptyMessage(@StringRes message: Int) {
        binding.run {
            loading.isVisible = false
            content.isVisible = false
            errorMessage.isVisible = true
            errorMessage.setText(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setImmersive(window)
        // initView must run first, because the request callbacks use packAdapter and
        // logisticsAdapter, which are lateinit and set only there.
        initView()
        loadExpresses()
    }
}
