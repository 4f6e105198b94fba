package unnamed;

import java.util.List;

/**
 * What one solution page shows: the question's data, its settings and its sections.
 */
public class Repository {
    public final SolutionPageDataSource dataSource;
    public final ConfigSource configSource;
    public final List<ReportItem> items;

    public Repository(SolutionPageDataSource dataSource, ConfigSource configSource, List<ReportItem> items) {
        this.dataSource = dataSource;
        this.configSource = configSource;
        this.items = items;
    }
}
