package com.vallenix.android.ke.comment.episode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.LectureApi;

/**
 * The comments on one episode: the first page of them, one line each.
 */
@Route("/{kePrefix}/episode/comment/list/{episodeId}")
public class EpisodeCommentListActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;

    @Override
    public int getLayoutId() {
        return R.layout.ke_text_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup list = findViewById(R.id.text_list);
        LectureApi.getInstance().getEpisodeComments(kePrefix, episodeId, 0, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<EpisodeComment>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<EpisodeComment> data) {
                        for (EpisodeComment comment : data) {
                            TextView text = new TextView(list.getContext());
                            text.setText(comment.getContent());
                            list.addView(text);
                        }
                    }
                });
    }
}
