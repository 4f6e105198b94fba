package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtils;

/**
 * A question under its material: the material on top, then a handle, then the question. Dragging
 * the handle moves the line between them; neither part gets smaller than the collapsed height.
 */
public class QuestionCollapseView extends LinearLayout {
    public View materialView;
    public View questionView;
    public View handleView;
    public int collapsedHeight;
    public int initialHeight;
    public DragHelper dragHelper;

    public QuestionCollapseView(Context context) {
        this(context, null);
    }

    public QuestionCollapseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMaterialView(View materialView) {
        this.materialView = materialView;
    }

    public void setQuestionView(View questionView) {
        this.questionView = questionView;
    }

    public void setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
    }

    public void setInitialHeight(int initialHeight) {
        this.initialHeight = initialHeight;
    }

    /** Lays the parts out, the material at its initial height, and lets the handle move the line. */
    public void setup() {
        removeAllViews();
        addView(materialView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(initialHeight, collapsedHeight)));
        handleView = new View(getContext());
        handleView.setBackgroundColor(Color.LTGRAY);
        addView(handleView, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(12)));
        addView(questionView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        dragHelper = new DragHelper(handleView, 1, new DragListener() {
            @Override
            public void onDragStart() {
            }

            @Override
            public boolean onDrag(int diffY, boolean collapseUp) {
                return setMaterialHeight(materialView.getLayoutParams().height + diffY);
            }
        });
    }

    /** Sets the material's height, kept so that both parts keep at least the collapsed height. */
    public boolean setMaterialHeight(int height) {
        int max = getHeight() - handleView.getHeight() - collapsedHeight;
        int clamped = Math.max(collapsedHeight, max > collapsedHeight ? Math.min(height, max) : height);
        LayoutParams params = (LayoutParams) materialView.getLayoutParams();
        if (params.height == clamped) {
            return false;
        }
        params.height = clamped;
        materialView.setLayoutParams(params);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dragHelper != null && dragHelper.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Told when a drag of the handle begins and each time it moves by diffY pixels. */
    public interface DragListener {
        void onDragStart();

        /** collapseUp: the handle moves up. Returns whether the drag changed anything. */
        boolean onDrag(int diffY, boolean collapseUp);
    }

    /**
     * Follows a drag that starts on the handle: the events of such a drag are its own, and the
     * listener hears of every move.
     */
    public static class DragHelper {
        public final View handle;
        /** 1: the handle moves up and down. */
        public final int orientation;
        public final DragListener listener;
        public final Rect handleRect = new Rect();
        public boolean dragging;
        public float lastY;

        public DragHelper(View handle, int orientation, DragListener listener) {
            this.handle = handle;
            this.orientation = orientation;
            this.listener = listener;
        }

        /** Whether the event belongs to a drag of the handle (and is taken). */
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = handle.getGlobalVisibleRect(handleRect)
                            && handleRect.contains((int) ev.getRawX(), (int) ev.getRawY());
                    if (dragging) {
                        lastY = ev.getRawY();
                        listener.onDragStart();
                    }
                    return dragging;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        int diffY = (int) (ev.getRawY() - lastY);
                        if (diffY != 0) {
                            lastY = ev.getRawY();
                            listener.onDrag(diffY, diffY < 0);
                        }
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean wasDragging = dragging;
                    dragging = false;
                    return wasDragging;
                default:
                    return dragging;
            }
        }
    }
}
