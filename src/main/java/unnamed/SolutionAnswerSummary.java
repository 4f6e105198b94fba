/*
 * Builds the statistics block shown with a question's solution and, for gradable types, the
 * correct-answer and your-answer lines. getView calls refresh, which binds from a meta given to
 * the constructor, from the cache, or from a request observed on the lifecycle owner.
 * bindStatistics checks shouldShowStatistics, and for gradable types registers a ready callback
 * that fills the answer summary before it binds. The deprecated constructors depend on the cache
 * and the owner, while the newest constructor supplies the meta directly.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.helper.widget.Flow;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.view.solution.SolutionAnswerStatisticsView;

public class SolutionAnswerSummary extends SolutionSummaryBase {
    public Context context;
    public LifecycleOwner owner;
    @Deprecated
    public QuestionMetaStore<Long, QuestionMeta> metaCache;
    public Question question;
    public UserAnswer userAnswer;
    public String label;
    public SolutionAnswerStatisticsView statisticsView;
    /**
     * Non-null only through the newest constructor, which substitutes an empty QuestionMeta for
     * null; while it is set, refresh never touches the cache.
     */
    public QuestionMeta meta;

    @Deprecated
    public SolutionAnswerSummary(Context context,
                                 LifecycleOwner owner,
                                 String tag,
                                 Solution question,
                                 UserAnswer userAnswer) {
        // The context must be a ViewModelStoreOwner, because it is cast to obtain the meta view
        // model; the label passed is 全站正确率 (site-wide accuracy).
        this(context, owner, 
        		new ViewModelFactory(
        				(ViewModelStoreOwner) context)
        				.get(QuestionMetaViewModel.class), tag, question, userAnswer, "全站正确率");
    }

    @Deprecated
    public SolutionAnswerSummary(Context context,
                                 LifecycleOwner owner,
                                 QuestionMetaStore<Long, QuestionMeta> metaCache,
                                 String tag,
                                 Solution question,
                                 UserAnswer userAnswer,
                                 String label) {
        this.context = context;
        this.owner = owner;
        this.question = question;
        this.userAnswer = userAnswer;
        this.label = label;
        statisticsView = new SolutionAnswerStatisticsView(this.context);

        // A cache passed in is kept. The default cache and the exam and sheet ids are set up only
        // when the context is a SolutionHost, and the ids come from that host.
        this.metaCache = metaCache;
        // Without a SolutionHost the cache stays exactly as passed, so refresh later needs both it
        // and the owner to be non-null.
        if (!(this.context instanceof SolutionHost)) {
            return;
        }

        if (metaCache == null) {
            // The default cache comes from the activity found for the context, not from the
            // context itself.
            this.metaCache = new ViewModelFactory((ViewModelStoreOwner) ViewUtils.findActivity(context))
                    .get(QuestionMetaViewModel.class);
        } else {
            this.metaCache = metaCache;
        }
        SolutionHost host = (SolutionHost) context;
        this.metaCache.setExamId(host.getExamId());
        this.metaCache.setSheetId(host.getSheetId());
    }

    public SolutionAnswerSummary(Context context,
                                 String tag,
                                 Question question,
                                 UserAnswer userAnswer,
                                 String label,
                                 QuestionMeta meta) {
        this.context = context;
        this.question = question;
        this.userAnswer = userAnswer;
        this.label = label;
        // Substituting an empty meta keeps refresh on its first branch, so owner and metaCache,
        // which stay null here, are never used.
        this.meta = meta != null ? meta : new QuestionMeta();
        statisticsView = new SolutionAnswerStatisticsView(this.context);
    }

    @Override
    public View getView() {
        refresh();
        return statisticsView;
    }

    @Override
    public void refresh() {
        // Sources are tried in order: the constructor's meta, then the cached meta for this
        // question id, then an asynchronous load.
        long questionId = question.getId();
        if (meta != null) {
            bindStatistics(userAnswer, meta);
            return;
        }
        QuestionMeta cachedMeta = metaCache.getCachedMeta(questionId);
        if (cachedMeta != null) {
            bindStatistics(userAnswer, cachedMeta);
            return;
        }

        // The observer is attached before loadMeta starts the load, and each value it receives
        // rebinds the statistics.
        metaCache.requestMeta(questionId)
                .observe(owner, qMeta -> bindStatistics(userAnswer, qMeta));
        metaCache.loadMeta(questionId);
    }

    public final void bindStatistics(UserAnswer userAnswer, QuestionMeta meta) {
        boolean isGradableType = isGradableType(question.getType());
        // 没有可展示的统计数据且不是可判卷题型时，不展示统计视图
        if (!shouldShowStatistics(question, meta, userAnswer)) {
            setView(null);
            return;
        }
        if (isGradableType) {
            // The ready callback is set before bind so that it is in place for the bound view; a
            // null user answer gives a null Answer, which bindAnswerSummary treats as unanswered.
            statisticsView.setOnStatisticsReady(view -> {
                Answer answer = null;
                if (userAnswer != null) {
                    answer = userAnswer.getAnswer();
                }
                bindAnswerSummary(view, question, answer);
            });
        }
        statisticsView.bind(meta, question.getType(), userAnswer, label);
        setView(statisticsView);
    }

    // 有可展示的统计数据或是可判卷题型时展示统计视图
    public static boolean shouldShowStatistics(Question question, QuestionMeta meta, UserAnswer userAnswer) {
        boolean shouldForceUpdate = isGradableType(question.getType());
        return SolutionAnswerStatisticsView.hasStatistics(meta, question.getType(), userAnswer) || shouldForceUpdate;
    }

    public static boolean isGradableType(int type) {
        // Types 74, 75 and 76 are excluded even when they fall in the choice, fill or multi-blank
        // groups.
        return type != 74
                && type != 76
                && type != 75
                && (QuestionTypeUtils.isChoiceType(type)
                || QuestionTypeUtils.isFillType(type)
                || QuestionTypeUtils.isMultiBlankType(type));
    }

    public static String getAnswerSeparator(int type) {
        if (QuestionTypeUtils.isMultiBlankType(type)) {
            // Multi-blank answers are joined with a full-width comma; every other type joins with
            // nothing.
            return "，";
        } else {
            return "";
        }
    }

    public static void bindAnswerSummary(View view, Question question, Answer answer) {
        ViewHolder holder = new ViewHolder(view);
        Flow answerSummaryLayout = view.findViewById(R.id.answer_summary);
        // Multi-blank types stack the answer lines vertically; other types lay them out side by
        // side.
        answerSummaryLayout.setOrientation(
                QuestionTypeUtils.isMultiBlankType(question.getType())
                        ? LinearLayout.VERTICAL
                        : LinearLayout.HORIZONTAL);
        answerSummaryLayout.setVisibility(View.VISIBLE);

        boolean unanswered = (answer == null || !answer.isAnswered());
        // An answer counts as correct only when it is answered and matches question.correctAnswer.
        boolean correct = !unanswered && answer.isCorrect(question.correctAnswer);

        // 正确答案
        holder.setText(R.id.correct_answers, buildCorrectAnswerSpan(question));

        // 你的答案
        CharSequence yourAnswerText = buildUserAnswerSpan(question, answer);
        // The user line shows only for non-empty text on an answer that is not correct, so a
        // correct answer shows just the correct line; a null span from buildUserAnswerSpan also
        // hides the row.
        if (CollectionUtils.isNotEmpty(yourAnswerText) && !correct) {
            holder.setText(R.id.user_answers, yourAnswerText);
        } else {
            holder.setVisibility(R.id.user_answers, View.GONE);
        }
    }

    public static CharSequence buildCorrectAnswerSpan(Question question) {
        String correctAnswerText = AnswerTextUtils.formatAnswer(question.getType(),
                question.getCorrectAnswer(), getAnswerSeparator(question.getType()));
        // The font, bold and color settings apply to the answer text, the last part appended, so
        // the label keeps its default style.
        return new SpanUtils()
                .append("正确答案：")
                .append(correctAnswerText)
                .setFontProportion(8f / 7)
                .setBold()
                .setForegroundColor(ColorUtils.getColor(R.color.option_solution_bg_correct))
                .create();
    }

    public static CharSequence buildUserAnswerSpan(Question question, Answer userAnswer) {
        SpanUtils spanUtils = new SpanUtils().append("你的答案：");
        // Fill answers are styled blank by blank, each colored by its own result; an empty blank
        // array gives a single 未作答 (not answered) marker in the incorrect color.
        if (userAnswer instanceof FillingCommutativeAnswer) {
            FillingCommutativeAnswer fillAnswer = (FillingCommutativeAnswer) userAnswer;
            if (CollectionUtils.isEmptyArray(fillAnswer.getBlanks())) {
                spanUtils.append("未作答")
                        .setFontProportion(8f / 7)
                        .setBold()
                        .setForegroundColor(ColorUtils.getColor(R.color.option_solution_bg_incorrect));
                return spanUtils.create();
            }
            int maxLength = 0;
            if (question.correctAnswer instanceof BlankFillingAnswer) {
                BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) question.correctAnswer;
                maxLength = blankFillingAnswer.getBlankCount();
            }
            // The loop covers the larger of the expected blank count and the given blanks. For
            // example, 3 expected blanks, blanks ["a", ""] and results [1] give "a" in the correct
            // color, then 未作答 twice in the incorrect color.
            maxLength = Math.max(maxLength, fillAnswer.getBlanks().length);

            for (int i = 0; i < maxLength; ++i) {
                String text = i < fillAnswer.getBlanks().length ? fillAnswer.getBlanks()[i] : null;
                boolean isEmpty = CollectionUtils.isEmpty(text);
                // A blank counts as correct only when the results array has an entry at i equal to
                // 1; a missing or too-short array marks it incorrect.
                boolean correct = CollectionUtils.isNotEmptyArray(fillAnswer.getResults())
                        && fillAnswer.getResults().length > i
                        && fillAnswer.getResults()[i] == 1;
                if (isEmpty) {
                    text = "未作答";
                }
                int backgroundColor = R.color.option_solution_bg_incorrect;
                if (!isEmpty && correct) {
                    backgroundColor = R.color.option_solution_bg_correct;
                }
                spanUtils.append(text)
                        .setFontProportion(8f / 7)
                        .setBold()
                        .setForegroundColor(ColorUtils.getColor(backgroundColor));
                // The separator goes between blanks and never after the last one.
                if (i < maxLength - 1) {
                    spanUtils.append(getAnswerSeparator(question.getType()))
                            .setFontProportion(8f / 7);
                }
            }
            return spanUtils.create();
        }

        String answerText = AnswerTextUtils.formatAnswer(question.getType(),
                userAnswer,
                getAnswerSeparator(question.getType()));
        // An empty formatted answer returns null, which the caller treats as nothing to show.
        if (CollectionUtils.isEmpty(answerText)) {
            return null;
        }
        // Non-fill answers always use the incorrect color, since the caller shows this line only
        // when the answer is not correct.
        spanUtils.append(answerText)
                .setFontProportion(8f / 7)
                .setBold()
                .setForegroundColor(ColorUtils.getColor(R.color.option_solution_bg_incorrect));
        return spanUtils.create();
    }
}
