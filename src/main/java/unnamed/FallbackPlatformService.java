package unnamed;

/** The service PlatformServices uses when none could be loaded. */
public class FallbackPlatformService implements PlatformService {
}
