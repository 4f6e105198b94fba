/*
 * Builds the views for a writing question inside an exercise. newStemView stacks a question
 * description panel and an asynchronous answer section in a vertical layout, and re-renders that
 * section whenever the user's answer to the question changes. newQuestionView inflates the writing
 * layout, places the default question view in its content area and wires the input bar through
 * bindInputBar. Each input-bar listener is wrapped by the click interceptor before it reaches the
 * subjective input UI. The static helpers are the bodies of those listeners and observers.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView;
import com.vallenix.android.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.question.common.databinding.QuestionCommonWritingFragmentBinding;
import com.vallenix.android.question.common.databinding.QuestionInputBarBinding;
import com.vallenix.android.question.common.fragment.BaseInputFragment;
import com.vallenix.android.question.common.fragment.BaseWritingFragment;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.question.common.render.SectionRender;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

/**
 * All seven collaborators are checked for null in the constructor and are fixed for the factory's
 * lifetime.
 */
public final class WritingQuestionViewFactory implements QuestionCreator {

    public final Exercise exercise;
    /**
     * Only used to turn a question id into the position that the input UI callbacks receive.
     */
    public final ExerciseContext chapterQuestionSuite;
    /**
     * Supplies the per-question answer LiveData that both the stem view and the input bar observe.
     */
    public final UserAnswerState userAnswerState;
    public final BaseActivity baseActivity;
    public final InsetSubjectInputUI subjectiveInputUI;
    /**
     * Wraps every click listener this factory installs, so clicks pass through it before reaching
     * the input UI.
     */
    public final ClickListenerInterceptor clickListenerInterceptor;
    /**
     * Returned as the second element of newStemView's pair.
     */
    public final MaterialViewCreator materialViewCreator;

