/*
 * Supports questions that carry the accessory of type 114 and offers helpers to answer them step
 * by step. AnswerManager holds one ArgumentAnswer whose list has a slot per step reading.
 * StepPagerHelper puts one page per step into a ViewPager, and each edit or confirm there saves a
 * one-blank answer into that step's slot. The manager's callback then gets the whole
 * ArgumentAnswer, and the pager's callback gets the step answer. MaterialPanelHelper only carries
 * what a material panel needs; its caller supplies the current step and the move to the next one.
 */
package com.vallenix.android.question.common.fragment;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.MultiStepNestQuestionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AccessoryLookup;
import unnamed.QuestionViewHelper;
import unnamed.TextWatcherAdapter;

/** A question answered in steps, each step a reading of its own (the accessory of type 114). */
public class MultiStepNestQuestionFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        // The presence of that accessory alone decides support; the correct answer's kind is not
        // checked.
        return AccessoryLookup.findAccessory(question.getAccessories(), 114) != null;
    }

    public static MultiStepNestQuestionFragment newInstance(long questionId, String labelName) {
        MultiStepNestQuestionFragment fragment = new MultiStepNestQuestionFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }

    /**
     * The answers of the steps, one a step, kept in one ArgumentAnswer; each change of a step's
     * answer hands the whole answer to the callback.
     */
    public static class AnswerManager {
        public final MultiStepNestQuestionAccessory accessory;
        public final ArgumentAnswer answer;
        public final Function1<? super Answer, Unit> onAnswerChanged;

        public AnswerManager(MultiStepNestQuestionAccessory accessory, ArgumentAnswer answer,
                             Function1<? super Answer, Unit> onAnswerChanged) {
            this.accessory = accessory;
            // Without a saved answer a fresh one is used, so the callback always gets a non-null
            // answer.
            this.answer = answer != null ? answer : new ArgumentAnswer();
            this.onAnswerChanged = onAnswerChanged;
            // Pads with null until there is a slot per step reading, so get and set by step index
            // stay in range: 3 readings and 1 saved answer give [saved, null, null]. A longer list
            // is left as it is.
            while (this.answer.answers.size() < accessory.getStepReadings().size()) {
                this.answer.answers.add(null);
            }
        }

        public BlankFillingAnswer getStepAnswer(int step) {
            // A step past the list's end throws. Within it, an empty slot or an answer of another
            // kind gives null.
            Answer stepAnswer = answer.answers.get(step);
            return stepAnswer instanceof BlankFillingAnswer ? (BlankFillingAnswer) stepAnswer : null;
        }

        public void setStepAnswer(int step, BlankFillingAnswer stepAnswer) {
            // The callback gets the same ArgumentAnswer object each time, now holding the new step
            // answer.
            answer.answers.set(step, stepAnswer);
            onAnswerChanged.invoke(answer);
        }
    }

    /**
     * One page a step: the step's reading, a field for its answer and a button that confirms it.
     * Typing keeps the answer; the callback hears each change, and whether it was confirmed.
     */
    public static class StepPagerHelper {
        public final List<MultiStepNestQuestionAccessory.StepReading> steps;
        public final AnswerManager answerManager;
        public final Function2<? super BlankFillingAnswer, ? super Boolean, Unit> callback;

        public StepPagerHelper(List<MultiStepNestQuestionAccessory.StepReading> steps, AnswerManager answerManager,
                               Function2<? super BlankFillingAnswer, ? super Boolean, Unit> callback) {
            this.steps = steps;
            this.answerManager = answerManager;
            this.callback = callback;
        }

        public void attach(ViewPager pager) {
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    // One page per step reading.
                    return steps.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // instantiateItem returns the page view itself, so a view matches its object
                    // only by identity.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    View page = createStepView(container, position);
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    // A page scrolled away is removed, and createStepView makes it again when it
                    // returns, restoring it from the manager's saved answer.
                    container.removeView((View) object);
                }
            });
        }

        public View createStepView(ViewGroup container, int step) {
            LinearLayout page = new LinearLayout(container.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            UbbView reading = QuestionViewHelper.createUbbView(container.getContext());
            reading.setUbb(steps.get(step).content);
            page.addView(reading);
            EditText input = new EditText(container.getContext());
            BlankFillingAnswer saved = answerManager.getStepAnswer(step);
            // Only the first blank of a saved step answer is shown, and one with no blanks leaves
            // the field empty. The text is set before the listener is added, so restoring it does
            // not save.
            if (saved != null && saved.getBlankCount() > 0) {
                input.setText(saved.getBlanks()[0]);
            }
            input.addTextChangedListener(new TextWatcherAdapter(input) {
                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit saves the step and tells the callback it was not confirmed.
                    callback.invoke(save(step, s.toString()), false);
                }
            });
            page.addView(input);
            Button confirm = new Button(container.getContext());
            confirm.setText("确定");
            // Confirm saves the field's current text just as an edit does, but passes true.
            confirm.setOnClickListener(v -> callback.invoke(save(step, input.getText().toString()), true));
            page.addView(confirm);
            return page;
        }

        public BlankFillingAnswer save(int step, String text) {
            // Each call makes a new one-blank answer, so later typing does not change an answer
            // already handed out.
            BlankFillingAnswer stepAnswer = new BlankFillingAnswer();
            stepAnswer.setBlanks(new String[]{text});
            answerManager.setStepAnswer(step, stepAnswer);
            return stepAnswer;
        }
    }

    /** What a material panel of the question needs: the step on show, and a way to the next one. */
    public static class MaterialPanelHelper {
        public final Activity activity;
        public final AnswerManager answerManager;
        public final Material material;
        public final Function0<Integer> currentStep;
        public final Function0<Unit> goNextStep;

        public MaterialPanelHelper(Activity activity, AnswerManager answerManager, Material material,
                                   Function0<Integer> currentStep, Function0<Unit> goNextStep) {
            this.activity = activity;
            this.answerManager = answerManager;
            this.material = material;
            this.currentStep = currentStep;
            this.goNextStep = goNextStep;
        }
    }
}
