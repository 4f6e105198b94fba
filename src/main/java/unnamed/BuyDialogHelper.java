/*
 * The dialog is built on each show as a vertical list of plain text views. Every answer from the
 * server rebuilds that same list in place through bind, so the buy button refers to the lecture of
 * the latest detail. The chosen ids live only in the current bind and are handed to choose, which
 * derives the next request from them.
 */
package unnamed;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;
import com.vallenix.android.ke.sale.detail.spec.Spec;
import com.vallenix.android.ke.sale.detail.spec.SpecItem;
import com.vallenix.android.ke.sale.detail.spec.SpecRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The buy choice of a lecture SPU: lists each spec with its items, the chosen ones marked. Picking
 * an item asks the server for the SPU with that choice and hands the answer to onDetailUpdate; the
 * buy button hands the chosen lecture to onBuy, then buys it, or starts its groupon.
 */
public class BuyDialogHelper {
    public final FbActivity activity;
    public final Function<LectureSPUDetail.LectureForSale, Void> onBuy;
    public final Function<LectureSPUDetail, Void> onDetailUpdate;
    public final boolean isGroupon;
    public BaseDialog dialog;

    public BuyDialogHelper(FbActivity activity, Function<LectureSPUDetail.LectureForSale, Void> onBuy,
                           Function<LectureSPUDetail, Void> onDetailUpdate, boolean isGroupon) {
        this.activity = activity;
        this.onBuy = onBuy;
        this.onDetailUpdate = onDetailUpdate;
        this.isGroupon = isGroupon;
    }

    public void show(LectureSPUDetail detail, String kePrefix, BuyUtils buyUtils) {
        dialog = new BaseDialog(activity, activity.getDialogManager(), null);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        dialog.setContentView(list);
        bind(list, detail, kePrefix, buyUtils);
        dialog.show();
    }

    /**
     * Clears the list first, so calling this again with a new detail replaces every row rather
     * than adding more. A null label list leaves only the buy button.
     */
    private void bind(LinearLayout list, LectureSPUDetail detail, String kePrefix, BuyUtils buyUtils) {
        list.removeAllViews();
        // Ids of the items already chosen: they mark items as selected and are the base of the
        // next request.
        List<Long> chosenIds = new ArrayList<>();
        if (detail.getChosenLabels() != null) {
            for (SpecItem item : detail.getChosenLabels()) {
                chosenIds.add(item.id);
            }
        }
        if (detail.getLabels() != null) {
            for (Spec spec : detail.getLabels()) {
                TextView name = new TextView(activity);
                name.setText(spec.name);
                list.addView(name);
                if (spec.items == null) {
                    continue;
                }
                for (SpecItem item : spec.items) {
                    TextView itemView = new TextView(activity);
                    itemView.setText(item.name);
                    itemView.setSelected(chosenIds.contains(item.id));
                    itemView.setTextColor(itemView.isSelected() ? 0xFF3C7CFC : 0xFF333333);
                    // Each click captures this bind's chosenIds, so it builds on the choice now on
                    // screen.
                    itemView.setOnClickListener(v -> choose(list, detail, spec, item, chosenIds, kePrefix, buyUtils));
                    list.addView(itemView);
                }
            }
        }
        LectureSPUDetail.LectureForSale lecture = detail.getChosenLecture();
        TextView buy = new TextView(activity);
        buy.setId(R.id.buy);
        buy.setText(isGroupon ? R.string.ke_buy_groupon : R.string.ke_buy);
        // With no chosen lecture the button stays disabled, so a tap does not start a purchase
        // without a lecture.
        buy.setEnabled(lecture != null);
        buy.setOnClickListener(v -> {
            dialog.dismiss();
            // onBuy hears of the lecture before the purchase or groupon starts, and by then the
            // dialog is already gone.
            onBuy.apply(lecture);
            if (isGroupon) {
                LectureUtils.startGroupon(activity, lecture, kePrefix);
            } else {
                buyUtils.buy(activity, lecture, null, 0);
            }
        });
        list.addView(buy);
    }

    /** The picked item replaces the other items of its spec in the choice sent to the server. */
    private void choose(LinearLayout list, LectureSPUDetail detail, Spec spec, SpecItem item, List<Long> chosenIds,
                        String kePrefix, BuyUtils buyUtils) {
        // Example: chosen [1, 5], the picked spec holding items 5 and 6, picking 6: 5 is removed
        // and 6 added, so [1, 6] is sent. Items of other specs stay.
        List<Long> labelIds = new ArrayList<>(chosenIds);
        for (SpecItem other : spec.items) {
            // Removes by value: the boxed id is matched with equals, and an id that is not chosen
            // leaves the list unchanged.
            labelIds.remove(Long.valueOf(other.id));
        }
        labelIds.add(item.id);
        // The request runs on an io thread, and its answer is handled on the main thread, where
        // the views are touched.
        LectureApi.getInstance().chooseLectureSpu(kePrefix, detail.getId(), new SpecRequest(labelIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<LectureSPUDetail>(activity) {
                    @Override
                    public void onSuccess(@NonNull LectureSPUDetail updated) {
                        // Marks the new detail as chosen by the user before it reaches
                        // onDetailUpdate and the rebuilt list.
                        updated.setHasUserChosenLabels(true);
                        onDetailUpdate.apply(updated);
                        // Rebuilds the same list, so the dialog stays open with the new marks and
                        // a buy button for the new chosen lecture.
                        bind(list, updated, kePrefix, buyUtils);
                    }
                });
    }
}
