/*
 * Lets the user file a complaint about the object named by bizType and bizId, then posts it to the
 * server. onCreate first loads the allowed tags, and only when they arrive does it build the note
 * text, the tag grid and the image grid, and wire the submit button. If the tag request fails, the
 * screen closes. The two adapters own the live selection lists, which submitComplaint reads on
 * each click. It checks the input, fetches one upload URL per image, uploads each image through
 * uploadImage on an io thread, and then sends requestReport with the returned resource ids. On
 * success it finishes, returning postId when it is positive.
 */
package com.vallenix.android.module.share.complain;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.share.R;
import com.vallenix.android.module.share.databinding.ShareComplainActivityBinding;
import com.vallenix.android.module.share.databinding.ShareComplainImageItemBinding;
import com.vallenix.android.network.dns.HttpDns;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ListUtils;
import unnamed.RouteRequest;
import unnamed.Consumer;
import unnamed.Router;
import unnamed.AgreementUrls;
import unnamed.ImageLoader;
import unnamed.GridSpaceItemDecoration;
import unnamed.GetContentContract;
import unnamed.DensityUtils;
import unnamed.ApiServices;
import unnamed.OkHttpClientFactory;
import unnamed.CharSequenceUtils;
import unnamed.PageRouter;
import io.reactivex.Observable;
import unnamed.BindingViewHolder;
import unnamed.ImageFileUtils;

/**
 * The router fills bizType from the {bizType} path segment and fills bizId and postId from request
 * parameters, before onCreate uses them.
 */
@Route("/complain/{bizType}")
public class ComplainActivity extends BaseActivity {
    /**
     * Sent as biz_type to all three API calls: the tag list, the upload URLs and the report
     * itself.
     */
    @PathVariable
    public long bizType;
    @RequestParam
    public String bizId;
    /**
     * Only used as the result extra after a successful report, and only when it is greater than
     * zero.
     */
    @RequestParam
    public long postId;

    @ViewBinding
    public ShareComplainActivityBinding binding;

    public long getBizType() {
        return bizType;
    }

    /**
     * The comment and image ids go into a JSON payload string sent as one query parameter, while
     * the tags are joined with commas, so a list of "a" and "b" is sent as "a,b".
     */
    public Observable<BaseRsp<Boolean>> requestReport(String comment, List<String> tags, List<String> imageIds) {
        ComplainPayLoad complainPayLoad = new ComplainPayLoad();
        complainPayLoad.comment = comment;
        complainPayLoad.imageIds = imageIds;
        String payload = new Gson().toJson(complainPayLoad);
        return ApiServices.complainApi()
                .report(bizType, bizId, CharSequenceUtils.join(tags, ","), payload);
    }

