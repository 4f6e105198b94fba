package unnamed;

/** The source of a DataSourceProvider that reads from the server. */
public interface RemoteSource {
}
