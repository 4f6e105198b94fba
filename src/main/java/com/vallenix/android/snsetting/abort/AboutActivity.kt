/*
 * Restyles the inherited about screen for "/about": once the base onCreate has built the binding,
 * it hides the header and the extra item. It also gives the first item rounded top corners and a
 * 10 dp top margin.
 */
package com.vallenix.android.snsetting.abort

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.snsetting.R
import unnamed.DensityUtils

@Route(value = ["/about"], priority = 1)
class AboutActivity : com.vallenix.android.setting.about.AboutActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.headerView.visibility = View.GONE
        binding.firstItem.setBackgroundResource(R.drawable.profile_me_item_round_top)
        val lp = binding.firstItem.getLayoutParams()
        // The margin changes only for LinearLayout params; any other type is left as is.
        if (lp is LinearLayout.LayoutParams) {
            lp.setMargins(lp.leftMargin, DensityUtils.dp2px(10), lp.rightMargin, 0)
        }
        binding.extraItem.visibility = View.GONE
    }
}
