/*
 * Subclass of the pay module's order detail screen, registered for "/pay/orders/detail" with
 * priority 1, that makes the window immersive and rebuilds the list whenever an order is bound.
 * bindOrder stores the order, sets up a vertical list with one divider, and installs an adapter
 * whose address callback opens the address list with request code 101. It then restarts the
 * countdown task and hands off to bindActions.
 */
package com.vallenix.android.snpay.orderdetail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.pay.orderdetail.OrderDetailViewModel
import com.vallenix.android.module.pay.orderlist.UserOrder
import com.vallenix.android.router.annotation.Route
import unnamed.DividerDecoration
import unnamed.OrderDetailAdapter
import unnamed.RouteRequest
import unnamed.Router
import unnamed.WindowUtils

@Route(value = ["/pay/orders/detail"], priority = 1)
class OrderDetailActivity : com.vallenix.android.module.pay.orderdetail.OrderDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setImmersive(window)
    }

    override fun bindOrder(viewModel: OrderDetailViewModel, userOrder: UserOrder) {
        this.userOrder = userOrder

        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The guard stops repeated bindOrder calls from stacking another divider on the same list.
        if (binding.listView.itemDecorationCount == 0) {
            binding.listView.addItemDecoration(DividerDecoration(-10, 1))
        }
        adapter = OrderDetailAdapter(this, userOrder) {
            selectAddress(it)
        }
        binding.listView.adapter = adapter

        // Removing before posting leaves a single pending countdown task even when bindOrder runs
        // more than once.
        handler.removeCallbacks(countdownTask)
        handler.post(countdownTask)

        bindActions(viewModel, userOrder)
    }

    private fun selectAddress(addressId: Long) {
        // The id is stored on the activity before the address list opens.
        this.addressId = addressId
        val request = RouteRequest.Builder()
        request.path("/user/address/list")
        request.addParam("mode", 2)
        request.requestCode(101)
        Router.getInstance().open(this, request.build())
    }
}
