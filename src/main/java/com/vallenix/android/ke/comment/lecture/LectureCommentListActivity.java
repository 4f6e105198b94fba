/*
 * Shows the comments on one lecture's episodes as a plain list. firstPage builds the request from
 * the route's kePrefix and lectureId, and row turns each returned comment into a single TextView.
 */
package com.vallenix.android.ke.comment.lecture;

import io.reactivex.Observable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.ui.TextListActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.LectureApi;

/**
 * The comments on the episodes of one lecture: the first page of them, one line each.
 */
@Route("/{kePrefix}/lecture/comment/{lectureId}")
public class LectureCommentListActivity extends TextListActivity<LectureComment> {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;

    @Override
    protected Observable<BaseRsp<List<LectureComment>>> firstPage() {
        // The fixed 0 and 20 ask for the opening page only; this class requests no other page.
        return LectureApi.getInstance().getLectureComments(kePrefix, lectureId, 0, 20);
    }

    @Override
    protected View row(ViewGroup list, LectureComment comment) {
        // Builds a fresh TextView for each comment, holding only its content text.
        TextView text = new TextView(list.getContext());
        text.setText(comment.getContent());
        return text;
    }
}
