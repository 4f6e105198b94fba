/*
 * Shows the papers of one Label on the routed path. The filter parameter picks which list fragment
 * is used, and a toolbar button switches that fragment's adapter into or out of download mode. The
 * router fills label and filter before onCreate, and without a label the screen closes at once.
 * The fragment is created only on a fresh start; after recreation it is looked up in the
 * container, and the button's click lambda keeps whichever fragment was found.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.papers.history.HistoryPapersFragment;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route(priority = 1, value = {"/shenlun/label/paper/list"})
public class ShenlunLabelPapersActivity extends BaseActivity {

    @RequestParam
    public Label label;

    @RequestParam
    public String filter;

    @BindView(R.id.back_arrow)
    public ImageView backView;
    @BindView(R.id.download_btn)
    public TextView downloadBtn;

    @Override
    public int getLayoutId() {
        return R.layout.shenlun_label_papers_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is required, since everything below reads its name or passes it on; a missing
        // label ends the activity before any of that runs.
        if (label == null) {
            finish();
            return;
        }

        downloadBtn.setVisibility(View.VISIBLE);
        backView.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ((TextView) findViewById(R.id.title)).setText(label.getName());
        Fragment fragment;
        if (savedInstanceState == null) {
            // Only the exact filter "review" selects ShenlunLabelPapersFragment; null or any other
            // value gives HistoryPapersFragment.
            fragment = TextUtils.equals(filter, "review") ?
                    new ShenlunLabelPapersFragment() : new HistoryPapersFragment();
            Bundle bundle = new Bundle();
            // The key is the Label class name, the same key ShenlunLabelPapersFragment reads back
            // in onActivityCreated.
            bundle.putParcelable(Label.class.getName(), label);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment);
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            transaction.commitAllowingStateLoss();

            // A fresh list starts with the button unselected, so the first click reads as entering
            // download mode.
            downloadBtn.setSelected(false);
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // found by its container id rather than added a second time.
            fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // mode -2 shows the download buttons, -1 restores the normal list
        if (fragment instanceof HistoryPapersFragment) {
            // Each click flips the selected flag, updates the label, then sets the adapter mode
            // and redraws every row so each PaperViewHolder gets the new downloadableState.
            downloadBtn.setOnClickListener(view -> {
                downloadBtn.setSelected(!downloadBtn.isSelected());
                setDownloadState(downloadBtn.isSelected());
                ((HistoryPapersFragment) fragment).adapter.setMode(downloadBtn.isSelected() ? -2 : -1);
                ((HistoryPapersFragment) fragment).adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            downloadBtn.setOnClickListener(view -> {
                downloadBtn.setSelected(!downloadBtn.isSelected());
                setDownloadState(downloadBtn.isSelected());
                ((ShenlunLabelPapersFragment) fragment).adapter.setMode(downloadBtn.isSelected() ? -2 : -1);
                ((ShenlunLabelPapersFragment) fragment).adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    // Selected means download mode is on and the label reads 完成 to leave it; unselected shows 下载.
    public final void setDownloadState(boolean isDownload) {
        downloadBtn.setSelected(isDownload);
        downloadBtn.setText(isDownload ? "完成" : "下载");
    }
}
