/*
 * Builds a vertical white panel at run time, adds it to the given container, then fills it with
 * one check box per episode returned by the loader's single request. isShowing decides by whether
 * the panel is still attached, so show does nothing while it is attached and dismiss only detaches
 * it. A later show builds a fresh panel and loads again.
 */
package com.vallenix.android.ke.my.detail.utils;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The download selection panel of a lecture page: shown over the page's download bar, it lists the
 * lecture's episodes, loaded through the page's loader, each with a check box; tapping the panel's
 * title closes it.
 */
public class ShowDownloadSelectHelper {
    /**
     * Passed as the end bound of the one load that show makes; no further requests follow.
     */
    public static final int PAGE_SIZE = 100;

    public interface EpisodeLoader {
        Observable<BaseRsp<List<Episode>>> load(int start, int end, int type);
    }

    public final String kePrefix;
    public final EpisodeLoader loader;
    public final FragmentManager fragmentManager;
    public final ViewGroup container;
    public LinearLayout panel;

    public ShowDownloadSelectHelper(String kePrefix, EpisodeLoader loader, FragmentManager fragmentManager, ViewGroup container) {
        this.kePrefix = kePrefix;
        this.loader = loader;
        this.fragmentManager = fragmentManager;
        this.container = container;
    }

    /**
     * True only while a panel exists and has a parent; after dismiss removes it from the
     * container, the field still holds the panel but its parent is null.
     */
    public boolean isShowing() {
        return panel != null && panel.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        panel = new LinearLayout(container.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(container.getContext());
        title.setText("选择下载课时");
        title.setOnClickListener(v -> dismiss());
        panel.addView(title);
        container.addView(panel);
        LinearLayout list = panel;
        // Episodes arrive on the main thread and are appended under the title in response order;
        // with no onFailed override here, a failed load leaves the panel holding just its title.
        loader.load(0, PAGE_SIZE, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Episode>>() {
                    @Override
                    public void onSuccess(@NonNull List<Episode> episodes) {
                        for (Episode episode : episodes) {
                            CheckBox item = new CheckBox(list.getContext());
                            item.setText(episode.getTitle());
                            list.addView(item);
                        }
                    }
                });
    }

    public void dismiss() {
        if (isShowing()) {
            container.removeView(panel);
        }
    }
}
