package com.vallenix.android.module.video.play.common.keynote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.Stroke;

import java.util.List;

/** Drives a keynote view from the classroom: its page image, the graphs and strokes drawn on it. */
public class KeynotePresenter {
    public final Context context;
    public final String token;
    public final Episode episode;
    public final KeynoteView view;
    public final Callback callback;
    public int currentPage;
    public boolean ready;

    /** Told when the keynote is ready, while it loads, and when it could not be had. */
    public interface Callback {
        void onReady();

        void onDownloadFailed();

        void onLoading();
    }

    public KeynotePresenter(Context context, LifecycleOwner owner, String token, Episode episode, BaseEngine engine,
                            KeynoteView view, Callback callback) {
        this.context = context;
        this.token = token;
        this.episode = episode;
        this.view = view;
        this.callback = callback;
        callback.onLoading();
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                currentPage = keynoteInfo.getCurrentPageIndex();
                if (!ready) {
                    ready = true;
                    callback.onReady();
                }
            }

            @Override
            public void onPageTo(int page) {
                currentPage = page;
            }
        });
    }

    /** The key of the keynote's document, the token it was opened with. */
    public String getDesc() {
        return token;
    }

    /** The page the keynote shows, counted from 0: the page that a mark records. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** The normal live page's name for getCurrentPage: it marks the class at this page. */
    public int getPageCount() {
        return getCurrentPage();
    }

    /** What the keynote shows: the page, the teacher's drawing, and a student's commented work. */
    public interface KeynoteView {
        void updateImageSize(Point size);

        void showImage(Bitmap bitmap);

        void addPreviewGraph(Graph graph);

        void setGraphs(List<Graph> graphs);

        void addGraph(Graph graph);

        void clearGraphs();

        void removeGraph(GraphDelete remove);

        void setResourceGraphs(List<Graph> graphs);

        void addResourceGraph(Graph graph);

        void clearResourceGraphs();

        void removeResourceGraph(GraphDelete remove);

        void showUserInfo(ResourceInfo resourceInfo);

        void hideUserInfo();

        void setStrokes(List<Stroke> strokes);

        void setResourceStrokes(List<Stroke> strokes);

        void addStroke(Stroke stroke);

        void addResourceStroke(Stroke stroke);

        void clearStrokes();

        void clearResourceStrokes();
    }
}
