package unnamed;

import com.vallenix.android.business.question.data.Material;

import java.util.List;

/** The module that hands a question page its materials, through MaterialListProvider. */
public class MaterialListModule {
    public final List<Material> materialList;

    public MaterialListModule(List<Material> materialList) {
        this.materialList = materialList;
    }

    public List<Material> getMaterialList() {
        return materialList;
    }
}
