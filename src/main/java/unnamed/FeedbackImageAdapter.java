/*
 * Shows images in a RecyclerView, plus a trailing add tile while the adapter is editable and holds
 * fewer than five. The adapter owns one items list and hands it by reference to its holders.
 * Changes from the add tile, from the viewer's result or from setItems end with
 * notifyDataSetChanged and with onSelectionChanged receiving that live list. The add tile takes a
 * camera shot or gallery images. Each goes into a temp file under the external cache, which is
 * registered for cleanup as a TempImage before its path is appended. Tapping an image opens the
 * viewer route at that index.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.commom.ResourceCleaner;
import com.vallenix.android.module.snmanage.databinding.SnManageFeedbackImageAdderItemBinding;
import com.vallenix.android.module.snmanage.databinding.SnManageFeedbackImageItemBinding;
import com.vallenix.android.pickimage.Image;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds local file paths and remote URLs in display order; the list is never replaced, only
     * cleared and refilled, so holders and onSelectionChanged receivers keep seeing the current
     * contents.
     */
    public final List<String> items = new LinkedList<>();
    public final PageRouter launcher;
    /**
     * When false, no add tile is shown, and tapping an image opens the viewer with the save action
     * instead of delete.
     */
    public final boolean editable;
    public final ResourceCleaner resourceCleaner;
    public final ValueConsumer<List<String>> onSelectionChanged;

    public FeedbackImageAdapter(PageRouter launcher,
                                ResourceCleaner resourceCleaner,
                                boolean editable,
                                ValueConsumer<List<String>> onSelectionChanged) {
        this.launcher = launcher;
        this.resourceCleaner = resourceCleaner;
        this.editable = editable;
        this.onSelectionChanged = onSelectionChanged;
    }

    /**
     * Attaches this adapter and a decoration that gives every item but the last a 10 dp right gap;
     * with 3 images and the add tile, positions 0 to 2 get the gap and position 3 does not.
     */
    public void attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) < getItemCount() - 1) {
                    outRect.right = DensityUtils.dpToPx(10);
                }
            }
        });
    }

    public List<String> getItems() {
        return items;
    }

    public List<String> getImages() {
        return items;
    }

    /** Shows these images in place of the current ones. */
    public void setImages(List<String> images) {
        // Unlike setItems, this refresh does not call onSelectionChanged, and null simply clears
        // the list.
        items.clear();
        if (images != null) {
            items.addAll(images);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The add tile takes one extra slot after the images; in editable mode 3 images give 4
        // positions, while 5 images give 5.
        return shouldShowAddButton() ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (!shouldShowAddButton()) {
            return super.getItemViewType(position);
        }
        // Only the final slot is the add tile, typed 100; with 3 images, position 3 returns 100
        // and positions 0 to 2 return the default type.
        if (position >= getItemCount() - 1) {
            return 100;
        }
        return super.getItemViewType(position);
    }

    public final boolean shouldShowAddButton() {
        // Five is the cap on images, and reaching it hides the add tile.
        return this.editable && items.size() < 5;
    }

    public int countLocalImages() {
        int result = 0;
        for (String url : this.items) {
            // Anything not starting with http counts as local; a remote URL plus a cache file path
            // gives 1.
            if (!url.startsWith("http")) {
                result++;
            }
        }
        return result;
    }

    public void setItems(List<String> paths) {
        items.clear();
        // Null and empty input both leave the list empty, and onSelectionChanged is called either
        // way.
        if (CollectionUtils.isNotEmpty(paths)) {
            items.addAll(paths);
        }
        notifyDataSetChanged();
        onSelectionChanged.accept(items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            // Editable holders get a callback that rebuilds the list from the viewer's returned
            // images, in their order, and then notifies both the view and onSelectionChanged.
            if (this.editable) {
                ((ImageViewHolder) holder).bindEditable(items, position, launcher, images -> {
                    items.clear();
                    for (Image image : images) {
                        items.add(image.getPath());
                    }
                    notifyDataSetChanged();
                    onSelectionChanged.accept(items);
                });
            } else {
                ((ImageViewHolder) holder).bindReadOnly(items, position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 100 builds the add tile, and every other type builds an image holder.
        if (viewType == 100) {
            return new AddImageViewHolder(parent, launcher, localPath -> {
                // The temp file is handed to the cleaner before the cap check, so the file of an
                // image rejected for the limit is tracked too.
                resourceCleaner.addCloseable(new TempImage(localPath));
                // With five images already present, the new one is not added and a short toast
                // reports the limit.
                if (!shouldShowAddButton()) {
                    ToastUtils.showShort("最多选择5张");
                    return;
                }
                items.add(localPath);
                notifyDataSetChanged();
                if (parent instanceof RecyclerView) {
                    ((RecyclerView) parent).scrollToPosition(getItemCount() - 1);
                }
                onSelectionChanged.accept(items);
            });
        } else {
            return new ImageViewHolder(parent);
        }
    }

    public static class AddImageViewHolder extends BaseViewHolder<SnManageFeedbackImageAdderItemBinding> {
        public AddImageViewHolder(@NonNull ViewGroup parent, PageRouter launcher, ValueConsumer<String> onImagePicked) {
            super(parent, SnManageFeedbackImageAdderItemBinding.class);
            binding.image.setOnClickListener(v -> {
                showSourceDialog(launcher, onImagePicked);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public final void showSourceDialog(PageRouter launcher, ValueConsumer<String> onImagePicked) {
            KeyboardUtils.hideSoftInput(itemView);
            // The action sheet is shown 100 ms after the keyboard is hidden, not immediately.
            itemView.postDelayed(() -> {
                ActionSheet actionSheet = new ActionSheet()
                        .addItem("拍照")
                        .addItem("从相册选择")
                        .setCancelText(ApplicationHolder.get().getString(R.string.cancel));
                actionSheet.setOnItemClickListener((index, text) -> {
                    // Index 0 is the camera entry and 1 the gallery entry, matching the addItem
                    // order; any other index does nothing.
                    switch (index) {
                        case 0: {
                            takePhoto(launcher, onImagePicked);
                            break;
                        }
                        case 1: {
                            pickFromGallery(launcher, onImagePicked);
                            break;
                        }
                    }
                });
                actionSheet.show(itemView);
            }, 100L);
        }

        /**
         * Runs with the permission answer. The temp file is deleted whenever no photo is kept,
         * either on denial or when the camera returns anything but RESULT_OK.
         */
        public void launchCamera(PageRouter launcher,
                                 File cameraOutput,
                                 ValueConsumer onUriPicked,
                                 boolean granted) {
            if (granted) {
                // The camera intent writes its picture into cameraOutput through a Uri made from
                // that file, and on success the file's path, not the Uri, is passed on.
                Uri providerUri = UriUtils.file2Uri(cameraOutput);
                launcher.startForResult(new ActivityResultContracts.TakePicture().createIntent(itemView.getContext(), providerUri), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onUriPicked.accept(cameraOutput.getAbsolutePath());
                    } else {
                        cameraOutput.delete();
                    }
                });
            } else {
                cameraOutput.delete();
                ToastUtils.showShort("请在设置中开启拍照权限");
            }
        }

        /**
         * The empty temp file is made before the camera permission is requested, so a failure to
         * create it ends the flow with a toast before any prompt.
         */
        public final void takePhoto(PageRouter launcher, ValueConsumer<String> onImagePicked) {
            try {
                // A null suffix gives the default .tmp ending, and a null external cache dir falls
                // back to the system temp directory.
                File cameraOutput = File.createTempFile(
                        "image",
                        null,
                        itemView.getContext().getExternalCacheDir());
                PermissionRequest permissionRequest = PermissionRequest.with(itemView.getContext());
                permissionRequest.permission("android.permission.CAMERA");
                permissionRequest.request(granted -> launchCamera(launcher, cameraOutput, onImagePicked, granted));
            } catch (IOException e) {
                ToastUtils.showShort("创建图片失败");
            }
        }

        public final void pickFromGallery(PageRouter launcher, ValueConsumer<String> onImagePicked) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            launcher.startForResult(galleryIntent, result -> {
                // A result with no data Intent is ignored.
                if (result.getData() != null) {
                    List<Uri> imageUris = new LinkedList<>();
                    Intent data = result.getData();
                    // Multiple picks arrive as ClipData items, while a single pick may arrive only
                    // through getData, so both are checked.
                    if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i ++) {
                            ClipData.Item item = data.getClipData().getItemAt(i);
                            imageUris.add(item.getUri());
                        }
                    } else if (data.getData() != null) {
                        imageUris.add(data.getData());
                    }
                    // Each copied file is reported on its own, so the add callback applies the
                    // five-image cap per file. The first IOException ends the loop, leaving
                    // earlier images added and skipping the rest.
                    try {
                        for (Uri uri : imageUris) {
                            File file = File.createTempFile(
                                    "image",
                                    null,
                                    itemView.getContext().getExternalCacheDir());
                            StreamUtils.writeToFile(file, itemView.getContext().getContentResolver().openInputStream(uri));
                            onImagePicked.accept(file.getAbsolutePath());
                        }
                    } catch (IOException e) {
                        ToastUtils.showShort("创建图片失败");
                    }
                }
            });
        }

    }

    public static class ImageViewHolder extends BaseViewHolder<SnManageFeedbackImageItemBinding> {
        public ImageViewHolder(@NonNull ViewGroup parent) {
            super(parent, SnManageFeedbackImageItemBinding.class);
        }

        public final void showImage(String path) {
            ImageLoader.load(binding.image, path);
        }

        public void bindEditable(List<String> items,
                                 int index,
                                 PageRouter pageRouter,
                                 ValueConsumer<List<Image>> onItemsChanged) {
            showImage(items.get(index));
            itemView.setOnClickListener(v -> {
                // Opens the viewer at this index with the delete action and waits for its result.
                RouteRequest req = buildViewRoute(items, index, "delete");
                pageRouter.startForResult(itemView.getContext(), req, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // The reply is read as a serialized List of Image under the Image class
                        // name; only RESULT_OK with a non-null list changes anything.
                        List<Image> images = (List<Image>) result.getData().getSerializableExtra(Image.class.getName());
                        if (images != null) {
                            onItemsChanged.accept(images);
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void bindReadOnly(List<String> items, int index) {
            showImage(items.get(index));
            itemView.setOnClickListener(v -> {
                RouteRequest req = buildViewRoute(items, index, "save");
                Router.getInstance().open(itemView.getContext(), req);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Wraps every path in a new Image so the viewer gets the full list, along with the start
         * index and the action string.
         */
        public final RouteRequest buildViewRoute(List<String> items, int index, String action) {
            List<Image> images = new LinkedList<>();
            for (String url : items) {
                Image image = new Image();
                image.setPath(url);
                images.add(image);
            }
            RouteRequest.Builder builder = new RouteRequest.Builder();
            builder.path("/moment/images/view");
            builder.extra("initIndex", index);
            builder.extra("images", images);
            builder.extra("action", action);
            return builder.build();
        }
    }

    /**
     * Closeable whose close deletes the file at the stored path; the adapter gives one to the
     * resource cleaner for each picked image.
     */
    public static class TempImage implements Closeable {
        public final String path;

        public TempImage(@NonNull String path) {
            this.path = path;
        }

        @Override
        public void close() {
            FileUtils.delete(this.path);
        }
    }
}
