/*
 * Binds one UserOrder into the order-detail header. It fills the order number, the creation time
 * and the total, and shows or hides the discount and instalment groups and the status line.
 * bindOrder stores the order in the order field, and the click listener set up in init reads that
 * field. Tapping a discount view therefore opens DiscountDetailDialog with the last bound order's
 * discount, using the hosting activity's dialog manager, and then reports the click through the
 * analytics helper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.pay.R
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.pay.orderlist.UserOrder
import com.vallenix.android.snpay.databinding.SnpayOrderDetailHeadBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Locale
import java.util.concurrent.TimeUnit

class OrderDetailHeadHolder(parent: ViewGroup)
    : BindingViewHolder<SnpayOrderDetailHeadBinding>(parent, SnpayOrderDetailHeadBinding::class.java) {
    /**
     * Stays null until bindOrder runs; while it is null, discount taps open no dialog, though the
     * click is still tracked.
     */
    var order: UserOrder? = null

    init {
        val listener = View.OnClickListener { v -> showDiscountDialog(v) }
        binding.discountName.setOnClickListener(listener)
        binding.discountUnfoldIcon.setOnClickListener(listener)
    }

    @SensorsDataInstrumented
    private fun showDiscountDialog(v: View) {
        order?.let {
            DiscountDetailDialog(
                itemView.context,
                (itemView.context as FbActivity).getDialogManager(),
                null,
                it.discount
            ).show()
        }
        // Runs whether or not an order was bound, so every tap on either discount view is
        // reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bindOrder(userOrder: UserOrder) {
        this.order = userOrder
        binding.run {
            orderNumber.text = userOrder.id.toString()
            orderTime.text = OrderFormatter.formatDateTime(userOrder.createdTime)
            // Uses the default locale with two decimals, so 12.5 becomes "12.50", and a comma
            // separator is used in locales that write decimals that way.
            total.text = String.format(Locale.getDefault(), "%.2f", userOrder.totalFee)
            // The discount group ends up visible only if discount is non-null, discountItems is
            // non-null and totalDiscountFee is above zero. Every other path sets it to GONE, so a
            // reused holder does not keep the group from an earlier bind. For example, a fee of 0
            // still sets the text to "0.00", but the group stays hidden.
            userOrder.discount?.let {
                if (it.discountItems != null) {
                    discount.text = String.format(Locale.getDefault(), "%.2f", it.totalDiscountFee)
                    discountGroup.visibility = if (it.totalDiscountFee > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    discountGroup.visibility = View.GONE
                }
            } ?: run {
                discountGroup.visibility = View.GONE
            }
            userOrder.instalmentInfo?.let {
                // Takes no locale argument, so the default locale applies. The per-period total
                // and the service fee go through MoneyFormatter with 2 as the second argument, and
                // period is inserted as it is.
                payInstalment.text = String.format("¥%s*%s期(含手续费¥%s/期)",
                    MoneyFormatter.format(it.periodTotalPayFee, 2),
                    it.period,
                    MoneyFormatter.format(it.periodServiceFee, 2)
                )
                payInstalmentGroup.visibility = View.VISIBLE
            } ?: run {
                payInstalmentGroup.visibility = View.GONE
            }
            // Any status other than -1, 0 or 1 leaves payName, the pay text and the pay colour
            // untouched by this bind.
            when (userOrder.status) {
                -1 -> {
                    payName.text = "未支付"
                    pay.text = "已取消"
                    pay.setTextColor(root.context.resources.getColor(R.color.colorAccent))
                }
                0 -> {
                    payName.text = "未支付"
                    // Computed once per bind and never refreshed. For example, 125000 ms gives
                    // "2分5秒". Once expiredTime has passed, both parts are zero.
                    val differenceMs = (userOrder.expiredTime - System.currentTimeMillis()).coerceAtLeast(0)
                    val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(differenceMs)
                    // Taking the whole minutes away leaves only the seconds remainder. For
                    // example, 59999 ms gives 0 minutes and 59 seconds.
                    val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(differenceMs - TimeUnit.MINUTES.toMillis(diffMinutes))
                    pay.text = String.format("%d分%d秒后订单自动取消", diffMinutes, diffSeconds)
                    pay.setTextColor(root.context.resources.getColor(R.color.colorAccent))
                }
                1 -> {
                    payName.text = "实付金额"
                    pay.text = OrderFormatter.formatAmount(userOrder.payFee)
                    pay.setTextColor(root.context.resources.getColor(R.color.colorPrimary))
                }
            }
        }
    }
}
