package unnamed;

import com.vallenix.android.business.question.data.accessory.Accessory;

/**
 * Finds a question's accessory by type.
 */
public class AccessoryLookup {

    /** The first accessory of the type, or null when there is none. */
    public static Accessory findAccessory(Accessory[] accessories, int type) {
        if (accessories != null) {
            for (Accessory accessory : accessories) {
                if (accessory != null && accessory.getType() == type) {
                    return accessory;
                }
            }
        }
        return null;
    }
}
