package unnamed;

/**
 * The server's configuration that the app runs under: its id and the course it serves. Requests
 * send them along; none (null, 0) until one is set.
 */
public class ServerConfigManager {
    public static volatile ServerConfigManager instance;

    public String currentConfig;
    public int courseId;

    public static ServerConfigManager getInstance() {
        if (instance == null) {
            synchronized (ServerConfigManager.class) {
                if (instance == null) {
                    instance = new ServerConfigManager();
                }
            }
        }
        return instance;
    }

    public String getCurrentConfig() {
        return currentConfig;
    }

    public int getCourseId() {
        return courseId;
    }
}
