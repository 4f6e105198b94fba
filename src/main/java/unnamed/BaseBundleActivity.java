package unnamed;

import android.os.Bundle;

/** A page kept in a bundle: its title, and its state saved to and restored from a Bundle. */
public abstract class BaseBundleActivity {

    public abstract String getTitle();

    public abstract void onSaveState(Bundle bundle);

    public abstract void onRestoreState(Bundle bundle);
}
