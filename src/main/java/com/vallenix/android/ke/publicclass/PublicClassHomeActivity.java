package com.vallenix.android.ke.publicclass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.ui.PlayStatusButton;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.LectureApi;

/**
 * The free public classes of one type: each class's title and play status, and a tap on it
 * opens the episode (PublicClassListVH).
 */
@Route("/public/class/home")
public class PublicClassHomeActivity extends BaseActivity {
    @RequestParam
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.ke_text_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup list = findViewById(R.id.text_list);
        LectureApi.getInstance().getPublicClassEpisodes(type, 0, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<PublicClassEpisode>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<PublicClassEpisode> data) {
                        for (PublicClassEpisode publicEpisode : data) {
                            LinearLayout row = new LinearLayout(list.getContext());
                            TextView title = new TextView(list.getContext());
                            title.setText(publicEpisode.getEpisode().getTitle());
                            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                            PlayStatusButton button = new PlayStatusButton(list.getContext());
                            row.addView(button);
                            PublicClassListVH.bindPlayStatus(row, button, publicEpisode, episode -> true);
                            list.addView(row);
                        }
                    }
                });
    }
}
