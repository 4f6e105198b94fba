/*
 * Renders one text field per blank of the question's correct answer and fills the fields from a
 * saved answer. After every edit it saves the text of all fields through saveAnswer as a new
 * BlankFillingAnswer. Its static helpers serve other pages. BlankManager edits a copied array of
 * blanks one index at a time and turns it into an answer. UbbInputProcessor, once bindInput hooks
 * it to a UbbView, opens the input page for a tapped editable heading and writes the returned text
 * back into it.
 */
package com.vallenix.android.question.common.fragment;

import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.HeadingView;
import unnamed.TextWatcherAdapter;

/** A question with blanks to fill: a field a blank, as many as the correct answer has. */
public class BaseBlankFillingFragment extends BaseQuestionFragment {
    /**
     * Fields in blank order, rebuilt on each render; saveBlanks and setAnswerEnabled walk this
     * list.
     */
    public final List<EditText> blankViews = new ArrayList<>();

    public static boolean isSupported(Question question) {
        return question.correctAnswer instanceof BlankFillingAnswer;
    }

    public static BaseBlankFillingFragment newInstance(long questionId, String labelName) {
        BaseBlankFillingFragment fragment = new BaseBlankFillingFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }

    @Override
    public void renderQuestion(LinearLayout container, Question question, Answer answer) {
        super.renderQuestion(container, question, answer);
        // Without the clear, a second render would leave the old fields in the list, and
        // saveBlanks would put their text into the answer too.
        blankViews.clear();
        // At least one field is shown even when the correct answer reports no blanks: a count of 3
        // gives three fields, and a count of 0 gives one.
        int count = Math.max(1, ((BlankFillingAnswer) question.correctAnswer).getBlankCount());
        // Saved blanks line up with fields by index. With 2 saved blanks and 3 fields the third
        // field stays empty, and saved blanks past the field count are not shown.
        String[] filled = answer instanceof BlankFillingAnswer ? ((BlankFillingAnswer) answer).blanks : null;
        for (int i = 0; i < count; i++) {
            EditText blank = new EditText(container.getContext());
            if (filled != null && i < filled.length) {
                // The text is set before the listener is added, so restoring a saved answer does
                // not save it again.
                blank.setText(filled[i]);
            }
            blank.setEnabled(answerEnabled);
            blank.addTextChangedListener(new TextWatcherAdapter(blank) {
                @Override
                public void afterTextChanged(Editable s) {
                    saveBlanks();
                }
            });
            blankViews.add(blank);
            container.addView(blank);
        }
    }

    /** The text of every blank, in order, is the answer. */
    public void saveBlanks() {
        // There is one entry per field, empty text included, so the answer always has as many
        // blanks as there are fields.
        String[] blanks = new String[blankViews.size()];
        for (int i = 0; i < blanks.length; i++) {
            blanks[i] = blankViews.get(i).getText().toString();
        }
        BlankFillingAnswer answer = new BlankFillingAnswer();
        answer.setBlanks(blanks);
        saveAnswer(answer);
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        super.setAnswerEnabled(enabled);
        for (EditText blank : blankViews) {
            blank.setEnabled(enabled);
        }
    }

    /** The blanks of a saved answer, to be changed one by one. */
    public static BlankManager createBlankManager(Answer answer) {
        return new BlankManager(answer instanceof BlankFillingAnswer ? ((BlankFillingAnswer) answer).getBlanks() : null);
    }

    /**
     * Lets the user write into the editable blanks of a text: a tap on one opens the input page,
     * and what comes back is shown in the blank and told to the callback with the blank's index.
     */
    public static UbbInputProcessor createInputProcessor(FragmentActivity activity, UbbView ubbView,
                                                         Function2<? super Integer, ? super String, Unit> callback) {
        return new UbbInputProcessor(activity, ubbView, callback);
    }

    /** Hands the text's blank taps to the processor. */
    public static void bindInput(UbbView ubbView, UbbInputProcessor processor, FragmentActivity activity) {
        ubbView.setElementClickListener(processor::onElementClick);
    }

    public static class BlankManager {
        public String[] blanks;

        public BlankManager(String[] blanks) {
            // The array is cloned so setBlank never writes into the caller's array; null gives an
            // empty array.
            this.blanks = blanks != null ? blanks.clone() : new String[0];
        }

        public String[] getBlanks() {
            return blanks;
        }

        public void setBlank(int index, String value) {
            // Setting past the end grows the array. With 2 blanks, setBlank(4, "x") copies to
            // length 5, fills indexes 2 to 4 with "" and then sets index 4 to "x". A negative
            // index throws.
            if (index >= blanks.length) {
                String[] grown = Arrays.copyOf(blanks, index + 1);
                Arrays.fill(grown, blanks.length, grown.length, "");
                blanks = grown;
            }
            blanks[index] = value;
        }

        /** The blanks as an answer of this answer type. */
        public Answer toAnswer(int answerType) {
            BlankFillingAnswer answer = new BlankFillingAnswer();
            answer.setType(answerType);
            // The blanks are cloned, so later setBlank calls do not change an answer already
            // handed out.
            answer.setBlanks(blanks.clone());
            return answer;
        }
    }

    public static class UbbInputProcessor {
        public final FragmentActivity activity;
        public final UbbView ubbView;
        public final Function2<? super Integer, ? super String, Unit> callback;
        /**
         * When false, onElementClick ignores every tap.
         */
        public boolean enabled = true;

        public UbbInputProcessor(FragmentActivity activity, UbbView ubbView,
                                 Function2<? super Integer, ? super String, Unit> callback) {
            this.activity = activity;
            this.ubbView = ubbView;
            this.callback = callback;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean onElementClick(Object render, int x, int y) {
            // The tapped render is looked up among the text's HeadingView elements, and its
            // position there is the blank's index.
            List<HeadingView> blanks = ubbView.getElementViews(HeadingView.class);
            int index = blanks.indexOf(render);
            // The tap is not handled and false is returned when input is disabled, the render is
            // not a heading view, or the heading is not marked editable.
            if (!enabled || index < 0 || !blanks.get(index).element.editable) {
                return false;
            }
            // The key pairs this text view's identity hash with the blank index, so blanks of
            // different texts get separate pending callbacks. A repeated tap on the same blank
            // replaces the earlier callback.
            String key = "blank_" + System.identityHashCode(ubbView) + "_" + index;
            BaseInputFragment.InputController.requestInput(activity, key, index, text -> {
                blanks.get(index).element.text = text;
                // Setting the element's text does not redraw the view, so it is invalidated before
                // the callback hears the new text.
                ubbView.invalidate();
                callback.invoke(index, text);
                return Unit.INSTANCE;
            });
            return true;
        }
    }
}
