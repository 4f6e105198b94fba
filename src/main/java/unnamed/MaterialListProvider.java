/*
 * Dagger factory that yields the Material list by asking MaterialListModule on each get call,
 * without caching. A null list from the module fails the call.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.vallenix.android.business.question.data.Material;

import java.util.List;

public final class MaterialListProvider implements Factory<List<Material>> {
    public final MaterialListModule module;

    public MaterialListProvider(MaterialListModule module) {
        this.module = module;
    }

    @Override
    public List<Material> get() {
        return provideMaterialList(module);
    }

    public static MaterialListProvider create(MaterialListModule module) {
        return new MaterialListProvider(module);
    }

    public static List<Material> provideMaterialList(MaterialListModule instance) {
        List<Material> list = instance.getMaterialList();
        // Dagger's check throws a NullPointerException when the module returns null, so a null
        // list never reaches callers.
        Preconditions.checkNotNullFromProvides(list);
        return list;
    }
}
