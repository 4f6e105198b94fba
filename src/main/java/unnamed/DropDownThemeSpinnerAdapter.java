/*
 * SpinnerAdapter that also gets and sets the theme, which may be null, used for its drop-down
 * views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;

public interface DropDownThemeSpinnerAdapter extends SpinnerAdapter {

    @Nullable
    Resources.Theme getDropDownViewTheme();

    void setDropDownViewTheme(@Nullable Resources.Theme theme);
}
