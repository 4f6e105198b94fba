/*
 * Runs the answer panel for subjective questions. updateUserAnswer shows the panel for one
 * question and records it in currentIndex, which the save, camera, keyboard and voice buttons then
 * act on. Each input way is a callback object given the question id, index and current answer.
 * They call back into this class to fill the text, switch between speech and keyboard, or apply
 * OCR text. Saving writes a fresh WritingAnswer into the UserAnswerState, keeping only the time of
 * the previous answer.
 */
package com.vallenix.android.exercise.sujective.input

import android.app.Activity
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.WritingAnswer
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding
import unnamed.AnswerHelper
import unnamed.PageRouter
import unnamed.RouteRequest
import unnamed.TextWatcherAdapter
import unnamed.UserAnswerState

/**
 * The input panel inset under a subjective exercise: one question's answer is written here at a
 * time, by keyboard, speech, the full-screen input page or a photo read by OCR, and saved into the
 * exercise's answers.
 */
class InsetSubjectInputUI(
    val activity: FragmentActivity,
    tiCourse: String,
    val inputKey: String,
    val controlViewBinding: ExerciseSubjectiveControlViewBinding,
    private val questionIds: LongArray,
    private val userAnswerState: UserAnswerState,
    /** The solutions of the questions, in their order; the smart pen writes against them. */
    val solutions: List<Solution>,
) {

    /**
     * Tracks the keyboard inset for the input part and can collapse it inside the panel root.
     */
    val collapsableInputState = CollapsableInputViewUIState(controlViewBinding.keyboardInputPart, controlViewBinding.rootView)

    val ocrRecognizer = OcrRecognizer(activity, tiCourse)

    /**
     * The question the panel is editing; updateUserAnswer sets it, and the buttons read it.
     */
    private var currentIndex = 0

    init {
        val binding = controlViewBinding
        // Hidden until updateUserAnswer shows it for a question.
        binding.rootView.visibility = View.GONE
        binding.inputEdit.addTextChangedListener(object : TextWatcherAdapter(binding.inputEdit) {
            override fun afterTextChanged(s: Editable) {
                // Keeps the character counter up to date with each edit.
                refreshInputState()
            }
        })
        binding.keyboardInputSave.setOnClickListener {
            // Saves before hiding. Hiding leaves the text in the field, so it only changes again
            // when updateUserAnswer runs.
            saveAnswer(currentIndex, binding.inputEdit.text.toString())
            hide()
        }
        binding.keyboardInputClose.setOnClickListener { hide() }
        // subIndex 1 picks IdleOcrCallback in startInput.
        binding.cameraView.setOnClickListener { startInput(currentIndex, 1, false) }
        binding.keyboardView.setOnClickListener {
            // In speech mode the input page's text replaces the selection, else it is inserted.
            val callback = if (binding.inputSpeechInput.visibility == View.VISIBLE) {
                // The speech part is showing, so this is speech mode.
                VoiceInputCallback(this, binding)
            } else {
                KeyboardInputCallback(this, binding)
            }
            callback(questionIds[currentIndex], currentIndex, currentAnswer(currentIndex))
        }
        // subIndex 2 picks IdleSpeechCallback. setupSpeechInput may replace this listener, and
        // toKeyboard puts it back.
        binding.voiceView.setOnClickListener { startInput(currentIndex, 2, false) }
    }

    /** subIndex 0 is the keyboard, 1 the camera, 2 speech. */
    fun startInput(questionIndex: Int, subIndex: Int, isSmartpen: Boolean) {
        // The smart pen comes first, so subIndex 1 with isSmartpen true still uses
        // SmartPenInputCallback. Any subIndex other than 1 or 2 falls to the keyboard.
        val callback: (Long, Int, UserAnswer) -> Unit = when {
            isSmartpen -> SmartPenInputCallback({ KeyboardUtils.hideSoftInput(controlViewBinding.inputEdit) }, this)
            subIndex == 1 -> IdleOcrCallback(this)
            subIndex == 2 -> IdleSpeechCallback(this)
            else -> IdleKeyboardCallback(this)
        }
        // An index outside questionIds throws here.
        callback(questionIds[questionIndex], questionIndex, currentAnswer(questionIndex))
    }

    /** Writes the answer on the full-screen input page, then goes on in the panel. */
    fun onInputClick(questionIndex: Int) {
        WarpActivityCallback(this)(questionIds[questionIndex], questionIndex, currentAnswer(questionIndex))
    }

    /** The pen writes the question's answer: the panel opens on it, without the soft keyboard. */
    fun applySmartPenSolution(questionIndex: Int, solution: Solution, displayIndex: Long) {
        // The text comes from the stored answer of that question, turned into display form.
        updateUserAnswer(questionIndex, AnswerHelper.toDisplayAnswer(currentAnswer(questionIndex)), controlViewBinding)
        // Passing false opens the panel expanded and hides the speech part.
        bindKeyboardState(controlViewBinding, false)
        refreshInputState()
    }

    fun updateUserAnswer(questionIndex: Int, displayAnswer: String, binding: ExerciseSubjectiveControlViewBinding) {
        // Set first, so a save after this goes to this question.
        currentIndex = questionIndex
        binding.rootView.visibility = View.VISIBLE
        // The title is 1-based: index 0 shows 第1题.
        binding.questionTitle.text = "第${questionIndex + 1}题"
        binding.inputEdit.setText(displayAnswer)
        // The caret goes to the end of the loaded text.
        binding.inputEdit.setSelection(displayAnswer.length)
    }

    fun bindKeyboardState(binding: ExerciseSubjectiveControlViewBinding, collapsed: Boolean) {
        binding.inputSpeechInput.visibility = View.GONE
        collapsableInputState.listenKeyboardInsets(collapsed)
    }

    fun refreshInputState() {
        val binding = controlViewBinding
        // Shows the length of the field: "abc" gives "3".
        binding.inputLimit.text = binding.inputEdit.length().toString()
    }

    fun setupSpeechInput(binding: ExerciseSubjectiveControlViewBinding) {
        // Starts with speech input toggled off, then points the voice button at the speech click
        // handler.
        VoiceInputToggleCallback(::toKeyboard, this)(false)
        val clickCallback = VoiceInputClickCallback(binding, this, ::toKeyboard)
        // Replaces the listener set in init; toKeyboard restores it.
        binding.voiceView.setOnClickListener { clickCallback(it) }
    }

    fun applyRecognizedText(text: String?, questionIndex: Int, currentData: UserAnswer) {
        // A null result leaves the panel as it is.
        if (text == null) return
        controlViewBinding.keyboardInputPart.bindCollapseHandle(
            controlViewBinding.collapseHandle,
            OcrTextCallback(this, questionIndex, currentData, text)
        )
    }

    fun insertText(text: String, et: EditText) {
        // The selection can run backwards or be -1 when there is none, so min, max and the clamp
        // to 0 make a valid range. A selection from 5 back to 2 replaces 2..5, and a caret at 3
        // inserts at 3.
        val start = minOf(et.selectionStart, et.selectionEnd).coerceAtLeast(0)
        et.text.replace(start, maxOf(et.selectionStart, et.selectionEnd).coerceAtLeast(0), text)
    }

    fun insertSpeechText(text: String, et: EditText, append: Boolean) {
        if (append) et.append(text) else insertText(text, et)
    }

    private fun toKeyboard() {
        val binding = controlViewBinding
        binding.inputSpeechInput.visibility = View.GONE
        // Puts back the voice listener from init, which setupSpeechInput replaced.
        binding.voiceView.setOnClickListener { startInput(currentIndex, 2, false) }
        collapsableInputState.listenKeyboardInsets(false)
        KeyboardUtils.showSoftInput(binding.inputEdit)
    }

    private fun hide() {
        KeyboardUtils.hideSoftInput(controlViewBinding.inputEdit)
        controlViewBinding.rootView.visibility = View.GONE
    }

    private fun currentAnswer(questionIndex: Int): UserAnswer {
        val questionId = questionIds[questionIndex]
        // A missing answer gives a new UserAnswer for display only; nothing is stored until
        // saveAnswer runs.
        return userAnswerState.getAnswer(questionId) ?: UserAnswer().also {
            it.questionId = questionId
            it.questionIndex = questionIndex
        }
    }

    private fun saveAnswer(questionIndex: Int, text: String) {
        val questionId = questionIds[questionIndex]
        // A new object replaces the stored answer, so only the id, the index, the text and the
        // time are carried over.
        val userAnswer = UserAnswer()
        userAnswer.questionId = questionId
        userAnswer.questionIndex = questionIndex
        userAnswer.answer = WritingAnswer().also { it.answer = text }
        // The time already spent is kept, or 0 when there is no earlier answer.
        userAnswer.time = userAnswerState.getAnswer(questionId)?.time ?: 0
        userAnswerState.saveAnswer(questionId, userAnswer, false)
    }

    /** Reads a question's handwriting from a photo through the course's OCR page. */
    class OcrRecognizer(private val activity: FragmentActivity, private val tiCourse: String) {
        fun recognize(questionId: Long, onText: (String) -> Unit) {
            // For example, course "xingce" and question 12 open "/xingce/ocr/question/12".
            val request = RouteRequest.Builder().path("/$tiCourse/ocr/question/$questionId").build()
            PageRouter(activity.activityResultRegistry).startForResult(activity, request) { result ->
                val text = result.data?.getStringExtra("recognition_result")
                // A cancel, or a result without text, calls nothing.
                if (result.resultCode == Activity.RESULT_OK && text != null) {
                    onText(text)
                }
            }
        }
    }
}
