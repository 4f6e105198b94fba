package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.vallenix.android.business.ke.data.SpecialIdentity;
import com.vallenix.android.ke.R;

/** The title icon of a special identity: system-class rights have one, the others none. */
public final class SpecialIdentityIcons {

    private SpecialIdentityIcons() {
    }

    public static Drawable getIcon(SpecialIdentity identity) {
        if (identity.getJumpPath() == null || !identity.getJumpPath().startsWith("/systemClass/rights")) {
            return null;
        }
        return ContextCompat.getDrawable(FbRuntime.getInstance().getContext(), R.drawable.ke_system_class_guide);
    }
}
