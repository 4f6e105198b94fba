package com.vallenix.android.module.video.play.common.keynote;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.Stroke;

import java.util.List;

/** Drives a keynote view from the classroom: its page image, the graphs and strokes drawn on it. */
public class KeynotePresenter {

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
