package unnamed;

public final class PlatformServices {

  /**
   * Set once at class load, and null when the class cannot be instantiated. Callers then need
   * fallbackService.
   */
  public static final PlatformService loadedService = loadService();
  public static final PlatformService fallbackService = new FallbackPlatformService();

  /** Returns the service loaded by class name, or null if it could not be loaded. */
  public static PlatformService getLoadedService() {
    return loadedService;
  }

  /** Returns the fallback service instance. */
  public static PlatformService getFallbackService() {
    return fallbackService;
  }

  // Instantiates the service class by name; returns null when that fails.
  public static PlatformService loadService() {
    try {
      // A missing class, a missing constructor or a throwing constructor all yield null rather
      // than an exception.
      return (PlatformService) Class.forName("vw9").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
