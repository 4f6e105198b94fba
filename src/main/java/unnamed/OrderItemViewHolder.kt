/*
 * Binds one UserOrder into a list row and routes the row's clicks. bindOrder stores the order in
 * currentOrder, which each click handler reads at click time. It then fills the header, hides all
 * action views and re-shows those the status calls for. After that it rebuilds the item rows,
 * applies point-payment overrides and toggles the earnest section. Cancel goes to orderCallback,
 * logistics opens its route, and both the row and the pay button open order detail with different
 * analytics labels. Each handler reports the click to SensorsDataAutoTrackHelper on every path.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vallenix.android.module.pay.orderlist.EarnestOrderUtils
import com.vallenix.android.module.pay.orderlist.UserOrder
import com.vallenix.android.module.pay.orderlist.UserOrderItem
import com.vallenix.android.snpay.R
import com.vallenix.android.snpay.databinding.SnpayOrderContentItemBinding
import com.vallenix.android.snpay.databinding.SnpayOrderItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Locale
import java.util.concurrent.TimeUnit

class OrderItemViewHolder constructor(parent: ViewGroup, val orderCallback: OrderCallbacks.OrderCallback) : BindingViewHolder<SnpayOrderItemBinding>(parent, SnpayOrderItemBinding::class.java) {

    /**
     * Null until bindOrder runs; until then the handlers only track the click.
     */
    var currentOrder: UserOrder? = null
    init {
        // The handlers read currentOrder when clicked, so rebinding the holder needs no new
        // listeners.
        binding.cancel.setOnClickListener(::onCallbackClick)
        binding.logistics.setOnClickListener(::onLogisticsClick)
        itemView.setOnClickListener(::onDetailClick)
        binding.pay.setOnClickListener(::onPayClick)
    }

    @SensorsDataInstrumented
    private fun onCallbackClick(v: View) {
        currentOrder?.let { orderCallback.onCancel(it) }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onLogisticsClick(v: View) {
        if (currentOrder == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val info = currentOrder!!.logisticsInfo
        // Navigation happens only with a non-empty logisticsUrl, and info.fix() runs before info
        // is put into the request; otherwise the click is only tracked.
        if (info != null && !TextUtils.isEmpty(info.logisticsUrl)) {
            info.fix()
            val logisticsRequest = RouteRequest.RouteRequestBuilder()
                .path("/logistics/detail")
                .param("logisticsInfo", info)
                .param("productSets", currentOrder!!.items2ProductSet()).build()
            Router.getInstance().open(v.context, logisticsRequest)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    @SensorsDataInstrumented
    private fun onDetailClick(v: View) {
        if (currentOrder == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // The row click and the pay button open the same route and differ only in the action label
        // logged.
        openOrderDetail(currentOrder!!, "订单详情")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onPayClick(v: View) {
        if (currentOrder == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        openOrderDetail(currentOrder!!, "立即支付")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Visibilities are reset first so a recycled holder keeps no buttons from an earlier order.
     * payStatus is set only for statuses -1, 0 and 1, so any other status leaves its previous text
     * and colors.
     */
    fun bindOrder(userOrder: UserOrder) {
        currentOrder = userOrder
        binding.orderId.text = String.format(Locale.CHINA, "订单编号：%d", userOrder.id)
        binding.productCount.text = String.format("共%d件商品，实付款:", userOrder.items.size)
        binding.payFee.text = OrderFormatter.formatAmount(userOrder.payFee)
        binding.logistics.visibility = View.GONE
        binding.status.visibility = View.GONE
        binding.cancel.visibility = View.GONE
        binding.logistics.visibility = View.GONE
        binding.pay.visibility = View.GONE
        when (userOrder.status) {
            -1 -> {
                binding.payStatus.apply {
                    this.text = "已取消"
                    this.setTextColor(-0x4e4d47)
                    this.setFillColor(-0xa0a06)
                }
            }
            0 -> {
                binding.payStatus.apply {
                    this.text = "未支付"
                    this.setTextColor(-0x1a8de)
                    this.setFillColor(-0xb0e)
                }
                // The countdown text is computed once per bind and does not tick on its own.
                binding.status.visibility = View.VISIBLE
                // Example: 125000 ms left gives 2 minutes and 5 seconds. Past expiry, both parts
                // are zero.
                val left = (userOrder.expiredTime - System.currentTimeMillis()).coerceAtLeast(0)

                val minutes = TimeUnit.MILLISECONDS.toMinutes(left)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(left - TimeUnit.MINUTES.toMillis(minutes))
                binding.status.text = String.format("%d分%d秒后订单自动取消", minutes, seconds)
                // Cancel and pay appear only before expiry; at or after expiredTime they stay
                // hidden while the text reads zero minutes and zero seconds.
                if (System.currentTimeMillis() < userOrder.expiredTime) {
                    binding.cancel.visibility = View.VISIBLE
                    binding.pay.visibility = View.VISIBLE
                    binding.pay.text = "立即支付"
                }
            }
            1 -> {
                binding.payStatus.apply {
                    this.text = "支付成功"
                    this.setTextColor(-0x184fe)
                    this.setFillColor(-0x60d)
                }
                // The logistics button shows only for paid orders that carry a logistics URL.
                if (userOrder.logisticsInfo != null && CollectionUtils.isNotEmpty(userOrder.logisticsInfo!!.logisticsUrl)) {
                    binding.logistics.visibility = View.VISIBLE
                }
            }
        }
        // bindPoints runs after the header is filled because it overrides productCount and payFee
        // for point orders. The earnest binder's return value alone decides the container's
        // visibility.
        bindItems(userOrder, binding)
        bindPoints(userOrder, binding)


        val isEarnestOrder = EarnestOrderUtils.bindEarnestOrderView(itemView, userOrder)

        if (isEarnestOrder) {
            binding.earnestContainer.visibility = View.VISIBLE
        } else {
            binding.earnestContainer.visibility = View.GONE
        }
    }

    /**
     * The else branch clears the drawable so a recycled row does not keep the point icon.
     */
    private fun bindPoints(order: UserOrder, binding: SnpayOrderItemBinding) {
        if (order.isPoint) {
            val drawable = binding.root.context.getDrawable(R.drawable.pay_point)
            binding.payFee.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding.productCount.text = String.format("共%d件商品，消耗可橙币:", order.items.size)
            binding.payFee.text = String.format("%d", order.payPoint)
        } else {
            binding.payFee.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Inflated with binding.items as parent only for layout params; the caller adds it. The title
     * falls back to contentTitle when there is no lecture summary, and the date shows only when a
     * summary exists.
     */
    private fun createItemView(inflater: LayoutInflater, item: UserOrderItem, earnestOrder: Boolean): View {
        val binding = SnpayOrderContentItemBinding.inflate(inflater, this.binding.items, false)

        val summary = item.lectureSummary
        binding.title.text = if (summary != null) summary.title else item.contentTitle
        binding.date.visibility = if (summary != null) View.VISIBLE else View.GONE
        binding.date.text = OrderItemViewUtils.summaryText(summary)
        // Earnest orders hide the price except on canceled items.
        binding.price.visibility = if (earnestOrder && !item.isCanceled) View.GONE else View.VISIBLE
        binding.price.text = OrderFormatter.formatAmount(item.payFee)

        OrderItemViewUtils.bindTeacherList(binding.teacherList, summary, false)
        OrderItemViewUtils.bindProductServices(binding.productServices, item.affiliatedItems)

        // This must follow bindTeacherList because it reads teacherList's visibility; the
        // container shows if either the price or the teacher list is visible.
        binding.teacherPriceContainer.visibility = if (binding.price.visibility == View.VISIBLE || binding.teacherList.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        return binding.root
    }

    private fun bindItems(order: UserOrder, binding: SnpayOrderItemBinding) {
        // Cleared first so rebinding does not stack rows; an empty item list leaves the container
        // empty.
        binding.items.removeAllViews()
        if (CollectionUtils.isEmpty(order.items)) {
            return
        }
        val inflater = LayoutInflater.from(itemView.context)

        order.items.forEach {
            // Content type 9 is shown with the point item layout
            val bv = if (it.contentType == 9) {
                inflater.inflate(R.layout.order_detail_point, binding.items, false).also { bv ->
                    bindPointItem(bv, it)
                }
            } else {
                createItemView(inflater, it, order.isEarnestOrder)
            }
            binding.items.addView(bv)
        }
    }


    /**
     * Strips the point layout's background and padding. The point view is INVISIBLE, so it keeps
     * its space, and each !! throws if the layout lacks that id.
     */
    private fun bindPointItem(view: View, item: UserOrderItem) {
        view.background = null
        view.setPadding(0, 0, 0, 0)

        val thumbnail = view.findViewById<ImageView>(R.id.thumbnail)!!
        if (TextUtils.isEmpty(item.contentThumbUrl)) {
            thumbnail.visibility = View.GONE
        } else {
            Glide.with(view).load(item.contentThumbUrl).into(thumbnail)
        }
        view.findViewById<TextView>(R.id.title)!!.text = item.contentTitle
        view.findViewById<View>(R.id.point)!!.visibility = View.INVISIBLE

    }

    /**
     * The route carries the order with request code 100, and the analytics event records the
     * action label.
     */
    private fun openOrderDetail(order: UserOrder, action: String) {
        val routeRequest = RouteRequest.RouteRequestBuilder()
                .path("/pay/orders/detail")
                .param("userOrder", order).requestCode(100)
                .build()
        Router.getInstance().open(itemView.context, routeRequest)

        Analytics.logEvent(40011302L, "选择操作", action)
    }
}
