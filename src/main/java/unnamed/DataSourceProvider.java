/*
 * Provider contract giving access to both a remote and a local data source.
 */
package unnamed;

public interface DataSourceProvider extends BaseProvider {

    RemoteSource getRemoteSource();

    LocalSource getLocalSource();
}
