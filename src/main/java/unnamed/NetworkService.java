package unnamed;

/** The app's network service, as the ServiceLocator hands it out. */
public interface NetworkService {
}
