/*
 * Shows a grid of picked images followed by one add cell while fewer than maxCount images are
 * present. The sentinel Image marks that extra cell. Binding either loads the image's path with a
 * center crop and 5 dp rounded corners or shows the add icon. Each tap reports the list, the
 * position and whether the add cell was hit.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.pickimage.Image;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Image> images;
    public final OnImageClickListener clickListener;
    public final int maxCount;
    /**
     * Compared by reference only, never by equals, so a real Image can never be taken for the add
     * cell.
     */
    public final Image addImageSentinel = new Image();

    public ImageGridAdapter(List<Image> images, OnImageClickListener clickListener, int maxCount) {
        this.images = images;
        this.clickListener = clickListener;
        this.maxCount = maxCount;
    }

    public List<Image> getImages() {
        return images;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three images give four cells, the last being the add cell, while nine
        // images give nine cells and no add cell.
        return images.size() >= maxCount ? images.size() : images.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int holderPosition) {
        final Image image;
        if (holderPosition < images.size()) {
            image = images.get(holderPosition);
        } else {
            image = addImageSentinel;
        }

        ImageView imageView = holder.itemView.findViewById(R.id.image);

        if (image == addImageSentinel) {
            // Clearing the request first stops a load started earlier for this recycled view from
            // replacing the add icon when it finishes.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.drawable.moment_add_image);
        } else {
            Glide.with(imageView)
                    .load(image.getPath())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                    .into(imageView);
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is the one captured at bind time; isAdd is true only for the trailing
            // sentinel cell.
            clickListener.onImageClick(ImageGridAdapter.this.images, holderPosition, image == addImageSentinel);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_image_item, parent, false)) {
        };
    }

    public interface OnImageClickListener {
        void onImageClick(List<Image> images, int position, boolean isAdd);
    }
}
