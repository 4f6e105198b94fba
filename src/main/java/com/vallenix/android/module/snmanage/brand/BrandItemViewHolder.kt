/*
 * Binds one Brand to a list row. It loads the logo with Glide, shows "enName/cnName" with keyword
 * matches highlighted, and forwards row taps to the listener once a brand is bound.
 */
package com.vallenix.android.module.snmanage.brand

import android.text.Html
import com.bumptech.glide.Glide
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.snmanage.databinding.SnManageBrandSelectBrandItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BindingViewHolder
import unnamed.CollectionUtils

class BrandItemViewHolder(parent: ViewGroup, val brandClickListener: (brand: Brand) -> Boolean) :
    BindingViewHolder<SnManageBrandSelectBrandItemBinding>(parent, SnManageBrandSelectBrandItemBinding::class.java) {
    var brand: Brand? = null

    init {
        itemView.setOnClickListener(this::onItemClick)
    }

    @SensorsDataInstrumented
    private fun onItemClick(v: View) {
        // Taps before setData has run do nothing, because brand is still null. The listener's
        // Boolean result is ignored here.
        brand?.let(brandClickListener)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setData(brand: Brand, keyword: String?) {
        this.brand = brand

        Glide.with(binding.icon)
            .load(brand.logoPic)
            .into(binding.icon)

        val brandName = "${brand.enName}/${brand.cnName}"
        // When CollectionUtils reports the keyword empty, the name is shown as plain text with no
        // HTML parsing.
        val highLightContent = when (CollectionUtils.isEmpty(keyword)) {
            true -> brandName
            // The keyword is escaped so that characters like '.' match literally, and matching
            // ignores case. For example, keyword "ni" on "Anika/X" becomes "A<font
            // color=...>ni</font>ka/X" before Html.fromHtml parses it.
            false -> brandName.replace(Regex(Regex.escape(keyword!!), RegexOption.IGNORE_CASE)) { result ->
                "<font color=\"#FE8609\">${result.value}</font>"
            }.let { Html.fromHtml(it) }
        }

        binding.name.text = highLightContent
    }
}
