/*
 * A final BaseBundleActivity that gives no title and neither saves nor restores anything in the
 * bundle.
 */
package unnamed;

import android.os.Bundle;

public final class DefaultBundleActivity extends BaseBundleActivity {

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onSaveState(Bundle bundle) {}

    @Override
    public final void onRestoreState(Bundle bundle) {}
}
