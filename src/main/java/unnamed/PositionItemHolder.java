/*
 * Wraps a HomePositionItemView, built in code, as one row of a RecyclerView and hands each bind
 * call on to that view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.PositionInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.home.zhaokao.position.homelist.HomePositionItemView;

import java.util.function.Consumer;

/** A row of the home position list: one HomePositionItemView. */
public class PositionItemHolder extends RecyclerView.ViewHolder {

    public PositionItemHolder(ViewGroup parent) {
        // The row view is created from the parent's context rather than inflated, so itemView is
        // always a HomePositionItemView, which the cast in bind relies on.
        super(new HomePositionItemView(parent.getContext()));
        // Each row spans the list's full width and is as tall as its content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The activity, position and callback all go straight to the view; what happens when the user
     * marks a position uninterested is left to the view and the callback.
     */
    public void bind(FbActivity activity, PositionInfo positionInfo, Consumer<PositionInfo> uninterestedCallback) {
        ((HomePositionItemView) itemView).bind(activity, positionInfo, uninterestedCallback);
    }
}
