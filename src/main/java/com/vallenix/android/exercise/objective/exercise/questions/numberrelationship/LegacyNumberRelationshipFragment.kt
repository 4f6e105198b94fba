/*
 * Hosts a single number-relationship question inside a plain vertical LinearLayout. onCreateView
 * must run before renderQuestion, because it creates both the root layout and the KeyboardUI, and
 * both are lateinit. renderQuestion makes a Solution from the question, wraps the view model's
 * answer storage in a UserAnswerState, and passes both to NumberRelationshipQuestionCreator, which
 * builds the view that is then attached to the root. The keyboard is closed whenever the fragment
 * pauses or becomes invisible.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer
import com.vallenix.android.question.common.fragment.BaseQuestionFragment
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnswerContext
import unnamed.AnswerResultStore
import unnamed.ExerciseFeatures
import unnamed.GsonHolder
import unnamed.MaterialViewCreator
import unnamed.ResultPageBuilder
import unnamed.SolutionsState
import unnamed.UserAnswerState

class LegacyNumberRelationshipFragment : BaseQuestionFragment() {
    private lateinit var rootView: LinearLayout
    private lateinit var keyboardUI: KeyboardUI

    override fun getRootView(): LinearLayout = rootView

    override fun renderQuestion(question: Question?) {
        // A null question leaves the root layout empty.
        if (question == null) return

        val activity = activity as BaseActivity
        val tiCourse = exerciseInfo().getTiCourse()
        val exercise = viewModel.getExercise()
        // The question is written to JSON and read back as a Solution, so every field with a
        // matching name is copied into a new object; the state holds a one-element list.
        val solutions = SolutionsState(listOf(GsonHolder.fromJson(GsonHolder.get().toJson(question), Solution::class.java)))
        // This adapter sends the creator's answer reads to the view model's answer holder and its
        // writes to the fragment's own saveAnswer.
        val userAnswerState = object : UserAnswerState {
            override fun getAnswer(questionId: Long): UserAnswer? {
                return this@LegacyNumberRelationshipFragment.viewModel.getAnswerHolder().get(questionId)
            }

            override fun getAnswerLiveData(questionId: Long): LiveData<UserAnswer> {
                // Each call wraps a snapshot taken at that moment, so answers saved later are not
                // emitted through this LiveData.
                return MutableLiveData(getAnswer(questionId))
            }

            override fun syncAnswers(observer: BaseRspObserver<Boolean>) {
                this@LegacyNumberRelationshipFragment.viewModel.getAnswerSync().flush()
            }

            override fun saveAnswer(questionId: Long, userAnswer: UserAnswer, sync: Boolean) {
                // Only the inner answer reaches the fragment's saveAnswer, which takes no question
                // id.
                this@LegacyNumberRelationshipFragment.saveAnswer(userAnswer.answer)
            }
        }
        // The MaterialViewCreator given here is what the creator later returns as the question's
        // view factory.
        val creator = NumberRelationshipQuestionCreator(
            viewModel.getExerciseContext(), userAnswerState, solutions, activity, MaterialViewCreator(
            exercise,
            activity,
            AnswerContext(tiCourse, activity, ExerciseFeatures(tiCourse, exercise), null, resultLauncher()),
            ResultPageBuilder(tiCourse, AnswerResultStore(), resultLauncher(), activity)
            ), keyboardUI)

        // The trailing empty lambda is the answer-confirm callback, so confirming does nothing
        // extra here.
        val questionView = creator.newQuestionView(
            question, this, rootView, QuestionUIComposer(
                MaterialQuestionComposer(
                    tiCourse, exercise.sheet, solutions, activity
                ), activity
            )
        ) {}
        questionView.attach(rootView)
    }

    override fun renderAnswer(layout: LinearLayout?, question: Question?, answer: Answer?) {
    }

    override fun setAnswerVisible(visible: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The keyboard is created here, so it exists before renderQuestion hands it to the
        // creator.
        keyboardUI = KeyboardUI(activity as BaseActivity)
        val ll = LinearLayout(inflater.context)
        ll.orientation = LinearLayout.VERTICAL
        rootView = ll
        return ll
    }

    override fun onPause() {
        keyboardUI.close()
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can run before onCreateView, and the isInitialized check stops an
        // uninitialized lateinit access in that case.
        if (!isVisibleToUser && this::keyboardUI.isInitialized) {
            keyboardUI.close()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(exerciseId: Long, questionId: String): BaseQuestionFragment = LegacyNumberRelationshipFragment().also {
            // The exercise id and question id travel as fragment arguments, so they survive when
            // the fragment is recreated.
            it.arguments = BaseQuestionFragment.createArguments(exerciseId, questionId)
        }
    }

}
