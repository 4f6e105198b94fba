package com.vallenix.android.business.ke.common.video.stroke;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the classroom engine's graph renderer, which is not part of this build: it
 * keeps the graphs drawn on the keynote, and the engine stand-in hands none, so nothing is drawn.
 */
public class GraphView extends View {
    public final List<Graph> graphs = new ArrayList<>();

    public GraphView(Context context) {
        super(context);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGraphList(List<Graph> graphList) {
        graphs.clear();
        if (graphList != null) {
            graphs.addAll(graphList);
        }
        invalidate();
    }

    public void addGraph(Graph graph) {
        graphs.add(graph);
        invalidate();
    }

    public void clearGraphs() {
        graphs.clear();
        invalidate();
    }

    /** The engine's removal names no graph that this view could tell apart, so all are kept. */
    public void removeGraph(GraphDelete remove) {
        invalidate();
    }
}
