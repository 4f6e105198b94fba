/*
 * Collects the feedback text, an optional contact and the picked pictures, then sends them in one
 * chain. When there are pictures, the server is first asked for one upload target per picture. The
 * pictures are uploaded on an io thread and turned into ids, which are joined by commas into the
 * submit form. The submit button is disabled for the whole round trip and enabled again on either
 * outcome, so a second tap cannot start a parallel submission.
 */
package com.vallenix.android.setting.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.snmanage.commom.ResourceCleaner;
import com.vallenix.android.module.snmanage.feedback.OssUploader;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.databinding.ProfileFeedbackActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.FeedbackImageAdapter;
import unnamed.FeedbackServiceProvider;

/**
 * The user's feedback on the app: what is wrong, how to reach them, and pictures. Pictures are put
 * to the upload urls the server hands out before the feedback goes; the page closes once it went.
 */
public class FeedbackActivity extends BaseActivity {

    public interface Api {
        /**
         * Requests one upload target per picture, with the picture count passed as the
         * upload_count query.
         */
        @GET("/android/feedback/upload_urls")
        Observable<BaseRsp<List<OssUploader>>> getUploadUrls(@Query("upload_count") int count);

        @FormUrlEncoded
        @POST("/android/feedback")
        Observable<BaseRsp<Boolean>> submit(@Field("content") String content, @Field("contact") String contact,
                                            @Field("image_ids") String imageIds);
    }

    @ViewBinding
    public ProfileFeedbackActivityBinding binding;

    public FeedbackImageAdapter imageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The change callback is empty because the picked pictures are read from the adapter only
        // when submit runs.
        imageAdapter = new FeedbackImageAdapter(getPageRouter(), new ResourceCleaner(this), true, items -> { });
        imageAdapter.attachTo(binding.imageList);
        binding.submitFeedback.setOnClickListener(v -> submit());
    }

    /** Refuses empty feedback; otherwise uploads the pictures and sends it. */
    public void submit() {
        String content = binding.feedbackText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        String contact = binding.contactText.getText().toString().trim();
        // Copies the adapter's items, so later edits in the list don't change what this submission
        // uploads.
        List<String> images = new ArrayList<>(imageAdapter.getItems());
        Api api = FeedbackServiceProvider.getFeedbackService();
        binding.submitFeedback.setEnabled(false);
        // With no pictures, the chain starts from an empty id list and no upload-url request is
        // made, so TextUtils.join gives an empty image_ids field. With 3 pictures,
        // getUploadUrls(3) is called and the upload step maps its response to the ids.
        Observable<List<String>> imageIds = images.isEmpty()
                ? Observable.just(new ArrayList<>())
                : api.getUploadUrls(images.size()).observeOn(Schedulers.io()).map(rsp -> com.vallenix.android.module.snmanage.feedback.FeedbackActivity.upload(images, rsp));
        // subscribeOn puts the first request on an io thread. Results come back on the main thread
        // because both callbacks touch views, and the success path calls finish.
        imageIds.flatMap(ids -> api.submit(content, contact, TextUtils.join(",", ids)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    binding.submitFeedback.setEnabled(true);
                    if (rsp.isSuccess()) {
                        Toast.makeText(this, "感谢你的反馈", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // A refused answer keeps the page open and shows the server's message, or
                        // a generic text when that message is empty.
                        Toast.makeText(this, TextUtils.isEmpty(rsp.getMsg()) ? "提交失败" : rsp.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    binding.submitFeedback.setEnabled(true);
                    Toast.makeText(this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }
}
