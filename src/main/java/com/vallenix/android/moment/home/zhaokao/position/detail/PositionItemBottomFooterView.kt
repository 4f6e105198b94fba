/*
 * Footer view for a position item that inflates its binding into itself in initView and exposes
 * setFooterText, so initView must run before any text is set.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentPositionItemBottomFooterBinding

class PositionItemBottomFooterView : FbLinearLayout {

    private lateinit var binding: MomentPositionItemBottomFooterBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        binding = MomentPositionItemBottomFooterBinding.inflate(inflater, this, true)
    }

    /**
     * The value goes straight to the TextView, so a null clears the footer text.
     */
    fun setFooterText(text: String?) {
        binding.footerText.text = text
    }
}