    public WritingQuestionViewFactory(Exercise exercise,
                                      ExerciseContext chapterQuestionSuite,
                                      UserAnswerState userAnswerState,
                                      BaseActivity baseActivity,
                                      InsetSubjectInputUI subjectiveInputUI,
                                      ClickListenerInterceptor clickListenerInterceptor,
                                      MaterialViewCreator materialViewCreator) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(chapterQuestionSuite, "chapterQuestionSuite");
        Intrinsics.checkNotNullParameter(userAnswerState, "userAnswerState");
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(subjectiveInputUI, "subjectiveInputUI");
        Intrinsics.checkNotNullParameter(clickListenerInterceptor, "clickListenerInterceptor");
        Intrinsics.checkNotNullParameter(materialViewCreator, "materialViewCreator");
        this.exercise = exercise;
        this.chapterQuestionSuite = chapterQuestionSuite;
        this.userAnswerState = userAnswerState;
        this.baseActivity = baseActivity;
        this.subjectiveInputUI = subjectiveInputUI;
        this.clickListenerInterceptor = clickListenerInterceptor;
        this.materialViewCreator = materialViewCreator;
    }

    /**
     * Static accessor the anonymous ViewRender in newStemView uses to reach the activity.
     */
    public static final BaseActivity getActivity(WritingQuestionViewFactory factory) {
        return factory.baseActivity;
    }

    public static final void updateInputButtonText(QuestionInputBarBinding questionInputBar, UserAnswer answer) {
        Intrinsics.checkNotNullParameter(questionInputBar, "$questionInputBar");
        RoundCornerButton button = questionInputBar.inputStatus;
        // An answer counts as given only when the UserAnswer, its inner answer and isAnswered()
        // are all non-null and true; a null UserAnswer or inner answer selects the second label
        // without calling isAnswered().
        int hasAnswer = (answer != null && (answer.answer != null) && answer.answer.isAnswered()) ? 1 : 0;
        button.setText(hasAnswer != 0 ? "\u7f16\u8f91\u7b54\u6848" : "\u8f93\u5165\u7b54\u6848");
    }

    @SensorsDataInstrumented
    public static final void onOptionClick(WritingQuestionViewFactory factory, int index, View view) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        factory.subjectiveInputUI.onInputClick(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * subIndex tells the input UI which button started the input; bindInputBar passes 0 for the
     * status button, 1 for the camera and 2 for speech.
     */
    public static final void bindClickListener(WritingQuestionViewFactory factory, int index, boolean isSmartpen, View view, int subIndex) {
        view.setOnClickListener(factory.clickListenerInterceptor.wrap(v ->
                handleOptionClick(factory, index, subIndex, isSmartpen, v)));
    }

    public static final void handleOptionClick(WritingQuestionViewFactory factory, int index, int subIndex, boolean isSmartpen, View view) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The same index and smartpen flag are passed for all three buttons, so only subIndex
        // differs between them.
        factory.subjectiveInputUI.startInput(index, subIndex, isSmartpen);
    }

    /**
     * Pads the stem 20 on the left, right and bottom and 0 on top, each value passed through
     * DensityUtils.dp2px first.
     */
    public static final void applyStemPadding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setPadding(
                DensityUtils.dp2px(20),
                DensityUtils.dp2px(0),
                DensityUtils.dp2px(20),
                DensityUtils.dp2px(20));
    }

    public static final void renderAnswer(BaseWritingFragment.AnswerRender answerRender, WritingQuestionViewFactory factory, UserAnswer answer) {
        Intrinsics.checkNotNullParameter(answerRender, "$answerRender");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // A null UserAnswer is passed on as a null answer, so the render receives null instead of
        // throwing.
        answerRender.bindAnswer(factory.baseActivity, answer != null ? answer.answer : null);
    }

    @Override
    public Pair<QuestionView, QuestionViewFactory> newStemView(Question question, LifecycleOwner lifecycleOwner, ViewGroup container, Function0<Unit> answerConfirmCallback) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(answerConfirmCallback, "answerConfirmCallback");
        LinearLayout layout = new LinearLayout(baseActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        List<ViewRender> list = new LinkedList<>();
        // Captured by the anonymous render and the observer; it also keys the mark configuration,
        // so each question has its own marks.
        long questionId = question.id;
        ViewRender render = new ViewRender() {
            @Override
            public View createView() {
                UbbMarkProcessor processor = new UbbMarkProcessor(getActivity(WritingQuestionViewFactory.this),
                        new UbbMarkProcessor.MarkConfig(QuestionDescPanel.markKey(questionId)));
                QuestionDescPanel panel = new QuestionDescPanel(getActivity(WritingQuestionViewFactory.this));
                PanelBinderFactory.of(getActivity(WritingQuestionViewFactory.this)).bind(panel, question);
                panel.render(question, processor, container);
                return panel;
            }
        };
        render.setViewCustomizer(WritingQuestionViewFactory::applyStemPadding);
        Intrinsics.checkNotNullExpressionValue(render, "override fun newStemView\u2026aterialViewCreator)\n    }");
        list.add(render);
        // Created once and shared by the section and the observer below, so each answer change
        // redraws the same render instead of building a new one.
        BaseWritingFragment.AnswerRender answerRender = new BaseWritingFragment.AnswerRender(layout.getContext());
        ViewRender asyncSection = new SectionRender.AsyncSectionRender(baseActivity, "\u6211\u7684\u4f5c\u7b54", answerRender);
        asyncSection.setMergeWithNext(true);
        Intrinsics.checkNotNullExpressionValue(asyncSection, "AsyncSectionRender(baseA\u2026  .setMergeWithNext(true)");
        list.add(asyncSection);
        // Items are added in list order, so the description always sits above the answer section.
        ItemLayoutRenderer.addItems(layout, list);
        // The observer is tied to lifecycleOwner, so updates stop when that owner is destroyed.
        userAnswerState.getAnswerLiveData(questionId).observe(lifecycleOwner, userAnswer -> renderAnswer(answerRender, this, userAnswer));
        return new Pair<>(new SimpleQuestionView(layout), materialViewCreator);
    }

    @Override
    public QuestionView newQuestionView(Question question, LifecycleOwner lifecycleOwner, ViewGroup container, QuestionUIComposer questionUIComposer, Function0<Unit> answerConfirmCallback) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(questionUIComposer, "questionUIComposer");
        Intrinsics.checkNotNullParameter(answerConfirmCallback, "answerConfirmCallback");
        // The default question view is built first and then nested inside the writing layout
        // instead of being returned directly.
        QuestionView writingView = QuestionCreator.DefaultImpls.newQuestionView(this, question, lifecycleOwner, container, questionUIComposer, answerConfirmCallback);
        // With attachToRoot false the container only supplies layout parameters; the caller adds
        // the returned root view.
        QuestionCommonWritingFragmentBinding binding = QuestionCommonWritingFragmentBinding.inflate(
                baseActivity.getLayoutInflater(),
                container,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        LinearLayout writingContent = binding.writingFragmentContent;
        Intrinsics.checkNotNullExpressionValue(writingContent, "binding.writingFragmentContent");
        QuestionView.DefaultImpls.attach(writingView, writingContent, null);
        // The position of this question within the exercise context becomes the index passed to
        // every input-bar handler.
        int index = chapterQuestionSuite.indexOf(question.id);
        QuestionInputBarBinding inputBar = binding.questionInputBar;
        Intrinsics.checkNotNullExpressionValue(inputBar, "binding.questionInputBar");
        bindInputBar(index, question, lifecycleOwner, inputBar);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Pairs the inflated root with the inner view so both travel together to the caller.
        return new CombinedQuestionView(root, writingView);
    }

    public final void bindInputBar(int index, Question question, LifecycleOwner lifecycleOwner, QuestionInputBarBinding binding) {
        // Smartpen input is used when the exercise supports either the old or the new smartpen
        // design.
        boolean isSmartpen = exercise.isSupportOldSmartpenDesign() || exercise.isSupportNewSmartpenDesign();
        RoundCornerButton inputStatus = binding.inputStatus;
        Intrinsics.checkNotNullExpressionValue(inputStatus, "questionInputBar.inputStatus");
        bindClickListener(this, index, isSmartpen, inputStatus, 0);
        ImageView inputCamera = binding.inputCamera;
        Intrinsics.checkNotNullExpressionValue(inputCamera, "questionInputBar.inputCamera");
        bindClickListener(this, index, isSmartpen, inputCamera, 1);
        ImageView inputSpeech = binding.inputSpeech;
        Intrinsics.checkNotNullExpressionValue(inputSpeech, "questionInputBar.inputSpeech");
        bindClickListener(this, index, isSmartpen, inputSpeech, 2);
        // Keeps the status button label in step with the answer: it switches to the answered label
        // once an answer exists and back if it is cleared.
        userAnswerState.getAnswerLiveData(question.id).observe(lifecycleOwner, userAnswer -> updateInputButtonText(binding, userAnswer));
        // The input bar's option clicks go through the same interceptor and reach onOptionClick
        // with this question's index.
        new BaseInputFragment.InputBar(baseActivity,
                binding.inputContainer,
                isSmartpen,
                clickListenerInterceptor.wrap(view -> onOptionClick(this, index, view)));
    }
}
