package unnamed;

/** Whether a pen's firmware is older than the minimum version the app asks for. */
public final class FirmwareVersionChecker {

    private FirmwareVersionChecker() {
    }

    public static boolean check(String penVersion, String minVersion) {
        return penVersion != null && VersionUtils.isUpgradable(penVersion, minVersion);
    }
}
