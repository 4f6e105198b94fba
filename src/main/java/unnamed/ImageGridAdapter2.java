/*
 * Shows picked images as fixed-size, bordered, rounded thumbnails in a RecyclerView and reports a
 * tap's adapter position to the consumer given by the caller. setupGridLayout installs a grid
 * layout plus a right-hand gap after every cell except the last. setImages replaces the whole list
 * and redraws everything. getImages returns a copy, so changes to the returned list never reach
 * the adapter. Thumbnails are built in onCreateViewHolder and filled by Glide in onBindViewHolder.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.pickimage.Image;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ImageGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Image> images = new ArrayList<>();
    public final Consumer<Integer> clickListener;

    public ImageGridAdapter2(Consumer<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    public static void setupGridLayout(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With no adapter attached there is no item count, so no offset is added.
                if (parent.getAdapter() == null)
                    return;
                int position = parent.getChildAdapterPosition(view);
                // The gap is decided per item, not per row. For example, with 5 images and 3
                // columns, positions 0 to 3 get a 10dp right gap and only position 4 gets none, so
                // the cell that ends the first row also has one.
                if (position == parent.getAdapter().getItemCount() - 1)
                    return;
                outRect.right = DensityUtils.dp2px(10);
            }
        });
    }

    public ArrayList<Image> getImages() {
        return new ArrayList<>(images);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Copies the given elements instead of keeping the caller's list, then redraws every row,
     * since no finer change notice is sent.
     */
    public void setImages(ArrayList<Image> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        // Each bind forces a 64dp square and replaces any existing layout params, then
        // center-crops the image to fill it.
        view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(64), DensityUtils.dp2px(64)));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(view)
                .load(images.get(position).getPath())
                .placeholder(R.drawable.vallenix_default_img)
                .into(view);
        // The consumer receives the position captured when this row was bound.
        view.setOnClickListener(v -> {
            clickListener.accept(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Border and corners are set once per view here, because binding changes only the size,
        // the image and the click listener.
        SelectableRoundedImageView imageView = new SelectableRoundedImageView(parent.getContext());
        imageView.setBorderColor(parent.getResources().getColor(R.color.fb_catskill_white));
        imageView.setBorderWidthDP(1);
        imageView.setCornerRadiiDP(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }
}
