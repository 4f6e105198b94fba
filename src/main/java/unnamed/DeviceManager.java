package unnamed;

/** The device the app runs on, as the app's files see it. */
public final class DeviceManager {
    private static final DeviceManager instance = new DeviceManager();

    public static DeviceManager getInstance() {
        return instance;
    }

    /** The app's private files folder on this device. */
    public String getDataDir() {
        return ApplicationHolder.getApplication().getFilesDir().getAbsolutePath();
    }
}
