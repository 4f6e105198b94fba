/*
 * Dagger factory for Repository. It holds providers for a solution page data source, a config
 * source and a report item list. Each get call asks every provider for a value and builds the
 * repository through provide. The static provide method lets generated code build the repository
 * without providers, and it rejects a null result through Dagger's provides null check.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.List;

public final class RepositoryProviderFactory implements Factory<Repository> {
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<List<ReportItem>> itemsProvider;
    public final Provider<SolutionPageDataSource> dataSourceProvider;

    public RepositoryProviderFactory(Provider<SolutionPageDataSource> dataSourceProvider, Provider<ConfigSource> configSourceProvider, Provider<List<ReportItem>> itemsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.configSourceProvider = configSourceProvider;
        this.itemsProvider = itemsProvider;
    }

    /**
     * Arguments go in the order data source, config source, items, the same order the constructor
     * and create use.
     */
    public static Repository provide(SolutionPageDataSource dataSource, ConfigSource configSource, List<ReportItem> items) {
        Repository repository = RepositoryFactory.provideRepository(dataSource, configSource, items);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryProviderFactory create(Provider<SolutionPageDataSource> dataSourceProvider, Provider<ConfigSource> configSourceProvider, Provider<List<ReportItem>> itemsProvider) {
        return new RepositoryProviderFactory(dataSourceProvider, configSourceProvider, itemsProvider);
    }

    @Override
    public Repository get() {
        // Nothing is cached here: each get queries all three providers again.
        return provide(this.dataSourceProvider.get(), this.configSourceProvider.get(), this.itemsProvider.get());
    }
}
