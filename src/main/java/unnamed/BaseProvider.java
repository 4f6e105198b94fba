package unnamed;

/** What every data provider is; DataSourceProvider adds its sources. */
public interface BaseProvider {
}
