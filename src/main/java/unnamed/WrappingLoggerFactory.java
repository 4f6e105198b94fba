/*
 * Wraps another loader factory: each create call builds the delegate's loader for the given loader
 * config and wraps it in a Loader together with the shared config provider.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class WrappingLoggerFactory implements SupportOpenHelper.LoaderFactory {
    @NonNull
    public final SupportOpenHelper.LoaderFactory delegate;

    @NonNull
    public final ConfigProvider config;

    public WrappingLoggerFactory(@NonNull SupportOpenHelper.LoaderFactory delegate,
                          @NonNull ConfigProvider config) {

        this.delegate = delegate;
        this.config = config;
    }

    @NonNull
    @Override
    public Loader create(@NonNull SupportOpenHelper.LoaderConfig loaderConfig) {
        return new Loader(delegate.create(loaderConfig), config);
    }
}
