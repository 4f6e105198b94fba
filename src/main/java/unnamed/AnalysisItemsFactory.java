package unnamed;

import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.List;

/**
 * Rebuilds the report item list on every get() from the analysis the provider currently supplies.
 */
public final class AnalysisItemsFactory implements Provider<List<ReportItem>> {
  public final Provider2<QuestionAnalysis> analysisProvider;

  public AnalysisItemsFactory(Provider2<QuestionAnalysis> analysisProvider) {
    this.analysisProvider = analysisProvider;
  }

  public static AnalysisItemsFactory create(Provider2<QuestionAnalysis> analysisProvider) {
    return new AnalysisItemsFactory(analysisProvider);
  }

  public static List<ReportItem> provideAnalysisItems(QuestionAnalysis analysis) {
    List<ReportItem> items = RepositoryFactory.provideReportItems(analysis);
    // Fails at once if the repository returns null rather than passing null on.
    Preconditions.checkNotNullFromProvides(items);
    return items;
  }

  @Override
  public List<ReportItem> get() {
    return provideAnalysisItems(analysisProvider.get());
  }
}
