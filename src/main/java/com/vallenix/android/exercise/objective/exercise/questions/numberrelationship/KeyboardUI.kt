/*
 * Shows a bottom PopupWindow holding either a key pad or a row of choice buttons, wires its keys
 * to caller callbacks, and scrolls the host container so the focused rect stays visible. attach
 * and attachChoiceKeyboard rebind the popup already showing when its binding has the requested
 * type; otherwise the companion factories inflate a new one, measure it, show it through
 * popKeyboardWith and bind its keys. popKeyboardWith returns a function, kept in dismissAction,
 * that starts the close animation and takes a continuation; close and every later keyboard
 * creation run through it. The popup, binding, dismissAction and back-press callback are state
 * shared by all these calls.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipChoiceItemBinding
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipChoiceKeyboardBinding
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipKeyboardBinding
import com.vallenix.android.ui.shadow.ShadowButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.KeyboardAnimator

class KeyboardUI(private val baseActivity: BaseActivity) {
    /**
     * Function returned by popKeyboardWith for the latest popup; its argument is handed to
     * KeyboardAnimator.animateKeyboardShow as the end callback. It is never reset to null, so
     * after the first keyboard every new keyboard is created through it.
     */
    private var dismissAction: ((() -> Unit) -> Unit)? = null

    /**
     * Null while no keyboard is shown; the popup's dismiss listener sets it back to null.
     */
    private var popupWindow: PopupWindow? = null
    private val scrollHelper = KeyboardAnimator()
    /**
     * Its type decides in attach and attachChoiceKeyboard whether the showing popup can be rebound
     * or must be replaced.
     */
    private var binding: Any? = null // 当前键盘的绑定对象
    /**
     * Registered disabled; popKeyboardWith enables it and dismissAction disables it, so Back only
     * closes while a keyboard is up.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    init {
        baseActivity.onBackPressedDispatcher.addCallback(backPressedCallback)
        // The observer removes itself, so the popup is dismissed once per destroy.
        baseActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Dismisses a still-open popup so it does not outlive the activity window.
            override fun onDestroy(owner: LifecycleOwner) {
                popupWindow?.dismiss()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun attach(
        container: ViewGroup,
        focusRect: Rect,
        callback: (String, View) -> Unit = { _, view ->
            // 点击完成键时收起键盘
            if (view.id == R.id.key_done) {
                close()
            }
        }
    ) {
        // Only the same keyboard type is reused; a choice keyboard that is showing falls through
        // to building a new key pad.
        if (popupWindow?.isShowing == true && binding is QuestionNumberRelationshipKeyboardBinding) {
            // Rebinding replaces every key listener, so the new callback takes effect on the
            // existing views.
            bindsKeys(binding as QuestionNumberRelationshipKeyboardBinding, callback)
            // 如果键盘已经显示，只需更新数字
            scrollHelper.animateScrollToFocus(
                focusRect,
                Rect(
                    container.scrollX + container.paddingLeft,
                    container.scrollY + container.paddingTop,
                    container.scrollX + container.width - container.paddingRight,
                    container.scrollY + container.height - container.paddingBottom
                ),
                container
            )
        } else {
            if (dismissAction == null) {
                // binding is assigned here, whereas createChoiceKeyboard stores its own binding.
                binding = createKeyboardBinding(this, callback, container, focusRect)
            } else {
                // Creation is passed as the end callback of the previous keyboard's close
                // animation.
                dismissAction?.invoke {
                    binding = createKeyboardBinding(this, callback, container, focusRect)
                }
            }
        }
    }

    fun attachChoiceKeyboard(
        container: ViewGroup,
        focusRect: Rect,
        choices: List<String>,
        selectedChoice: String?,
        title: String = "请点击选择正确答案",
        callback: (String) -> Unit
    ) {
        if (popupWindow?.isShowing == true && binding is QuestionNumberRelationshipChoiceKeyboardBinding) {
            bindChoiceKeys(title, binding as QuestionNumberRelationshipChoiceKeyboardBinding, choices, selectedChoice, callback)
            scrollHelper.animateScrollToFocus(
                focusRect,
                Rect(
                    container.scrollX + container.paddingLeft,
                    container.scrollY + container.paddingTop,
                    container.scrollX + container.width - container.paddingRight,
                    container.scrollY + container.height - container.paddingBottom
                ),
                container
            )
        } else {
            if (dismissAction == null) {
                createChoiceKeyboard(this, container, focusRect, choices, selectedChoice, callback, title)
            } else {
                dismissAction?.invoke {
                    createChoiceKeyboard(this, container, focusRect, choices, selectedChoice, callback, title)
                }
            }
        }
    }

    /**
     * Does nothing if no keyboard was ever shown; otherwise the popup is dismissed as the end
     * callback of the close animation.
     */
    fun close() {
        dismissAction?.invoke {
            popupWindow?.dismiss()
        }
    }


    /**
     * Width is exactly the width of the container's parent, e.g. 1080 px, and height may grow to
     * the content's own size; the container must have a View parent or the cast throws.
     */
    private fun measureKeyboard(contentView: View, container: View) {
        // 按父容器宽度测量键盘视图
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                (container.parent as View).width,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(99999, View.MeasureSpec.AT_MOST)
        )
    }

    private fun popKeyboardWith(
        container: ViewGroup,
        anchor: View,
        keyboardContent: View,
        closeButton: View,
        focusRect: Rect
    ): (() -> Unit) -> Unit {
        // 关闭旧的键盘
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }

        // 创建新的PopupWindow
        popupWindow = PopupWindow(
            anchor,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 设置键盘关闭监听
        val paddingBottomOnKeyboardHidden = container.paddingBottom
        popupWindow?.setOnDismissListener {
            popupWindow = null
            container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                paddingBottomOnKeyboardHidden
            )
        }
        // Shown full width at the bottom of the container's window.
        popupWindow?.showAtLocation(container, Gravity.BOTTOM, 0, 0)
        // Posted so the scroll runs after the popup content has been laid out.
        container.post {
            scrollKeyboardIntoView(container, focusRect, keyboardContent)
        }
        backPressedCallback.isEnabled = true
        // Also disables Back handling.
        val dismissAction: (() -> Unit) -> Unit = { onAnimatorEnd: () -> Unit ->
            scrollHelper.animateKeyboardShow(
                container,
                keyboardContent,
                paddingBottomOnKeyboardHidden,
                onAnimatorEnd
            )
            backPressedCallback.isEnabled = false
        }
        closeButton.setOnClickListener { view ->
            close()
            // Reports the click to the Sensors Data analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return dismissAction
    }

    private fun scrollKeyboardIntoView(
        container: ViewGroup,
        focusRect: Rect,
        keyboardContent: View
    ) {
        scrollHelper.animateKeyboardHide(container, focusRect, keyboardContent)
    }

    companion object {
        private fun createKeyboardBinding(
            keyboardUI: KeyboardUI,
            callback: (String, View) -> Unit,
            container: ViewGroup,
            focusRect: Rect
        ): QuestionNumberRelationshipKeyboardBinding {
            // 初始化绑定
            val binding = QuestionNumberRelationshipKeyboardBinding.inflate(
                LayoutInflater.from(
                    container.context
                )
            )

            keyboardUI.measureKeyboard(binding.root, container)
            // dismissAction is replaced before keys are bound, so it always refers to this popup.
            keyboardUI.dismissAction = keyboardUI.popKeyboardWith(
                container,
                binding.root,
                binding.keyboardContent,
                binding.closeView,
                focusRect
            )
            bindsKeys(binding, callback)
            return binding
        }

        private fun bindsKeys(
            binding: QuestionNumberRelationshipKeyboardBinding,
            callback: (String, View) -> Unit
        ) {
            // 设置键盘按钮点击事件
            val action: (Int) -> Unit = { keyId ->
                val keyView = binding.keyboardContent.findViewById<View>(keyId)
                keyView?.setOnClickListener { buttonView ->
                    val text = (keyView as? TextView)?.text?.toString() ?: ""
                    callback(text, keyView)
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
            }

            // Both reference groups are wired with the same callback.
            binding.keys.referencedIds.forEach { action(it) }
            binding.keysAlpha.referencedIds.forEach { action(it) }
        }

        private fun bindChoiceKeys(
            title: String,
            binding: QuestionNumberRelationshipChoiceKeyboardBinding,
            choices: List<String>,
            currentValue: String?,
            callback: (String) -> Unit
        ) {
            binding.title.text = title
            // Existing buttons are reused; the next two branches make their count match choices,
            // e.g. 4 buttons and 2 choices removes indices 2 and 3, 2 buttons and 5 choices
            // inflates 3 more.
            val chainIds = binding.keys.referencedIds.toList()
            if (chainIds.size > choices.size) {
                for (i in choices.size until chainIds.size) {
                    binding.keysContainer.findViewById<View>(chainIds[i]).also {
                        binding.keys.removeView(it)
                        // Removed from the helper and the container so referencedIds stays in step
                        // with the views.
                        binding.keysContainer.removeView(it)
                    }
                }
            } else {
                for (i in chainIds.size until choices.size) {
                    QuestionNumberRelationshipChoiceItemBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.keysContainer,
                        false
                    ).root.also { button ->
                        button.id = View.generateViewId()
                        binding.keysContainer.addView(button)
                        binding.keys.addView(button)
                    }
                }
            }
            // Re-read after the changes above; index i maps to choice i.
            val keyIds = binding.keys.referencedIds
            choices.forEachIndexed { index, choice ->
                val button = binding.keysContainer.findViewById<View>(keyIds[index]) as ShadowButton
                button.text = choice
                // If several choices equal currentValue, all of them start selected.
                button.isSelected = choice == currentValue
                button.setOnClickListener {
                    onChoiceClick(binding, callback, it)
                }
            }

            // Null keeps the selection states set above and only repaints colors.
            updateChoiceSelection(binding, null)

        }

        private fun onChoiceClick(
            binding: QuestionNumberRelationshipChoiceKeyboardBinding,
            callback: (String) -> Unit,
            it: View
        ) {
            // Marked selected before the update so the clicked button wins; the update then clears
            // every other button.
            it.isSelected = true
            updateChoiceSelection(binding, it)
            callback((it as ShadowButton).text.toString())
        }

        private fun createChoiceKeyboard(
            keyboardUI: KeyboardUI,
            container: ViewGroup,
            focusRect: Rect,
            choices: List<String>,
            currentValue: String?,
            callback: (String) -> Unit,
            title: String
        ) {
            // 初始化绑定
            val binding = QuestionNumberRelationshipChoiceKeyboardBinding.inflate(
                LayoutInflater.from(
                    container.context
                )
            )

            keyboardUI.measureKeyboard(binding.root, container)
            keyboardUI.dismissAction = keyboardUI.popKeyboardWith(
                container,
                binding.root,
                binding.keyboardContent,
                binding.closeView,
                focusRect
            )
            bindChoiceKeys(title, binding, choices, currentValue, callback)
            // Stored after popKeyboardWith and binding, so the reuse check in attachChoiceKeyboard
            // sees only a fully set up keyboard.
            keyboardUI.binding = binding
        }

        private fun updateChoiceSelection(
            binding: QuestionNumberRelationshipChoiceKeyboardBinding,
            selectedButton: View?
        ) {
            // Throws if a referenced id has no ShadowButton in keysContainer.
            val cache = binding.keys.referencedIds.map {
                binding.keysContainer.findViewById<ShadowButton>(it)!!
            }
            cache.forEach {
                // With a button given, exactly that one is selected; with null, each button keeps
                // its state.
                it.isSelected = selectedButton?.let { btn ->
                    it == btn
                } ?: it.isSelected
                // Selected buttons get white text, blue fill and blue border; others get the
                // manatee text and choice background and border colors.
                it.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        if (it.isSelected) R.color.fb_white else R.color.fb_manatee,
                        null
                    )
                )
                it.setFillColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        if (it.isSelected) R.color.fb_blue else R.color.question_number_relationship_keyboard_choice_bg,
                        null
                    )
                )
                it.setBorderColor(
                    if (it.isSelected) {
                        (ResourcesCompat.getColor(binding.root.resources, R.color.fb_blue, null))
                    } else {
                        ResourcesCompat.getColor(
                            binding.root.resources,
                            R.color.question_number_relationship_keyboard_choice_border,
                            null
                        )
                    }
                )
            }

        }
    }
}
