/*
 * Shows one episode's comments as a plain list. firstPage builds the request from the route's
 * kePrefix and episodeId, and row turns each returned comment into a single TextView.
 */
package com.vallenix.android.ke.comment.episode;

import io.reactivex.Observable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.ui.TextListActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.LectureApi;

/**
 * The comments on one episode: the first page of them, one line each.
 */
@Route("/{kePrefix}/episode/comment/list/{episodeId}")
public class EpisodeCommentListActivity extends TextListActivity<EpisodeComment> {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;

    @Override
    protected Observable<BaseRsp<List<EpisodeComment>>> firstPage() {
        // The fixed 0 and 20 ask for the opening page only; this class requests no other page.
        return LectureApi.getInstance().getEpisodeComments(kePrefix, episodeId, 0, 20);
    }

    @Override
    protected View row(ViewGroup list, EpisodeComment comment) {
        // Builds a fresh TextView for each comment, holding only its content text.
        TextView text = new TextView(list.getContext());
        text.setText(comment.getContent());
        return text;
    }
}
