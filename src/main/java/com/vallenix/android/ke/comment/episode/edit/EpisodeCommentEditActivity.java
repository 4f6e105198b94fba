/*
 * Lets the user type a comment on one episode and send it with the score the route passed in. On a
 * successful reply the screen closes and hands the score back to its caller under
 * "episode_comment_score". The route supplies kePrefix and episodeId as path values, and from,
 * score, bizType and bizId as request values. submit reads these when the button is tapped.
 */
package com.vallenix.android.ke.comment.episode.edit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.EpisodeCommentRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.LectureApi;

/**
 * Writes a comment on one episode, with the score the play page picked (PlayPageRouter's
 * openCommentPage), and returns the score once the comment is sent.
 */
@Route("/{kePrefix}/episode/comment/edit/{episodeId}")
public class EpisodeCommentEditActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;
    @RequestParam
    public String from;
    @RequestParam
    public float score;
    @RequestParam
    public int bizType;
    @RequestParam
    public long bizId;

    @Override
    public int getLayoutId() {
        return R.layout.ke_episode_comment_edit_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = findViewById(R.id.comment_input);
        // The text is read at tap time, so whatever the box holds then is sent, an empty string
        // included, with no check here.
        findViewById(R.id.comment_submit).setOnClickListener(v -> submit(input.getText().toString()));
    }

    public void submit(String content) {
        // The request runs on the io scheduler and its reply is delivered on the main thread, so
        // setResult and finish run there.
        LectureApi.getInstance().submitEpisodeComment(kePrefix, episodeId, bizType, bizId,
                        new EpisodeCommentRequest(score, content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Object>(this) {
                    @Override
                    public void onSuccess(@NonNull Object data) {
                        // The score returned is the one the route passed in, not a value read back
                        // from the server's reply.
                        setResult(RESULT_OK, new Intent().putExtra("episode_comment_score", score));
                        finish();
                    }
                });
    }
}
