// Stand-in for XXPermissions' ROM check (unnamed.RomInfo), a library that no registry serves: which
// level of ROM the phone runs. The stand-in tells no level apart, so every phone takes
// PermissionHelper's default strategy.
package unnamed;

public final class RomInfo {
    public static boolean isLevel1() {
        return false;
    }

    public static boolean isLevel2() {
        return false;
    }

    public static boolean isLevel3() {
        return false;
    }

    public static boolean isLevel4() {
        return false;
    }

    public static boolean isLevel5() {
        return false;
    }

    public static boolean isLevel6() {
        return false;
    }

    public static boolean isLevel7() {
        return false;
    }
}
