package unnamed;

/** A service that PlatformServices loads by class name, or its fallback. */
public interface PlatformService {
}
