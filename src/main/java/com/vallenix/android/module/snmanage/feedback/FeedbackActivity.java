/*
 * Lets the user pick a problem type loaded from the server, edit the prefilled batch code and
 * brand, write a comment and add images, then sends them all as one report. ProblemAdapter shows
 * the shared types list, and a row tap stores its position in selectedType, which submit reads.
 * The report posts only after the image chain emits its resource ids. A successful answer swaps
 * the form for the success card; any failure re-enables the button and shows a toast.
 */
package com.vallenix.android.module.snmanage.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.snmanage.commom.ResourceCleaner;
import com.vallenix.android.module.snmanage.databinding.SnManageFeedbackActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.FeedbackImageAdapter;
import unnamed.FeedbackProblemViewHolder;
import unnamed.ResourceUploadMap;
import unnamed.RetrofitManager;
import unnamed.UrlConfig;

/**
 * Reports a problem with a batch code: the kind of problem, the batch code and brand, what went
 * wrong and up to a few pictures. Pictures are put to the upload urls the server hands out before
 * the report goes, and the page then shows its thank-you card.
 */
@Route({"/batch_number/feedback"})
public class FeedbackActivity extends BaseActivity {

    // Paths are relative, so Retrofit appends them to the base from api(), e.g.
    // <base>/lifeskill/android/batch_code/feedback/types.
    public interface Api {
        @GET("android/batch_code/feedback/types")
        Observable<BaseRsp<List<FeedbackType>>> listTypes();

        @GET("android/batch_code/feedback/upload_urls")
        Observable<BaseRsp<List<OssUploader>>> getUploadUrls(@Query("upload_count") int count);

        @POST("android/batch_code/feedback")
        Observable<BaseRsp<Boolean>> submit(@Body FeedbackSubmit submit);
    }

    // The trailing slash on the base keeps the relative paths under /lifeskill/ instead of
    // replacing its last segment.
    public static Api api() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", Api.class);
    }

    @ViewBinding
    public SnManageFeedbackActivityBinding binding;

    // Empty by default, so without the route parameter the input starts blank.
    @RequestParam
    public String brandName = "";

    @RequestParam
    public String batchCode = "";

    public final List<FeedbackType> types = new ArrayList<>();
    // Position in types of the chosen problem; -1 until a row is tapped.
    public int selectedType = -1;
    public FeedbackImageAdapter imageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.batchNumberInput.setText(batchCode);
        binding.brandInput.setText(brandName);
        binding.successCard.setVisibility(View.GONE);

        binding.problemList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.problemList.setAdapter(new ProblemAdapter());
        // The no-op lambda ignores changes to the image list; submit reads the items directly.
        imageAdapter = new FeedbackImageAdapter(getPageRouter(), new ResourceCleaner(this), true, items -> { });
        imageAdapter.attachTo(binding.imageList);
        binding.submitText.setOnClickListener(v -> submit());
        loadTypes();
    }

    public void loadTypes() {
        api().listTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A response that is not a success also empties the list, while a network
                    // error leaves it as it was.
                    types.clear();
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        types.addAll(rsp.getData());
                    }
                    binding.problemList.getAdapter().notifyDataSetChanged();
                }, e -> toast("加载失败，请稍后重试"));
    }

    /** Refuses a report without a kind of problem or a batch code; otherwise uploads and sends it. */
    public void submit() {
        String code = binding.batchNumberInput.getText().toString().trim();
        // The problem type is checked before the batch code, so with both missing only the type
        // toast appears.
        if (selectedType < 0) {
            toast("请选择问题类型");
            return;
        }
        // The code is trimmed first, so a code of only spaces is refused too.
        if (TextUtils.isEmpty(code)) {
            toast("请输入批号");
            return;
        }
        FeedbackType type = types.get(selectedType);
        String brand = binding.brandInput.getText().toString().trim();
        String comment = binding.explainInput.getText().toString().trim();
        // A copy, so the upload works on the images present at the time of the tap.
        List<String> images = new ArrayList<>(imageAdapter.getItems());
        // Disabled until the request ends, so a second tap cannot send the report twice.
        binding.submitText.setEnabled(false);
        // Without images, no upload urls are requested and the report carries an empty id list;
        // otherwise upload runs on the io scheduler after the urls arrive.
        Observable<List<String>> imageIds = images.isEmpty()
                ? Observable.just(new ArrayList<>())
                : api().getUploadUrls(images.size()).observeOn(Schedulers.io()).map(rsp -> upload(images, rsp));
        // subscribeOn starts the whole chain, including the url request, on io; only the results
        // come back on the main thread.
        imageIds.flatMap(ids -> api().submit(new FeedbackSubmit(type.getId(), code, brand, comment, ids)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    binding.submitText.setEnabled(true);
                    if (rsp.isSuccess()) {
                        binding.feedbackGroup.setVisibility(View.GONE);
                        binding.submitText.setVisibility(View.GONE);
                        binding.successCard.setVisibility(View.VISIBLE);
                    } else {
                        toast(TextUtils.isEmpty(rsp.getMsg()) ? "提交失败" : rsp.getMsg());
                    }
                }, e -> {
                    // Errors from the url request, from upload or from the post all land here.
                    binding.submitText.setEnabled(true);
                    toast("提交失败，请稍后重试");
                });
    }

    /** Puts each image to its upload url, in order, and answers the resource ids to report. */
    public static List<String> upload(List<String> images, BaseRsp<List<OssUploader>> rsp) {
        List<OssUploader> uploaders = rsp.getData();
        // A failed response, no data, or fewer urls than images ends the chain with an error; e.g.
        // three images with two urls fail, while four urls use the first three.
        if (!rsp.isSuccess() || uploaders == null || uploaders.size() < images.size()) {
            throw new IllegalStateException("no upload url for every image");
        }
        ResourceUploadMap uploads = new ResourceUploadMap();
        List<String> ids = new ArrayList<>();
        // Ids are collected in image order, pairing image i with uploader i.
        for (int i = 0; i < images.size(); i++) {
            uploads.upload(images.get(i), uploaders.get(i).getResourceUploadUrl());
            ids.add(uploaders.get(i).getResourceId());
        }
        return ids;
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public class ProblemAdapter extends RecyclerView.Adapter<FeedbackProblemViewHolder> {
        @NonNull
        @Override
        public FeedbackProblemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A tap stores the position and redraws every row, so the old choice loses its mark;
            // the callback returns Kotlin's Unit.
            return new FeedbackProblemViewHolder(parent, (position, type) -> {
                selectedType = position;
                notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onBindViewHolder(@NonNull FeedbackProblemViewHolder holder, int position) {
            holder.bind(types.get(position), position == selectedType);
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }
}
