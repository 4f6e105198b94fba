package com.vallenix.android.ke.favorite;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.LectureApi;

/**
 * The episodes the user saved, by title; a long press on one takes it off the favourites.
 */
@Route({"/favorite/episode/list", "/episode/favorite/list"})
public class FavoriteEpisodeListActivity extends BaseActivity {
    @RequestParam
    public String kePrefix;

    @Override
    public int getLayoutId() {
        return R.layout.ke_text_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup list = findViewById(R.id.text_list);
        LectureApi.getInstance().getFavoriteEpisodes(kePrefix, 0, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<SelectableEpisode>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<SelectableEpisode> data) {
                        for (SelectableEpisode episode : data) {
                            TextView text = new TextView(list.getContext());
                            text.setText(episode.getTitle());
                            text.setOnLongClickListener(v -> {
                                delete(episode, text);
                                return true;
                            });
                            list.addView(text);
                        }
                    }
                });
    }

    public void delete(SelectableEpisode episode, TextView row) {
        LectureApi.getInstance().deleteFavoriteEpisodes(kePrefix, String.valueOf(episode.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(@NonNull Boolean deleted) {
                        if (deleted) {
                            ((ViewGroup) row.getParent()).removeView(row);
                        }
                    }
                });
    }
}
