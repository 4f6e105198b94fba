package unnamed;

import dagger.internal.Factory;

/**
 * Makes the stand-in of the screen's advertising banner.
 */
public final class AdBannerFactory implements Factory<AdBanner> {
    public static AdBannerFactory create() {
        return new AdBannerFactory();
    }

    @Override
    public AdBanner get() {
        return new AdBanner();
    }
}
