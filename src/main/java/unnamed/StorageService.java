package unnamed;

/** The app's storage service, as the ServiceLocator hands it out. */
public interface StorageService {
}
