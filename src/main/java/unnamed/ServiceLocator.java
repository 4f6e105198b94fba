/*
 * Static holder for network, logger and storage services; getInstance returns null until sInstance
 * is assigned.
 */
package unnamed;

public abstract class ServiceLocator {
    public static ServiceLocator sInstance;

    public static ServiceLocator getInstance() {
        return sInstance;
    }

    public abstract NetworkService getNetwork();

    public abstract LoggerService getLogger();

    public abstract StorageService getStorage();
}
