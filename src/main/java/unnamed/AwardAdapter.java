/*
 * Shows lottery results as plain text rows. A LotteryRsp row shows the prize and the mailing
 * address, or a prompt to fill one in, and a tap on it goes to the click listener. Any other row
 * shows an AwardUser's nickname, or nothing. Every view type gets the same padded TextView.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.video.play.common.lottery.LotteryRsp;
import com.vallenix.android.module.video.play.common.lottery.result.AwardUser;

/**
 * The lottery result list: first the user's own result (the prize and where it goes, tapped to
 * give an address), then the winners.
 */
public class AwardAdapter extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {
    public final AwardClickListener clickListener;

    public interface AwardClickListener {
        void onClick(LotteryRsp rsp);
    }

    public AwardAdapter(AdapterConfig config, AwardClickListener clickListener) {
        super(config);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 8 dp is turned into pixels for this screen's density, then used as padding on all four
        // sides.
        int padding = DensityUtils.dpToPx(8f);
        view.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        BaseData item = getItem(position);
        if (item instanceof LotteryRsp) {
            LotteryRsp rsp = (LotteryRsp) item;
            String prize = rsp.getPayloadObj() == null ? "" : rsp.getPayloadObj().name;
            // The address line is the name, phone and then province, city, county and street run
            // together, for example "name phone ProvinceCityCountyStreet".
            String address = rsp.mallingAddress == null ? "点击填写收货地址"
                    : String.format("%s %s %s%s%s%s", rsp.mallingAddress.name, rsp.mallingAddress.phone,
                    rsp.mallingAddress.province, rsp.mallingAddress.city, rsp.mallingAddress.county,
                    rsp.mallingAddress.address);
            view.setText(String.format("奖品：%s\n%s", prize, address));
            view.setOnClickListener(v -> clickListener.onClick(rsp));
        } else {
            view.setText(item instanceof AwardUser ? ((AwardUser) item).getNickname() : "");
            // Rows are recycled, so the listener from an earlier result row is cleared here;
            // otherwise a winner row could still open the address form.
            view.setOnClickListener(null);
        }
    }
}
