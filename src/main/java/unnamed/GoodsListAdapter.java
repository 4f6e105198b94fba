/*
 * Shows a paged list of goods behind an optional one-row header. The header exists only after
 * setCourseNav has stored a banner, and headerCount shifts every position: getItemCount adds it,
 * getItemViewType gives type 0 to the header and 1 to goods, and onBindViewHolder subtracts it
 * before reading the paged list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.snke.databinding.SnHomeGoodsItemBinding;

import java.util.function.Function;

/**
 * A course's goods: the nav banner on top once it arrives, then one row a goods with its title and
 * price. A tap on a row goes to onGoodsClick, a tap on the banner to its own handler.
 */
public class GoodsListAdapter extends PagingListAdapter<Goods, RecyclerView.ViewHolder> {
    public final String prefix;
    public final Function<Goods, Boolean> onCourseClick;
    public final Function<Goods, Boolean> onGoodsClick;
    /**
     * The first banner of the course nav, or null before setCourseNav; whether it is set is all
     * that decides the header.
     */
    public CourseNav.Banner banner;
    public Function<CourseNav.Banner, Boolean> onBannerClick;

    public GoodsListAdapter(String prefix, Function<Goods, Boolean> onCourseClick, Function<Goods, Boolean> onGoodsClick) {
        this.prefix = prefix;
        this.onCourseClick = onCourseClick;
        this.onGoodsClick = onGoodsClick;
    }

    public void setCourseNav(CourseNav courseNav, Function<CourseNav.Banner, Boolean> onBannerClick) {
        // Only the first banner is shown, so the nav must hold at least one.
        this.banner = courseNav.getBanners().get(0);
        this.onBannerClick = onBannerClick;
        // The whole list is redrawn because adding the header moves every goods row down by one.
        notifyDataSetChanged();
    }

    public int headerCount() {
        return banner != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ImageView image = new ImageView(parent.getContext());
            // The header is a full-width image 100dp tall, cropped to fill.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(100)));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }
        return new RecyclerView.ViewHolder(SnHomeGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            Glide.with(holder.itemView).load(banner.getBannerImage()).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> onBannerClick.apply(banner));
            return;
        }
        // With a banner and five goods, the item count is 6, and position 3 reads goods index 2.
        Goods goods = getItem(position - headerCount());
        SnHomeGoodsItemBinding binding = SnHomeGoodsItemBinding.bind(holder.itemView);
        binding.title.setText(titleOf(goods));
        Goods.LectureSummary lecture = goods.getLectureSummary();
        // Goods without a lecture summary show no price; otherwise the pay price goes through
        // PriceFormatter behind a yuan sign.
        binding.price.setText(lecture != null ? "¥" + PriceFormatter.format(lecture.getPayPrice()) : "");
        holder.itemView.setOnClickListener(v -> onGoodsClick.apply(goods));
    }

    /** The title of the summary that the goods' content type names. */
    public static String titleOf(Goods goods) {
        // The content type picks the summary: 14 the SPU's, 13 the guide content's, 3 the set's,
        // and any other the lecture's. A missing summary of that kind gives "" even when another
        // kind is present.
        switch (goods.getContentType()) {
            case 14:
                return goods.getLectureSPUSummary() != null ? goods.getLectureSPUSummary().getTitle() : "";
            case 13:
                return goods.getGuideContentSummary() != null ? goods.getGuideContentSummary().getTitle() : "";
            case 3:
                return goods.getLectureSetSummary() != null ? goods.getLectureSetSummary().getTitle() : "";
            default:
                return goods.getLectureSummary() != null ? goods.getLectureSummary().getTitle() : "";
        }
    }
}
