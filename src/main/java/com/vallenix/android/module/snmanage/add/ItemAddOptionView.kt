/*
 * Builds one labelled row of the item-add form: a name label, an editable input and a unit label,
 * all inflated from a layout and reached through the binding. The constructor fills these views
 * from XML attributes, and the public properties read and write the same child views directly.
 * Click handlers are stored in fields and installed by their setters, and a tap on the unit falls
 * back to the input handler. A text watcher cuts input longer than maxLength and makes non-empty
 * text bold.
 */
package com.vallenix.android.module.snmanage.add

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.module.snmanage.R
import com.vallenix.android.module.snmanage.databinding.SnManageItemAddItemBinding

/**
 * 物品的基本信息项视图
 */
class ItemAddOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding: SnManageItemAddItemBinding
    /**
     * Any value of zero or below, including the default -1, turns the length limit off; it is set
     * only from the android:maxLength attribute or by callers.
     */
    var maxLength = -1

    var nameClickListener: ((TextView) -> Unit)? = null
        set(value) {
            field = value
            // A null value leaves the old click handler on the name view, but that handler reads
            // the now-null field, so taps do nothing.
            value?.let {
                binding.name.setOnClickListener {
                    nameClickListener?.invoke(binding.name)
                }
            }
        }

    /**
     * 非空表示输入框可点击
     */
    var inputClickListener: ((EditText) -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                binding.input.setOnClickListener {
                    inputClickListener?.invoke(binding.input)
                }
                // Assigning the property to itself runs its setter, which installs the unit click
                // handler so a tap on the unit reaches the input handler when no unit handler is
                // set.
                unitClickListener = unitClickListener
            }
            // Only the input's own handler is removed; the unit handler stays, and after this its
            // fallback call finds a null input handler and does nothing.
            if (field == null) {
                binding.input.setOnClickListener(null)
            }
        }

    var text: CharSequence
        get() = binding.input.text
        set(value) = binding.input.setText(value)

    var name: CharSequence
        get() = binding.name.text
        set(value) {
            binding.name.text = value
        }

    var unitClickListener: ((TextView) -> Unit)? = null
        set(value) {
            field = value
            binding.unit.setOnClickListener {
                // The elvis fallback runs only when unitClickListener is null, because a handler
                // that is set returns Unit, which is not null.
                unitClickListener?.invoke(binding.unit) ?: inputClickListener?.invoke(binding.input)
            }
        }

    var hint: CharSequence
        get() = binding.input.hint
        set(value) {
            binding.input.hint = value
        }

    var unit: CharSequence
        get() = binding.unit.text
        set(value) {
            binding.unit.text = value
        }

    var inputType: Int
        get() = binding.input.inputType
        set(value) {
            binding.input.inputType = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.sn_manage_item_add_item, this)
        // The layout was inflated into this view, so the binding is bound to this view rather than
        // to a separately inflated root.
        binding = SnManageItemAddItemBinding.bind(this)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ItemAddOptionView).let {
                for (i in 0 until it.indexCount) {
                    val attr = it.getIndex(i)
                    when (attr) {
                        R.styleable.ItemAddOptionView_itemAdd_name -> {
                            binding.name.text = it.getString(attr)
                        }
                        R.styleable.ItemAddOptionView_itemAdd_nameIcon -> {
                            val icon = it.getDrawable(attr)?.apply {
                                // setCompoundDrawables draws with the bounds already set on the
                                // drawable, so they are set to the drawable's minimum size first.
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }
                            binding.name.setCompoundDrawables(null, null, icon, null)
                        }
                        R.styleable.ItemAddOptionView_android_text -> {
                            binding.input.setText(it.getString(attr))
                        }
                        R.styleable.ItemAddOptionView_android_hint -> {
                            binding.input.hint = it.getString(attr)
                        }
                        R.styleable.ItemAddOptionView_android_inputType -> {
                            binding.input.also { input ->
                                input.inputType = it.getInt(attr, InputType.TYPE_CLASS_TEXT)
                                // A TYPE_NULL input is made unfocusable, so tapping it does not
                                // bring up the keyboard; the click goes to inputClickListener
                                // instead.
                                if (input.inputType == InputType.TYPE_NULL) {
                                    input.isFocusable = false
                                    input.isFocusableInTouchMode = false
                                }
                            }
                        }
                        R.styleable.ItemAddOptionView_android_maxLength -> {
                            maxLength = it.getInt(attr, -1)
                        }
                        R.styleable.ItemAddOptionView_itemAdd_unit -> {
                            binding.unit.text = it.getString(attr)
                        }
                        R.styleable.ItemAddOptionView_itemAdd_unitIcon -> {
                            val icon = it.getDrawable(attr)?.apply {
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }
                            binding.unit.setCompoundDrawables(null, null, icon, null)
                        }
                    }
                }
                // The watcher is added only inside the attrs check, so a view built in code
                // without attributes gets no length limit and no bolding.
                binding.input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s != null) {
                            // With maxLength 5 and typed text "abcdefg" (7), delete(5, 7) leaves
                            // "abcde" and the cursor moves to 5. The setText call fires this
                            // watcher again, but length 5 is not above 5, so it does not loop.
                            if (maxLength > 0 && s.length > maxLength) {
                                binding.input.apply {
                                    setText(s.delete(maxLength, s.length))
                                    setSelection(maxLength)
                                }
                                ToastUtils.showShort("最大长度 $maxLength")
                            }
                            // The input text is bold only while it has content; an empty field
                            // shows its hint in normal weight.
                            binding.input.paint.isFakeBoldText = s.isNotEmpty()
                        }
                    }
                })
                // The TypedArray is recycled after every attribute has been read; the watcher does
                // not use it.
                it.recycle()
            }
        }
    }
}
