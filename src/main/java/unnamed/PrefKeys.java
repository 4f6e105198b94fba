package unnamed;

/** A preference key of the signed-in user, so that users of one device keep their own values. */
public class PrefKeys {

    public static String key(String name) {
        return name + "." + UserManager.getInstance().getUserIdOrZero();
    }
}
