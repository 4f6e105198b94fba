/*
 * Single-method callback that hands a ScoreAnalysis to its implementer.
 */
package unnamed;

import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;

public interface ScoreAnalysisCallback {

    void onScoreAnalysis(ScoreAnalysis scoreAnalysis);
}