    /**
     * Checks run in order, tags before text, so an empty form shows only the tag prompt. An empty
     * text field also opens the keyboard on the input.
     */
    public final void submitComplaint(String content, List<String> tags, List<String> images) {
        if (ListUtils.isEmpty(tags)) {
            ToastUtils.showShort("至少选择一个举报类型");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请补充描述投诉举报详情");
            KeyboardUtils.showSoftInput(binding.complainInput);
            return;
        }
        Observable<List<String>> imagesIdObservable;
        // With no images an empty id list is emitted at once, so the report step below runs the
        // same way with or without images.
        if (ListUtils.isEmpty(images)) {
            imagesIdObservable = Observable.just(new LinkedList<>());
        } else {
            // Fetch one upload url per image, then upload the images one by one
            imagesIdObservable = ApiServices.complainApi()
                    .getImageUploadUrls(images.size(), getBizType())
                    .map(BaseRsp::getData)
                    .observeOn(Schedulers.io())
                    .flatMap(ossUploaders -> {
                        List<String> imageIds = new LinkedList<>();
                        Log.d("testthread", "===flatMap_1: " + Thread.currentThread().getName());
                        // Stops at the shorter of the two lists, so 3 images with 2 returned URLs
                        // upload 2 images and report 2 ids. An IOException from uploadImage ends
                        // the chain before the report is sent.
                        for (int i = 0; i < images.size() && i < ossUploaders.size(); i++) {
                            String imageId = uploadImage(images.get(i), ossUploaders.get(i));
                            imageIds.add(imageId);
                        }
                        return Observable.just(imageIds);
                    });
        }
        // Shown before the chain starts and dismissed in the observer's onFinish override.
        getDialogManager().showProgress(this, getString(R.string.submitting));
        // subscribeOn(io) keeps the URL request and report off the main thread. The earlier
        // observeOn(io) does the same for the blocking uploads, and observeOn(main) lets onResult
        // show a toast and finish.
        imagesIdObservable.flatMap(imageIds -> {
            Log.d("testthread", "===flatMap_2: " + Thread.currentThread().getName());
            return requestReport(content, tags, imageIds);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onFinish() {
                        getDialogManager().dismissProgress();
                    }

                    @Override
                    public void onResult(@NonNull Boolean data) {
                        Log.d("testthread", "===onSuccessResult: " + Thread.currentThread().getName());
                        ToastUtils.showShort(R.string.submit_success);
                        // When postId is not positive the screen finishes without setting a
                        // result.
                        if (postId > 0) {
                            Intent intent = new Intent().putExtra("postId", postId);
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }
                });
    }

    // Scales the image, uploads it as JPEG to the given upload url and returns its resource id
    public final String uploadImage(String resourcePath, ComplainApi.OssUploader ossUploader) throws IOException {
        // Scales the decoded file to 1024 by 2048 pixels, and the true flag lets the source bitmap
        // be recycled.
        Bitmap bitmap = ImageUtils.compressByScale(BitmapFactory.decodeFile(resourcePath), 1024, 2048, true);
        // A new client is built per image, with no cookies, no retry on connection failure and the
        // HttpDns resolver.
        OkHttpClient client = OkHttpClientFactory.newBuilder().cookieJar(CookieJar.NO_COOKIES)
                .retryOnConnectionFailure(false)
                .dns(HttpDns.INSTANCE)
                .build();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // The JPEG bytes at quality 100 are sent as the raw PUT body with no media type.
        RequestBody requestBody = RequestBody.create(null, bos.toByteArray());
        Response response = client.newCall(new Request.Builder().url(ossUploader.resourceUploadUrl)
                .put(requestBody)
                .build()).execute();
        response.close();
        // A non-2xx status throws, so resourceId is returned only for an upload the server
        // accepted.
        if (!response.isSuccessful()) {
            throw new IOException("Image upload failed with status " + response.code());
        }
        return ossUploader.resourceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole form is built inside onResult, so the submit button does nothing until the
        // tags have loaded.
        ApiServices.complainApi().getTags(getBizType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<String>>() {
                    @Override
                    public void onFailed(int errorCode, @NonNull Throwable error) {
                        super.onFailed(errorCode, error);
                        // Closes the screen so it is never left open without tags to choose.
                        finish();
                    }

                    @Override
                    public void onResult(@NonNull List<String> tags) {
                        String title = ComplainActivity.this.getString(R.string.share_platform_use_specification_title);
                        // Wraps the agreement title in 《》 brackets before it is appended as the
                        // bold, clickable part.
                        String bookTitle = String.format("《%s》", title);
                        TextView textView = binding.complainNote;
                        SpanUtils builder = SpanUtils.with(textView);
                        builder.append("投诉举报内容是否符合规范，详见");
                        builder.append(bookTitle);
                        builder.setBold();
                        // The span uses the blue text color without an underline. A tap opens the
                        // /browser route with the title and the usage agreement URL.
                        builder.setClickSpan(ComplainActivity.this.getResources().getColor(R.color.fb_blue), false,
                                view -> {
                                    RouteRequest.Builder requestBuilder = new RouteRequest.Builder();
                                    requestBuilder.path("/browser");
                                    requestBuilder.addParam("title", title);
                                    requestBuilder.addParam("url", AgreementUrls.useStandardUrl);
                                    RouteRequest request = requestBuilder.build();
                                    Router.getInstance().open(view.getContext(), request);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                        textView.setText(builder.create());

                        final ComplainTagAdapter complainTagAdapter = new ComplainTagAdapter(tags);
                        complainTagAdapter.attachTo(binding.complainType);

                        final ComplainImageAdapter complainImageAdapter = new ComplainImageAdapter(ComplainActivity.this.getPageRouter());
                        complainImageAdapter.attachTo(binding.complainImages);
                        // Each click reads the current input text and the adapters' live selection
                        // lists, not copies made when the form was built.
                        binding.submit.setOnClickListener(v -> {
                            submitComplaint(binding.complainInput.getText().toString(), complainTagAdapter.getSelectedTags(), complainImageAdapter.getSelectedImages());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });
    }

    /**
     * Shows the server's tags in a two-column grid with 15dp spacing and lets the user pick at
     * most one.
     */
    public static class ComplainTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<String> tags;
        /**
         * Holds zero or one tag, because a click clears the list before adding. getSelectedTags
         * returns this same list.
         */
        public final List<String> selectedTags = new LinkedList<>();

        private ComplainTagAdapter(List<String> tags) {
            this.tags = tags;
        }

        public void attachTo(RecyclerView recyclerView) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dp2px(15), DensityUtils.dp2px(15)));
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            recyclerView.setAdapter(this);
        }

        public List<String> getSelectedTags() {
            return selectedTags;
        }

        @Override
        public int getItemCount() {
            return this.tags.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ShadowButton button = (ShadowButton) holder.itemView;
            final String data = tags.get(position);
            button.setText(data);
            // Matching is by string equality, so two equal tag strings would highlight together.
            if (selectedTags.contains(data)) {
                button.setFillColor(0xffeef4ff);
                button.setBorderWidth(0);
                button.setTextColor(button.getResources().getColor(R.color.fb_blue));
                button.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                button.setFillColor(0xffffffff);
                button.setBorderColor(0xffdee2ea);
                button.setBorderWidth(1);
                button.setTextColor(button.getResources().getColor(R.color.fb_black));
                button.setTypeface(Typeface.DEFAULT);
            }
            // Single choice: selecting a tag replaces the previous one, tapping it again clears it
            button.setOnClickListener(view -> {
                // Tapping the selected tag removes it. Tapping any other tag replaces the
                // selection.
                if (selectedTags.contains(data)) {
                    selectedTags.remove(data);
                } else {
                    selectedTags.clear();
                    selectedTags.add(data);
                }
                // Rebinds every item so the previously selected button drops its highlight.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Items are ShadowButtons built in code with 15dp padding and 5dp corners.
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // button.
            final ShadowButton button = new ShadowButton(parent.getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(15);
            button.setPadding(DensityUtils.dp2px(15), DensityUtils.dp2px(15), DensityUtils.dp2px(15), DensityUtils.dp2px(15));

            button.setCornerRadius(DensityUtils.dp2px(5));
            return new RecyclerView.ViewHolder(button) {
            };
        }
    }

    /**
     * Shows an add button followed by the chosen images in a four-column-spaced grid. It also
     * handles picking, viewing and removing images.
     */
    public static class ComplainImageAdapter extends RecyclerView.Adapter<ComplainImageViewHolder> {
        public final PageRouter router;
        /**
         * Holds absolute file paths in the order shown, and image n sits at adapter position n +
         * 1.
         */
        public final List<String> selectedImages = new LinkedList<>();

        public ComplainImageAdapter(PageRouter router) {
            this.router = router;
        }

        public void attachTo(RecyclerView recyclerView) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtils.dp2px(7), DensityUtils.dp2px(10)));
            recyclerView.setAdapter(this);
        }

        public List<String> getSelectedImages() {
            return selectedImages;
        }

        // The first item is the add button, the selected images follow it
        @Override
        public int getItemCount() {
            return selectedImages.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull ComplainImageViewHolder holder, int position) {
            if (position == 0) {
                holder.bindAddButton(() -> {
                    // Caps the selection at six: with six images chosen a toast appears and the
                    // picker is not opened.
                    if (selectedImages.size() >= 6) {
                        ToastUtils.showShort("最多添加 6 张照片");
                        return;
                    }
                    // A cancelled pick or a result without a URI leaves the list unchanged.
                    // Otherwise the URI is turned into a file path and appended.
                    router.startForResult(new GetContentContract().createIntent(holder.itemView.getContext(), "image/*"), result -> {
                        if (result.getData() != null && result.getData().getData() != null) {
                            selectedImages.add(ImageFileUtils.uriToFile(result.getData().getData()).getAbsolutePath());
                            notifyDataSetChanged();
                        }
                    });
                });
            } else {
                // Shifted by one for the add slot, so position 3 shows index 2, the third image.
                String data = selectedImages.get(position - 1);
                holder.bindImage(data, this::deleteData, v -> {
                    List<Image> images = new LinkedList<>();
                    for (String url : selectedImages) {
                        Image image = new Image();
                        image.setPath(url);
                        images.add(image);
                    }
                    RouteRequest.Builder requestBuilder = new RouteRequest.Builder();
                    requestBuilder.path("/moment/images/view");
                    // Uses the holder's current position rather than the bound one, so the viewer
                    // opens on the right image after earlier removals.
                    requestBuilder.addParam("initIndex", holder.getBindingAdapterPosition() - 1);
                    requestBuilder.addParam("images", images);
                    requestBuilder.addParam("action", "delete");
                    router.startForResult(v.getContext(), requestBuilder.build(),
                            afterImagesDelete -> {
                                // A missing intent or a missing extra leaves the selection as it
                                // was.
                                if (afterImagesDelete.getData() == null) {
                                    return;
                                }
                                List<Image> deletedImages =
                                        (List<Image>) afterImagesDelete.getData()
                                                .getSerializableExtra(Image.class.getName());
                                if (deletedImages == null) {
                                    return;
                                }
                                // The returned list is treated as the images to keep: an empty
                                // list clears everything, and a non-empty list replaces the
                                // selection with its paths.
                                if (ListUtils.isEmpty(deletedImages)) {
                                    selectedImages.clear();
                                    notifyDataSetChanged();
                                } else {
                                    // fromIterable is synchronous, so blockingGet just collects
                                    // the mapped paths on the calling thread.
                                    List<String> deleteImageUrls = Observable.fromIterable(deletedImages)
                                            .map(Image::getPath)
                                            .toList()
                                            .blockingGet();
                                    selectedImages.clear();
                                    selectedImages.addAll(deleteImageUrls);
                                    notifyDataSetChanged();
                                }
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        /**
         * Removes by value, not by position, so only the first matching path goes. A path no
         * longer in the list is ignored.
         */
        private void deleteData(String data) {
            int index = selectedImages.indexOf(data);
            if (index < 0) {
                return;
            }
            selectedImages.remove(index);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ComplainImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ComplainImageViewHolder(parent);
        }
    }

    /**
     * Inflates one item layout that holds both an add group and an image group. A holder can be
     * reused for either role, so each bind method sets the visibility of both groups.
     */
    public static class ComplainImageViewHolder extends BindingViewHolder<ShareComplainImageItemBinding> {

        public ComplainImageViewHolder(@NonNull ViewGroup parent) {
            super(parent, ShareComplainImageItemBinding.class);
        }

        public void bindImage(@NonNull String url, Consumer<String> doDelete, View.OnClickListener onClick) {
            binding.addGroup.setVisibility(View.GONE);
            binding.imageGroup.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.image, url);
            binding.delete.setOnClickListener(v -> {
                // Hands the adapter the bound path, which it removes by value.
                doDelete.accept(url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.image.setOnClickListener(onClick);
        }

        public void bindAddButton(Runnable addButtonAction) {
            binding.addGroup.setVisibility(View.VISIBLE);
            binding.imageGroup.setVisibility(View.GONE);
            binding.add.setOnClickListener(v -> {
                addButtonAction.run();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
