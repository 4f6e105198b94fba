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

    /** This installation's id (see DeviceIdSource), made on first use. */
    public String getDeviceId() {
        String[] id = {""};
        DeviceIdSource.getInstance().requestDeviceId(value -> id[0] = value);
        return id[0];
    }

    /** One id a run of the app, telling its reports apart from another run's. */
    public String getSessionId() {
        return SESSION_ID;
    }

    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();
}
