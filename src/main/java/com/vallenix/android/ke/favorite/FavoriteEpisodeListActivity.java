/*
 * Lists the user's favourite episodes for the kePrefix route parameter, one TextView per episode
 * by title. TextListActivity supplies the data through firstPage and the views through row. A long
 * press asks LectureApi to delete that favourite. Only a true answer removes the row, so a false
 * answer or a failure leaves it shown.
 */
package com.vallenix.android.ke.favorite;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.ui.TextListActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.LectureApi;

/**
 * The episodes the user saved, by title; a long press on one takes it off the favourites.
 */
@Route({"/favorite/episode/list", "/episode/favorite/list"})
public class FavoriteEpisodeListActivity extends TextListActivity<SelectableEpisode> {
    @RequestParam
    public String kePrefix;

    @Override
    protected Observable<BaseRsp<List<SelectableEpisode>>> firstPage() {
        // Only this first request is made here, with 0 and 20 as its paging arguments.
        return LectureApi.getInstance().getFavoriteEpisodes(kePrefix, 0, 20);
    }

    @Override
    protected View row(ViewGroup list, SelectableEpisode episode) {
        TextView text = new TextView(list.getContext());
        text.setText(episode.getTitle());
        // Returning true consumes the long press, so it is not also handled as a click.
        text.setOnLongClickListener(v -> {
            delete(episode, text);
            return true;
        });
        return text;
    }

    public void delete(SelectableEpisode episode, TextView row) {
        // The id is sent as a string. The request runs on the io scheduler and its answer is
        // handled on the main thread, where the row can be removed.
        LectureApi.getInstance().deleteFavoriteEpisodes(kePrefix, String.valueOf(episode.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(@NonNull Boolean deleted) {
                        // The row is removed through its current parent, so it must still be
                        // attached when the answer arrives.
                        if (deleted) {
                            ((ViewGroup) row.getParent()).removeView(row);
                        }
                    }
                });
    }
}
