/*
 * Builds the goods tab from one mixed list of banner data, Integer markers and goods.
 * getItemViewType turns each item into a type, onCreateViewHolder picks a layout by that type and
 * onBindViewHolder fills it, so adding a kind of row means changing all three in step. Items are
 * diffed by equality, and each banner row gets its own nested BannerAdapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Goods.LectureSummary;
import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.snke.databinding.SnHomeGoodsBannerBinding;
import com.vallenix.android.snke.databinding.SnHomeGoodsFreeItemBinding;
import com.vallenix.android.snke.databinding.SnHomeGoodsFreeTitleBinding;
import com.vallenix.android.snke.databinding.SnHomeGoodsItemBinding;
import com.vallenix.android.snke.goods.Goods;

import java.util.List;

/**
 * The goods tab's list: the banners (type 0), the open-class title (the marker 1, type 1) and its
 * goods (type 2), the title of the paged goods (the marker 3, type 3) and those goods (type 4).
 */
public class GoodsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public GoodsAdapter() {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                // Identity and equality decide both sameness and content, so an item that changes
                // in place but stays equal is not rebound.
                return oldItem == newItem || oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem == newItem || oldItem.equals(newItem);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof BannerData) {
            return 0;
        } else if (item instanceof Integer) {
            // A marker's value is its type: 1 and 3 both get the title layout, whose text comes
            // from the layout alone, since onBindViewHolder binds nothing for them.
            return (Integer) item;
        }
        // Any other item is taken as Goods; open-class goods get type 2, the rest type 4.
        return ((Goods) item).isPublicClass() ? 2 : 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new Holder(SnHomeGoodsBannerBinding.inflate(inflater, parent, false).getRoot());
            case 1:
            case 3:
                return new Holder(SnHomeGoodsFreeTitleBinding.inflate(inflater, parent, false).getRoot());
            case 2:
                return new Holder(SnHomeGoodsFreeItemBinding.inflate(inflater, parent, false).getRoot());
            // Type 4, and any type not listed above, uses the goods row layout.
            default:
                return new Holder(SnHomeGoodsItemBinding.inflate(inflater, parent, false).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // The type is worked out again from the item, so each case can cast the item the way
        // getItemViewType checked it.
        switch (getItemViewType(position)) {
            case 0:
                SnHomeGoodsBannerBinding banner = SnHomeGoodsBannerBinding.bind(holder.itemView);
                // A fresh BannerAdapter is made on every bind of the banner row.
                banner.bannerList.setAdapter(new BannerAdapter(((BannerData) item).getBanners()));
                break;
            case 2:
                SnHomeGoodsFreeItemBinding free = SnHomeGoodsFreeItemBinding.bind(holder.itemView);
                free.title.setText(titleOf((Goods) item));
                break;
            case 4:
                SnHomeGoodsItemBinding goods = SnHomeGoodsItemBinding.bind(holder.itemView);
                goods.title.setText(titleOf((Goods) item));
                LectureSummary lecture = ((Goods) item).getLectureSummary();
                // The price shows only for goods with a lecture summary, e.g. a pay price of 99
                // reads "¥99"; other goods show an empty price.
                goods.price.setText(lecture == null ? "" : "¥" + lecture.getPayPrice());
                break;
            default:
                break;
        }
    }

    /** The title of whichever summary the goods carries. */
    public static String titleOf(Goods goods) {
        // Summaries are tried in a fixed order: lecture, SPU, set, then guide content. The first
        // one present gives the title, and none present gives "".
        if (goods.getLectureSummary() != null) {
            return goods.getLectureSummary().getTitle();
        } else if (goods.getLectureSPUSummary() != null) {
            return goods.getLectureSPUSummary().getTitle();
        } else if (goods.getLectureSetSummary() != null) {
            return goods.getLectureSetSummary().getTitle();
        }
        return goods.getGuideContentSummary() == null ? "" : goods.getGuideContentSummary().getTitle();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }

    /** One image a banner; a tap opens its url. */
    public static class BannerAdapter extends RecyclerView.Adapter<Holder> {
        /**
         * Kept as given; a null list counts as no banners.
         */
        public final List<BannerData.Banner> banners;

        public BannerAdapter(List<BannerData.Banner> banners) {
            this.banners = banners;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each image fills its page, cropped to keep its proportions.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new Holder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BannerData.Banner banner = banners.get(position);
            Glide.with(holder.itemView).load(banner.getImageUrl()).into((ImageView) holder.itemView);
            // The listener captures this position's banner, so a recycled holder gets a new one on
            // each bind.
            holder.itemView.setOnClickListener(v -> {
                Router.getInstance().open(v.getContext(), banner.getUrl());
            });
        }

        @Override
        public int getItemCount() {
            return banners == null ? 0 : banners.size();
        }
    }
}
