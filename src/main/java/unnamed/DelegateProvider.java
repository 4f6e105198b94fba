/*
 * Supplies a Delegate; the NonNull annotation forbids returning null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DelegateProvider {

    @NonNull
    Delegate getDelegate();

}
