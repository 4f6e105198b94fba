/*
 * Supplies a TextListActivity with its first page, the first 20 public class episodes of the
 * routed type, and with a row view for each episode: its title filling the width beside a play
 * status button.
 */
package com.vallenix.android.ke.publicclass;

import io.reactivex.Observable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.ke.ui.PlayStatusButton;
import com.vallenix.android.ke.ui.TextListActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.LectureApi;

/**
 * The free public classes of one type: each class's title and play status, and a tap on it
 * opens the episode (PublicClassListVH).
 */
@Route("/public/class/home")
public class PublicClassHomeActivity extends TextListActivity<PublicClassEpisode> {
    @RequestParam
    public int type;

    @Override
    protected Observable<BaseRsp<List<PublicClassEpisode>>> firstPage() {
        return LectureApi.getInstance().getPublicClassEpisodes(type, 0, 20);
    }

    @Override
    protected View row(ViewGroup list, PublicClassEpisode publicEpisode) {
        LinearLayout row = new LinearLayout(list.getContext());
        TextView title = new TextView(list.getContext());
        title.setText(publicEpisode.getEpisode().getTitle());
        // Width 0 with weight 1 gives the title all the space left after the button, which keeps
        // the button at the row's end.
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        PlayStatusButton button = new PlayStatusButton(list.getContext());
        row.addView(button);
        // The callback only returns true, so a tap on either the row or the button just opens the
        // episode.
        PublicClassListVH.bindPlayStatus(row, button, publicEpisode, episode -> true);
        return row;
    }
}
