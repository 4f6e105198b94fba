package com.vallenix.android.exercise.objective.exercise

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.question.common.R
import com.vallenix.android.question.common.databinding.QuestionAnswerCardFragmentBinding
import com.vallenix.android.retrofit.observer.BaseObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AnswerCardAdapter
import unnamed.AnswerCardUtils
import unnamed.CardAdapter
import unnamed.ClickListenerInterceptor
import unnamed.FavoriteViewModel
import unnamed.ExerciseFeatures
import unnamed.ExerciseMarkStore
import unnamed.ExerciseSubmitter
import unnamed.ExerciseUtils
import unnamed.MarkPanelController
import unnamed.PageRouter
import unnamed.QuestionMarks
import unnamed.UserAnswerState
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.clearItemDecorations
import androidx.lifecycle.LifecycleOwner

/**
 * Encapsulates the answer card UI: rendering, grid layout, adapter setup,
 * mark panel and action button listeners.
 *
 * @param exercise Exercise data for marking, submission checking, and ID tracking
 * @param sheet Sheet metadata for answer card grid configuration
 * @param exerciseFeatures Feature flags for mark panel visibility
 * @param userAnswerState User answer state for answer observations
 * @param collViewModel Collection view model for collection state observations
 * @param markState Exercise mark store for mark state observations
 * @param questionList Question list for state observations and mark panel answer mapping
 * @param submitter Submission delegate for submit button functionality
 * @param baseActivity Activity for mark panel initialization
 * @param dialogManager Dialog manager for mark panel dialogs
 * @param resultLauncher Result launcher for mark panel navigation
 * @param clickListenerInterceptor Click listener interceptor for click listener protection
 */
