package unnamed;

import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;

/**
 * Told of the choices made on the sale center's rows.
 */
public interface SaleItemListener {
    void onContentSelected(SaleContent content);

    void onLabelSelected(SPULabelGroup group, SPULabel label);

    void onSelectTeacher();
}
