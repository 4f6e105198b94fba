/*
 * Stores a ViewModelStoreOwner as a tag on a view under the lifecycle library's view-tree owner
 * id; passing null clears it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.R;

public class ViewTreeViewModelStoreOwners {
    public static void setViewModelStoreOwner(@NonNull View view, @Nullable ViewModelStoreOwner viewModelStoreOwner) {
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }
}
