/*
 * Dagger-style provider of the report item list: get() pulls a QuestionAnalysis from the injected
 * provider and passes it to provideAnalysisItems, which delegates to
 * RepositoryFactory.provideReportItems.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.List;

public final class AnalysisItemsFactory implements Provider<List<ReportItem>> {
  public final Provider<QuestionAnalysis> analysisProvider;

  public AnalysisItemsFactory(Provider<QuestionAnalysis> analysisProvider) {
    this.analysisProvider = analysisProvider;
  }

  public static AnalysisItemsFactory create(Provider<QuestionAnalysis> analysisProvider) {
    return new AnalysisItemsFactory(analysisProvider);
  }

  public static List<ReportItem> provideAnalysisItems(QuestionAnalysis analysis) {
    List<ReportItem> items = RepositoryFactory.provideReportItems(analysis);
    // Throws if the delegated factory returned null, so a list handed out here is never null.
    Preconditions.checkNotNullFromProvides(items);
    return items;
  }

  @Override
  public List<ReportItem> get() {
    return provideAnalysisItems(analysisProvider.get());
  }
}