class AnswerCardUI(
    // Dependencies from fragment context
    private val exercise: Exercise,
    private val sheet: Sheet,
    private val exerciseFeatures: ExerciseFeatures,
    private val userAnswerState: UserAnswerState,
    private val collViewModel: FavoriteViewModel,
    private val markState: ExerciseMarkStore,
    private val questionList: List<Question>,
    private val submitter: ExerciseSubmitter,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val resultLauncher: PageRouter,
    private val clickListenerInterceptor: ClickListenerInterceptor
) {
    // Mark panel controller for handling mark actions
    private var cardController: MarkPanelController? = null

    /**
     * Creates and initializes the answer card view.
     *
     * This method performs the following operations:
     * 1. Inflates the QuestionAnswerCardFragmentBinding
     * 2. Sets up LiveData observers for state changes
     * 3. Configures the mark panel if enabled in exerciseFeatures
     * 4. Sets up the submit button click listener with protection
     *
     * @param container Parent ViewGroup to attach the inflated view
     * @param lifecycle Lifecycle for observing LiveData
     * @param posCallback Position callback for navigation
     * @param embedded True for embedded layout
     * @return QuestionAnswerCardFragmentBinding instance for binding access
     */
    fun createCardView(
        container: ViewGroup,
        lifecycle: LifecycleOwner,
        posCallback: (Int) -> Unit,
        embedded: Boolean = true
    ): QuestionAnswerCardFragmentBinding {
        // The third argument attaches the inflated layout to container, so the card is already in
        // the view tree when the observers, layout changes and listeners below are set up.
        val binding = QuestionAnswerCardFragmentBinding.inflate(
                LayoutInflater.from(container.context),
            container,
            true
        )

        // Set up LiveData observers for state changes
        renderAnswers(lifecycle, binding, posCallback, embedded)

        // Initialize mark panel if features enabled
        setupMarkPanel(binding)

        // Set up submit button click listener
        if (exercise.isSubmitted()) {
            // A submitted exercise gets a disabled, relabelled button and no click listener, so
            // submitter.submit() cannot be reached from this card afterwards.
            binding.submitButton.text = "已提交"
            binding.submitButton.isEnabled = false
            binding.submitButton.setBackgroundColor(Color.parseColor("#B1C4F6"))
        } else {
            // The submit action goes through clickListenerInterceptor; onSubmitClick submits first
            // and reports the click to analytics second.
            binding.submitButton.setOnClickListener(clickListenerInterceptor.wrap({
                onSubmitClick(it)
            }))
        }


        // The same binding is later passed back to render and applyCardLayout, so callers keep it
        // for the card's lifetime.
        return binding
    }

    /**
     * Applies embedded layout configuration.
     *
     * Shows the content group at full height, hides the header and pins the
     * answer card recycler to the top of its parent.
     *
     * @param binding QuestionAnswerCardFragmentBinding instance
     */
    fun applyCardLayout(binding: QuestionAnswerCardFragmentBinding ) {
        // Apply visibility and layout adjustments
        binding.contentGroup.visibility = View.VISIBLE
        val recyclerView = binding.answerCardRecycler
        val answerCardContainer = binding.contentGroup
        // The height is set on the existing layout params object and only takes effect on the next
        // layout pass.
        answerCardContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.titleBar.visibility = View.GONE

        // Configure ConstraintLayout for embedded answer card
        val constraintSet = ConstraintSet()
        constraintSet.clone(answerCardContainer)
        constraintSet.connect(
            R.id.answer_card_recycler,
            ConstraintLayout.LayoutParams.TOP,
            ConstraintLayout.LayoutParams.PARENT_ID,
            ConstraintLayout.LayoutParams.TOP
        )
        constraintSet.constrainHeight(
            R.id.answer_card_recycler,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        constraintSet.constrainWidth(
            R.id.answer_card_recycler,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        constraintSet.applyTo(answerCardContainer)
        (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The recycler's top margin is cleared so it sits flush with the container top; params
            // that do not carry margins are left alone.
            it.topMargin = 0
        }
    }

    /**
     * Renders the answer card.
     *
     * Refreshes the existing adapter when requested, otherwise rebuilds the
     * grid and adapter once the recycler has been laid out.
     *
     * @param binding QuestionAnswerCardFragmentBinding instance
     * @param posCallback Position callback for navigation
     * @param refresh True to refresh existing adapter, false to create new one
     * @param onCardRender Called when the adapter is created
     */
    fun render(
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        refresh: Boolean = false,
        onCardRender: () -> Unit = { }
    ) {
        // A refresh only reuses an adapter that already exists. A refresh that arrives before the
        // first build falls through to the full build, so early emissions still produce a card.
        if (binding.answerCardRecycler.adapter != null && refresh) {
            binding.answerCardRecycler.adapter?.notifyDataSetChanged()
        } else {

            // The build is posted to a later main-thread message so the recycler has been through
            // layout before the grid is configured.
            binding.answerCardRecycler.post {
                didGetViewHeightAgain(binding, onCardRender, posCallback)
            }

        }
    }

    private fun didGetViewHeightAgain(
        binding: QuestionAnswerCardFragmentBinding,
        onCardRender: () -> Unit,
        posCallback: (Int) -> Unit
    ) {
        // Existing decorations are removed before the grid is set up again, so a repeated
        // non-refresh render does not keep those from an earlier build.
        binding.answerCardRecycler.clearItemDecorations()
        AnswerCardUtils.setupAnswerCardGrid(binding.answerCardRecycler) {
            // The column count chosen by setupAnswerCardGrid is passed on to buildItems, so the
            // items are arranged for that many columns.
            createCardAdapter(
                onCardRender,
                posCallback,
                it
            )
        }
    }

    /**
     * The four state lambdas call back into this class each time they run. A later
     * notifyDataSetChanged therefore shows the current answered, marked, collected and card-mark
     * flags without rebuilding the items.
     */
    private fun createCardAdapter(
        onCardRender: () -> Unit,
        posCallback: (Int) -> Unit,
        column: Int
    ): CardAdapter {
        // onCardRender runs before the adapter exists. In renderAnswers it applies the embedded
        // layout or starts the slide-in while the grid is being built.
        onCardRender()
        // Create and configure the adapter
        val adapter = CardAdapter(
            AnswerCardAdapter.buildItems(column, sheet),
            { posCallback(it) },
            { id -> isAnswered(id) },
            { id -> isMarkedByExercise(id) },
            { id -> isCollected(id) },
            { id -> isMarkedInCard(id) }
        )

        return adapter
    }

    /**
     * Checks if a question has been answered.
     *
     * @param id Question ID
     * @return True if answered, false otherwise
     */
    private fun isAnswered(id: Long): Boolean {
        val answer = userAnswerState.getAnswer(id)
        // A missing user answer or a missing inner answer both count as not answered.
        return answer?.answer?.isAnswered() == true
    }

    /**
     * Checks if a question is marked by user.
     *
     * @param id Question ID
     * @return True if marked, false otherwise
     */
    private fun isMarkedByExercise(id: Long): Boolean {
        // Marks are keyed by exercise id and question id together.
        return QuestionMarks.isMarked(exercise.id, id)
    }

    /**
     * Checks if a question is collected.
     *
     * @param id Question ID
     * @return True if collected, false otherwise
     */
    private fun isCollected(id: Long): Boolean {
        return collViewModel.getFavoriteState(id)
    }

    /**
     * Checks if a question is marked in answer card.
     *
     * @param id Question ID
     * @return True if marked, false otherwise
     */
    private fun isMarkedInCard(id: Long): Boolean {
        // No question shows a card mark until setupMarkPanel has built a controller, and none ever
        // does while the mark panel is disabled.
        return cardController?.isMarked(id) ?: false
    }

    /**
     * Sets up LiveData observers and loads collection info.
     *
     * Observers are set up in this order (embedded only):
     * 1. Answer state (renders card on change)
     * 2. Collection state (renders card on change)
     * 3. Mark state (renders card on change)
     * Then collection info is loaded and the card is rendered afterwards.
     *
     * @param lifecycle Lifecycle for observing LiveData
     * @param binding QuestionAnswerCardFragmentBinding instance
     * @param posCallback Position callback for navigation
     * @param embedded True for embedded layout
     */
    private fun renderAnswers(
        lifecycle: LifecycleOwner,
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        embedded: Boolean
    ) {
        // Observers are registered only for an embedded card with at least one question. All three
        // observe every question's id, and each emission triggers a refresh render.
        if (embedded && questionList.isNotEmpty()) {
            for (question in questionList) {
                val questionId = question.id

                // 1. Observe answer state changes
                userAnswerState.getAnswerLiveData(questionId).observe(
                    lifecycle
                ) { answer -> onAnswerChanged(binding, posCallback, answer) }

                // 2. Observe collection state changes
                collViewModel.favoriteLiveData(questionId)
                    .observe(lifecycle) { submitted -> onSubmitStateChanged(binding, posCallback, submitted) }

                // 3. Observe mark state changes
                markState.getMarkLiveData(questionId)
                    .observe(lifecycle) { marked -> onMarkStateChanged(binding, posCallback, marked) }
            }
        }

        // Apply layout in embedded mode, then load collection info
        if (embedded) {
            // The embedded layout is applied now and again in onCardRender once the adapter is
            // built.
            applyCardLayout(binding)
        }
        // Rendering waits for this load. onSuccess ignores the returned set, and isCollected reads
        // collViewModel instead.
        collViewModel.loadCollectedIds(ExerciseUtils.getQuestionIds(exercise))
            .subscribe(object : BaseObserver<Set<Long>>() {
                override fun onFinish() {
                    render(binding, posCallback) {
                        if (embedded) {
                            applyCardLayout(binding)
                        } else {
                            // A non-embedded card slides in rather than taking the embedded
                            // layout.
                            AnswerCardUtils.slideInView(binding.root, binding.contentGroup, binding.answerCardRecycler)
                        }
                    }
                }

                override fun onSuccess(t: Set<Long>) {
                    // No action on success
                }
            })
    }

    /**
     * Handles answer state changes.
     *
     * @param binding QuestionAnswerCardFragmentBinding instance
     * @param posCallback Position callback for navigation
     * @param answer UserAnswer that changed
     */
    private fun onAnswerChanged(
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        answer: UserAnswer
    ) {
        // The changed answer value is unused; the adapter rereads all state through its callbacks.
        render(binding, posCallback, refresh = true)
    }

    /**
     * Handles collection state changes.
     *
     * @param binding QuestionAnswerCardFragmentBinding instance
     * @param posCallback Position callback for navigation
     * @param value New state value
     */
    private fun onSubmitStateChanged(
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        value: Boolean
    ) {
        // The emitted value is unused; the render rereads collection state through isCollected.
        render(binding, posCallback, refresh = true)
    }

    /**
     * Handles mark state changes.
     *
     * @param binding QuestionAnswerCardFragmentBinding instance
     * @param posCallback Position callback for navigation
     * @param value New state value
     */
    private fun onMarkStateChanged(
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        value: Boolean
    ) {
        // The emitted value is unused; the render rereads mark state through the adapter
        // callbacks.
        render(binding, posCallback, refresh = true)
    }

    /**
     * Sets up the mark panel if enabled in exerciseFeatures.
     *
     * Configuration flow:
     * 1. Check if mark panel is enabled in exerciseFeatures
     * 2. If disabled, hide mark panel container and return
     * 3. If enabled, show mark panel container
     * 4. Create callback that writes panel answers into the user answer state
     * 5. Build the mark panel controller with its config
     * 6. Set up mark button click listener
     *
     * @param binding QuestionAnswerCardFragmentBinding instance
     */
    private fun setupMarkPanel(binding: QuestionAnswerCardFragmentBinding) {
        // Check if mark panel is enabled
        if (!exerciseFeatures.isMarkPanelEnabled()) {
            // When disabled, cardController stays null and markButton gets no listener.
            binding.markPanelContainer.visibility = View.GONE
            return
        }

        // Show mark panel container
        binding.markPanelContainer.visibility = View.VISIBLE

        // Create callback for answer collection
        val answerCollector = object : MarkPanelController.Callback {
            // Only questions present in answerMap change; others keep their answers. A missing
            // user answer is created with the question id and its position in questionList.
            override fun onAnswersChanged(answerMap: Map<Long, Answer>) {
                // Save answers from mark panel to main answer state
                getQuestions().forEachIndexed { i, question ->
                    answerMap[question.id]?.let { answer ->
                        val userAnswer = userAnswerState.getAnswer(question.id)
                            ?: UserAnswer().apply {
                                setQuestionId(question.id)
                                setQuestionIndex(i)
                            }
                        userAnswer.setAnswer(answer)
                        userAnswerState.saveAnswer(question.id, userAnswer, false)
                    }
                }
            }

            override fun getQuestions(): List<Question> {
                return questionList
            }
        }

        // Build mark panel controller
        val config = MarkPanelController.Config(
            answerCollector,
            MarkPanelController.PanelView.create(baseActivity),
            MarkPanelController.DialogDelegate(baseActivity, dialogManager)
        )

        // Initialize mark panel controller for handling mark actions
        cardController = MarkPanelController(baseActivity, config)

        // Set up mark button click listener
        binding.markButton.setOnClickListener(View.OnClickListener({ v: View? ->
            onCardButtonClick(v)
             }))
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(it: View?) {
        // The submission is made before the click is tracked.
        submitter.submit()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onCardButtonClick(v: View?) {
        // The listener is only set after cardController is assigned, so this normally opens the
        // panel.
        cardController?.open(resultLauncher)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
