/*
 * A search input row built on ConstraintLayout: it inflates a text field, a clear button and a
 * cancel button, reads hint, hint-as-query, cancel visibility and text size from XML attributes,
 * then styles the views and wires their events. Pressing search or enter reads searchText; a blank
 * query goes to onInterceptSearch or a toast, while any other query hides the keyboard and goes to
 * onSearch. Text edits toggle the clear button, and cancel clears the field and then backs out of
 * the hosting Activity unless onCancel returns true. All callbacks go through one optional
 * SearchListener.
 */
package com.vallenix.android.app.ui.titlebar

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.R
import com.vallenix.android.app.ui.databinding.TitleBarSearchBinding
import unnamed.DensityUtils
import unnamed.RoundedDrawable
import unnamed.CharSequenceUtils

/**
 * 搜索输入栏
 */
class SearchBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Set once in init; initUI and initEvent both need it, so it must be bound before they run.
     */
    private var binding: TitleBarSearchBinding
    private var listener: SearchListener? = null
    /**
     * Read only at construction; setSearchHint later changes the field's hint directly and does
     * not touch this value.
     */
    private val hintText: String?
    private var searchHintEnabled = false
    /**
     * Declared false but overwritten in init from the attribute, whose default is true.
     */
    private var cancelVisible = false
    val inputView: EditText get() = binding.editView
    var searchText: String?
        get() {
            // Trimming makes whitespace-only input count as empty, e.g. "  shoes " becomes
            // "shoes".
            var text = binding.editView.text?.toString()?.trim()
            // Hint fallback: input "   " with hint "phones" and the flag on yields "phones"; with
            // the flag off, or with no hint, it yields an empty or null result.
            if (CharSequenceUtils.isEmpty(text) && searchHintEnabled) text = binding.editView.hint?.toString()?.trim()
            return text
        }
        set(text) {
            // Puts the cursor after the new text; null text leaves it at 0.
            binding.editView.run {
                setText(text)
                setSelection(text?.length ?: 0)
            }
        }

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.title_bar_search, this)
        binding = TitleBarSearchBinding.bind(this)
        // The styled attributes must be recycled after reading, so all values are copied out
        // before recycle and before UI setup.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SearchBar, defStyleAttr, 0)
        hintText = typedArray.getString(R.styleable.SearchBar_SearchBar_hint)
        searchHintEnabled = typedArray.getBoolean(R.styleable.SearchBar_SearchBar_search_hint, false)
        cancelVisible = typedArray.getBoolean(R.styleable.SearchBar_SearchBar_cancel_visible, true)
        // The default is 16dp converted to pixels, and the size is applied with COMPLEX_UNIT_PX so
        // it is not scaled a second time.
        val searchTextSize = typedArray.getDimension(R.styleable.SearchBar_SearchBar_search_text_size, DensityUtils.dp2px(16f).toFloat())
        typedArray.recycle()
        initUI(binding, searchTextSize)
        initEvent(binding)
    }

    override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
        // Only WRAP_CONTENT heights are replaced, with the title bar dimension, by mutating the
        // passed params; the bar gets 15dp start and 7dp vertical padding but 0 end padding.
        if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.title_bar_h)
            val hPadding = DensityUtils.dp2px(15f)
            val vPadding = DensityUtils.dp2px(7f)
            setPadding(hPadding, vPadding, 0, vPadding)
            binding.cancelView.run {
                // The 15dp end spacing moves onto the cancel view, keeping its other padding as it
                // is.
                setPadding(paddingStart, paddingTop, hPadding, paddingBottom)
            }
        }
        super.setLayoutParams(layoutParams)
    }

    private fun initUI(binding: TitleBarSearchBinding, searchTextSize: Float) {
        binding.run {
            cancelView.visibility = if (cancelVisible) View.VISIBLE else View.GONE
            inputBgView.background = RoundedDrawable(resources.getColor(R.color.search_bar_bg),
                    0,
                    0,
                    DensityUtils.dp2px(300f).toFloat())
            editView.hint = hintText
            editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize)
        }
    }

    private fun initEvent(binding: TitleBarSearchBinding) {
        binding.run {
            editView.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) showKeyboard()
                // Returning false lets the EditText still handle the touch itself; on finger-up
                // the keyboard is shown, which also calls onInputClick.
                false
            }
            editView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    editView.setSelection(editView.text?.toString()?.length ?: 0)
                }
            }
            // Only ACTION_UP of search or enter is consumed; the matching ACTION_DOWN returns
            // false.
            editView.setOnKeyListener { v, keyCode, event ->
                if (KeyEvent.ACTION_UP == event.action && (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode)) {
                    val query = this@SearchBar.searchText
                    // With a listener, onInterceptSearch returning true hides the keyboard and
                    // consumes the key with no toast; otherwise, or with no listener, a short
                    // toast is shown.
                    if (CharSequenceUtils.isEmpty(query)) {
                        listener?.let {
                            if (it.onInterceptSearch()) {
                                hideKeyboard()
                                return@setOnKeyListener true
                            }
                        }
                        ToastUtils.showShort("请输入要查询的关键词")
                    } else {
                        val newSearchText = editView.text?.toString()?.trim()
                        CharSequenceUtils.isEmpty(newSearchText)
                        hideKeyboard()
                        // The query passed on is the trimmed text, or the hint when the fallback
                        // applied.
                        listener?.onSearch(query)
                    }
                    true
                } else {
                    false
                }
            }
            editView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // onTextEmpty fires before onTextChanged, and onTextChanged is called for
                    // every edit, including one that empties the field.
                    if (s == null || s.isEmpty()) {
                        listener?.onTextEmpty()
                        clearView.visibility = View.GONE
                    } else clearView.visibility = View.VISIBLE
                    listener?.onTextChanged(s)
                }

            })
            clearView.setOnClickListener {
                // Setting empty text runs the watcher, so onTextEmpty fires and the clear button
                // hides before the keyboard reopens.
                editView.setText("")
                showKeyboard()
            }
            cancelView.setOnClickListener {
                hideKeyboard()
                // This runs the watcher too, so onTextEmpty fires before onCancel is asked.
                editView.setText(null)
                listener?.let {
                    if (it.onCancel()) return@setOnClickListener
                }
                goBack()
            }
        }
    }

    /**
     * Each call also fires onInputClick, including calls made from the clear button and from
     * touches.
     */
    fun showKeyboard() {
        this.binding.run {
            editView.requestFocus()
            editView.isCursorVisible = true
            KeyboardUtils.showSoftInput(editView)
        }
        listener?.onInputClick()
    }

    fun hideKeyboard() {
        this.binding.run {
            editView.clearFocus()
            editView.isCursorVisible = false
            KeyboardUtils.hideSoftInput(editView)
        }
    }

    /**
     * Returns true only when the context is itself an Activity; a wrapped context returns false
     * and nothing happens.
     */
    fun goBack(): Boolean {
        (context as? Activity)?.let {
            it.onBackPressed()
            return true
        }
        return false
    }

    /**
     * Updates both the stored flag and the view, so they stay in step.
     */
    fun setCancelVisible(visible: Boolean) {
        cancelVisible = visible
        binding.cancelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setListener(listener: SearchListener?) {
        this.listener = listener
    }

    fun setSearchHint(searchHint: String?) {
        binding.editView.hint = searchHint
    }

    /**
     * Only changes the flag; it takes effect on the next read of searchText.
     */
    fun setEnableSearchHint(enableSearchHint: Boolean) {
        searchHintEnabled = enableSearchHint
    }

    /**
     * No-op listener meant to be subclassed; onCancel returns false, so cancel still goes back,
     * and the other callbacks keep their interface defaults.
     */
    open class EmptyListener : SearchListener {
        override fun onSearch(query: String?) {
        }

        override fun onInputClick() {
        }

        /**
         * 如果返回为true，表示已经自己处理了，不往下走
         */
        override fun onCancel(): Boolean {
            return false
        }
    }

    interface SearchListener {
        fun onSearch(query: String?)

        fun onInputClick()

        /**
         * 如果返回为true，表示已经自己处理了，不往下走
         */
        fun onCancel(): Boolean

        /**
         * Called after each edit that leaves the field empty.
         */
        fun onTextEmpty() {}

        fun onTextChanged(s: CharSequence?) {}

        /**
         * 如果返回true为 拦截本次事件
         */
        fun onInterceptSearch(): Boolean {
            // By default nothing is intercepted, so a blank search shows the toast.
            return false
        }
    }
}
