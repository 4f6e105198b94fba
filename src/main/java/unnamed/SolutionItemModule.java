package unnamed;

import com.vallenix.android.business.question.data.WritingAnalysis;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

/**
 * What a question's solution page takes beyond its solution: the grading of the question, the
 * reviewed answer and the writing analysis. A plain exercise has none of them; a graded one's
 * screen hands its scopes a module that has.
 */
public class SolutionItemModule {

    public QuestionAnalysis provideAnalysis(long questionId) {
        return null;
    }

    public PrimeManualUserAnswer provideManualAnswer(long questionId) {
        return null;
    }

    public WritingAnalysis provideWritingAnalysis(long questionId) {
        return null;
    }
}
