package unnamed;

/** The source of a DataSourceProvider that reads from the device. */
public interface LocalSource {
}
