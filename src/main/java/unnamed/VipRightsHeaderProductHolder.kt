/*
 * Binds a membership product group into one header row: a recommendation line, a list of products,
 * the chosen product's sale text and a pay button. bindProductGroup picks the initially selected
 * product, creates or refreshes the inner ProductAdapter, and wires the pay click. selectProduct
 * is shared state. Both the initial pick and the adapter's selection listener write it, and
 * onPayClick reads it to open MemberPayDialog. ProductViewHolder draws each product's prices and
 * recommendation badge.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.PayHelper
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRightsHeaderProductViewBinding
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.pay.MemberProductInfo
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class VipRightsHeaderProductHolder(parent: ViewGroup) : BindingViewHolder<VipRightsHeaderProductViewBinding>(parent, VipRightsHeaderProductViewBinding::class.java) {
    private lateinit var adapter: ProductAdapter
    /**
     * Assigned in bindProductGroup before the pay listener is attached, so onPayClick finds it
     * set. An empty group returns early and sets neither this field nor the listener.
     */
    private lateinit var selectProduct: MemberProductInfo

    private fun setSaleDesc(saleDesc: String?) {
        binding.saleDescView.run {
            // Hidden for null or empty text, so a product with no sale copy shows no empty line.
            if (saleDesc == null || saleDesc.isEmpty()) {
                visibility = View.GONE
            } else {
                text = saleDesc
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tourist accounts are stopped by checkTouristForPay and no dialog opens, and hosts that are
     * not FbActivity do nothing. On every path the click is reported to SensorsData once.
     */
    @SensorsDataInstrumented
    private fun onPayClick(memberRights: MemberRights, source: String?, view: View) {
        val activity = ViewUtils.getActivity(itemView)
        if (activity is FbActivity) {
            if (PayHelper(activity).checkTouristForPay()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            MemberPayDialog(activity, null, selectProduct, memberRights.memberConfig, memberRights.userMember, source).show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun bindProductGroup(productGroupInfo: MemberProductGroupInfo, memberRights: MemberRights, source: String?) {
        // An empty product list skips the whole bind, which also keeps dispatchSelectedProduct
        // from indexing an empty list.
        if (CollectionUtils.isEmpty(productGroupInfo.memberContents)) {
            return
        }

        binding.recommendDescView.text = productGroupInfo.recommendDesc
        if (TextUtils.isEmpty(productGroupInfo.recommendDesc)) {
            binding.recommendDescView.visibility = View.GONE
        } else {
            binding.recommendDescView.visibility = View.VISIBLE
        }

        // Runs before the adapter is created or refreshed, so a default first product is already
        // flagged selected when the list draws.
        dispatchSelectedProduct(productGroupInfo.memberContents) {
            setSaleDesc(it.saleDesc)
            selectProduct = it
        }
        // The adapter and spacing decoration are created once per holder; later binds only swap
        // the list and redraw it, so the decoration is never added twice.
        if (!::adapter.isInitialized) {
            adapter = ProductAdapter(productGroupInfo.memberContents)
            // Casts the chosen item to MemberProductInfo and does the same updates as the initial
            // pick: the sale text and the product the pay button will use.
            adapter.setOnItemSelectedListener {
                val productInfo = it as MemberProductInfo
                setSaleDesc(productInfo.saleDesc)
                selectProduct = productInfo
            }
            binding.productListView.adapter = adapter
            binding.productListView.addItemDecoration(ItemSpacingDecoration())
        } else {
            adapter.setProducts(productGroupInfo.memberContents)
        }
        // Set again on every bind, so a click uses the latest memberRights and source.
        binding.payButton.setOnClickListener { view: View -> onPayClick(memberRights, source, view) }
    }

    /**
     * Uses the first product flagged isSelected. If none is flagged, it flags list[0] and uses
     * that, so flags [false, false] become [true, false]. The list must not be empty.
     */
    private fun dispatchSelectedProduct(list: List<MemberProductInfo>, callback: ValueConsumer<MemberProductInfo>) {
        for (memberProductInfo in list) {
            if (memberProductInfo.isSelected) {
                callback.accept(memberProductInfo)
                return
            }
        }
        val productInfo = list[0]
        productInfo.isSelected = true
        callback.accept(productInfo)
    }

    internal class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // The first item gets no left offset and every later item gets 15dp, so the gap
            // appears only between items.
            if (position != 0) {
                outRect.left = DensityUtils.dp2px(15f)
            }
        }
    }

    inner class ProductAdapter(private var products: MutableList<MemberProductInfo>) : SelectableAdapter() {
        /**
         * Built from whatever list products holds at the time of the call, so it follows
         * setProducts.
         */
        override fun getSelectableList(): MutableList<HandlerResult> {
            return SelectableAdapter.convertSelectableData(products)
        }

        /**
         * Swaps the list reference and redraws every row. The selection listener set when the
         * adapter was created is kept.
         */
        fun setProducts(products: MutableList<MemberProductInfo>) {
            this.products = products
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return products.size
        }

        override fun onCreateSelectableViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ProductViewHolder(parent)
        }

        /**
         * Casts without checking, because onCreateSelectableViewHolder only creates
         * ProductViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ProductViewHolder).bind(products[position])
        }
    }

    class ProductViewHolder(parent: ViewGroup) : SelectableViewHolder<MemberProductInfo>(parent, R.layout.vip_rights_header_product_item_view) {
        private lateinit var productInfo: MemberProductInfo

        override fun bind(memberProductInfo: MemberProductInfo) {
            productInfo = memberProductInfo
            itemView.isSelected = memberProductInfo.isSelected
            itemView.requireViewById<View>(R.id.select_icon).visibility = if (memberProductInfo.isSelected) View.VISIBLE else View.GONE
            itemView.requireViewById<TextView>(R.id.title).text = memberProductInfo.title
            val priceTxtView = itemView.requireViewById<TextView>(R.id.price)
            // The original price shows only when it differs from the pay price, compared as
            // doubles for exact equality.
            if (memberProductInfo.payPrice == memberProductInfo.price) {
                priceTxtView.visibility = View.GONE
            } else {
                priceTxtView.visibility = View.VISIBLE
                // Replaces the paint's flags with strike-through plus anti-alias rather than
                // adding to the existing flags.
                priceTxtView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                priceTxtView.text = formatPrice(memberProductInfo.price)
            }
            itemView.requireViewById<TextView>(R.id.pay_price).text = formatPrice(memberProductInfo.payPrice)
            val recommendDescTxt = itemView.requireViewById<TextView>(R.id.recommend_desc)
            // Recommended items fall back to the literal label when recommendDesc is empty. Other
            // items use INVISIBLE, which keeps the badge's space in the layout.
            if (memberProductInfo.isRecommend) {
                recommendDescTxt.text = if (CharSequenceUtils.isEmpty(memberProductInfo.recommendDesc)) "推荐" else memberProductInfo.recommendDesc
                recommendDescTxt.visibility = View.VISIBLE
            } else {
                recommendDescTxt.visibility = View.INVISIBLE
            }
        }

        private fun formatPrice(price: Double): String {
            // The price is converted to Float before being formatted with 2 digits, so large or
            // very precise doubles lose precision.
            return MoneyFormatter.formatFloat(price.toFloat(), 2)
        }

        /**
         * Valid only after bind has run once, since productInfo is lateinit.
         */
        fun getData(): MemberProductInfo {
            return productInfo
        }
    }
}
