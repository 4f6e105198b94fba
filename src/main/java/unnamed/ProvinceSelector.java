package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;
import com.vallenix.android.sundries.jpserverlist.data.PrimeProvince;

import java.util.List;

/** Picks one of a prime service page's provinces from a list, under the label that shows it. */
public class ProvinceSelector {
    public final DialogManager dialogManager;
    public final TextView anchor;

    public ProvinceSelector(DialogManager dialogManager, TextView anchor) {
        this.dialogManager = dialogManager;
        this.anchor = anchor;
    }

    public void setOnAnchorClickListener(View.OnClickListener listener) {
        anchor.setOnClickListener(listener);
    }

    /** The chosen province goes to onSelected; closing the list chooses none. */
    public void show(Activity activity, String title, PrimeEntranceV2 entrance, Consumer<PrimeProvince> onSelected) {
        List<PrimeProvince> provinces = entrance.getPrimeProvinces();
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getProvinceName();
        }
        new AlertDialog.Builder(activity).setTitle(title)
                .setItems(names, (dialog, which) -> onSelected.accept(provinces.get(which)))
                .show();
    }
}
