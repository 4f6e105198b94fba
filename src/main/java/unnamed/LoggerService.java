package unnamed;

/** The app's logging service, as the ServiceLocator hands it out. */
public interface LoggerService {
}
