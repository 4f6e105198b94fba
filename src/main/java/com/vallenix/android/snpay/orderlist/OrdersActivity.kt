/*
 * Order list screen for both "/pay/orders" and "/logistics", using its own layout instead of the
 * pay module's. initView attaches the paging view to the container, creates the view model, and
 * builds an adapter with loading, cancel and open callbacks. It then binds all three through
 * pagingHelper, starts the first refresh and posts refreshTask. Cancelling first checks for a
 * final payment before calling the cancel API.
 */
package com.vallenix.android.snpay.orderlist

import android.view.ViewGroup
import com.vallenix.android.module.pay.orderlist.EarnestOrderUtils
import com.vallenix.android.module.pay.orderlist.UserOrder
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.snpay.R
import unnamed.AddressApi
import unnamed.Analytics
import unnamed.InviteHelper
import unnamed.OrdersAdapter
import unnamed.WindowUtils

@Route(value = ["/pay/orders", "/logistics"], priority = 1)
class OrdersActivity : com.vallenix.android.module.pay.orderlist.OrdersActivity() {

    override fun getLayoutId(): Int {
        return R.layout.snpay_orders_activity;
    }

    override fun initView() {
        WindowUtils.setImmersive(window)

        // The !! throws if the layout has no container view.
        val container = findViewById<ViewGroup>(R.id.container)!!
        container.addView(pagingHelper.createView(layoutInflater, container))

        // The view model has to exist before the adapter is built and pagingHelper.bind receives
        // it.
        viewModel = createViewModel()
        adapter =
            OrdersAdapter(
                this,
                { setLoading(it) },
                {
                    cancelOrder(it)
                },
                {
                    openOrder(it)
                }
            )
        pagingHelper.bind(this, viewModel, adapter)
        pagingHelper.refresh()

        handler.post(refreshTask)
    }

    fun setLoading(loading: Boolean) {
        viewModel.loadNextPage(loading)
    }

    private fun cancelOrder(order: UserOrder) {
        // The cancel request is sent only when confirmFinalPayment returns false.
        if (!EarnestOrderUtils.confirmFinalPayment(this, order, null)) {
            AddressApi.create().cancelOrder(order.id).subscribe(object : BaseApiObserver<BaseRsp<Boolean>>(this) {
                override fun onSuccess(data: BaseRsp<Boolean>) {
                    // Only the local order object gets status -1, after a successful response; no
                    // list refresh is started here.
                    order.status = -1
                }
            })
        }
        // The event is tracked on every call, whether or not a cancel request was sent.
        Analytics.trackEvent(40011302L, "选择操作", "取消订单")
    }

    private fun openOrder(userOrder: UserOrder) {
        InviteHelper.invite(this, userOrder.groupOrderPayload, userOrder)
    }
}
