package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The mark panel of an answer card: the questions in a list, where the user marks each one's
 * options by their letters (A, B, C ...); what is marked becomes the questions' answers, and the
 * card shows those questions as marked.
 */
public class MarkPanelController {
    public final Activity activity;
    public final Config config;
    public final Set<Long> markedIds = new HashSet<>();

    public MarkPanelController(Activity activity, Config config) {
        this.activity = activity;
        this.config = config;
    }

    public boolean isMarked(long questionId) {
        return markedIds.contains(questionId);
    }

    /** Shows the panel; its answers are taken when the user confirms it. */
    public void open(PageRouter router) {
        List<Question> questions = config.callback.getQuestions();
        config.dialogDelegate.show(config.panelView.bind(questions), () -> {
            Map<Long, Answer> answers = config.panelView.readAnswers(questions);
            markedIds.addAll(answers.keySet());
            config.callback.onAnswersChanged(answers);
        });
    }

    public interface Callback {
        void onAnswersChanged(Map<Long, Answer> answerMap);

        List<Question> getQuestions();
    }

    public static class Config {
        public final Callback callback;
        public final PanelView panelView;
        public final DialogDelegate dialogDelegate;

        public Config(Callback callback, PanelView panelView, DialogDelegate dialogDelegate) {
            this.callback = callback;
            this.panelView = panelView;
            this.dialogDelegate = dialogDelegate;
        }
    }

    /** One row a question: its number and a field for the letters of the options it marks. */
    public static class PanelView {
        public final Activity activity;
        public final List<EditText> inputs = new ArrayList<>();

        public PanelView(Activity activity) {
            this.activity = activity;
        }

        public static PanelView create(Activity activity) {
            return new PanelView(activity);
        }

        public View bind(List<Question> questions) {
            inputs.clear();
            LinearLayout rows = new LinearLayout(activity);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < questions.size(); i++) {
                LinearLayout row = new LinearLayout(activity);
                TextView number = new TextView(activity);
                number.setText((i + 1) + ".");
                row.addView(number);
                EditText input = new EditText(activity);
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                inputs.add(input);
                rows.addView(row);
            }
            ScrollView panel = new ScrollView(activity);
            panel.addView(rows);
            return panel;
        }

        /** The marked options of each question that has any, as a choice answer. */
        public Map<Long, Answer> readAnswers(List<Question> questions) {
            Map<Long, Answer> answers = new LinkedHashMap<>();
            for (int i = 0; i < questions.size() && i < inputs.size(); i++) {
                List<Integer> choices = new ArrayList<>();
                for (char letter : inputs.get(i).getText().toString().toUpperCase().toCharArray()) {
                    if (letter >= 'A' && letter <= 'Z' && !choices.contains(letter - 'A')) {
                        choices.add(letter - 'A');
                    }
                }
                if (!choices.isEmpty()) {
                    answers.put(questions.get(i).getId(), new ChoiceAnswer(choices));
                }
            }
            return answers;
        }
    }

    /** Shows the panel in a dialog of the page, with a button that confirms it. */
    public static class DialogDelegate {
        public final Activity activity;
        public final DialogManager dialogManager;

        public DialogDelegate(Activity activity, DialogManager dialogManager) {
            this.activity = activity;
            this.dialogManager = dialogManager;
        }

        public void show(View panel, Runnable onConfirm) {
            new AlertDialog.Builder(activity)
                    .setView(panel)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
