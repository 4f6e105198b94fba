/*
 * A horizontal scroll view holding one inner Chart, one column wide per point of the first series
 * and never narrower than the scroller. setData replaces the axis marks and both series, resets
 * the focus to the last point, and asks the chart to measure and draw again. The chart reads the
 * outer view's fields directly, handles taps itself, and reports focus, scroll and layout events
 * to an optional SelectListener.
 */
package com.vallenix.android.gwy.mkds.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two series over the same points, drawn as lines against a value axis, the first in blue and the
 * second in grey, one column a point, scrolling sideways when they do not fit. A point's top text
 * stands over its column and its label by its dot; a point without a value has no dot. A tap on a
 * column focuses it; the last point has the focus at first.
 */
public class SeriesLinearView extends HorizontalScrollView {
    /**
     * Column width in dp; at density 3 it is 192 px.
     */
    public static final int COLUMN_DP = 64;

    public final Chart chart;
    /**
     * The last entry is taken as the axis maximum; each entry is drawn as a grey line.
     */
    public int[] scale = new int[0];
    public List<Point> first = new ArrayList<>();
    public List<Point> second = new ArrayList<>();
    /**
     * Index into first. It is 0 when first is empty, so the focus band is skipped then.
     */
    public int focusIndex;
    public SelectListener selectListener;

    public SeriesLinearView(Context context) {
        this(context, null);
    }

    public SeriesLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        chart = new Chart(context);
        addView(chart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(int[] scale, List<Point> first, List<Point> second) {
        this.scale = scale;
        this.first = first;
        this.second = second;
        // An empty series gives max(0, -1) = 0.
        focusIndex = Math.max(0, first.size() - 1);
        // A new layout is needed because the chart's width depends on the number of points.
        chart.requestLayout();
        chart.invalidate();
    }

    public int getFocusIndex() {
        return focusIndex;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Scrolls so that the focused column is in view. */
    public void scrollToFocus() {
        int column = chart.columnWidth();
        // Centres the focused column. With 192 px columns, focus 5 and a 1080 px view, this gives
        // 960 - 540 + 96 = 516; near the start the result is held at 0.
        smoothScrollTo(Math.max(0, column * focusIndex - getWidth() / 2 + column / 2), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Called on every layout pass, not only the first.
        if (selectListener != null) {
            selectListener.onLayoutDone();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Vertical-only changes are not reported; the flag is true when the scroll x grew.
        if (selectListener != null && l != oldl) {
            selectListener.onScroll(l > oldl);
        }
    }

    public final class Chart extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Chart(Context context) {
            super(context);
            paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        }

        public int columnWidth() {
            return (int) (COLUMN_DP * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // A short series still fills the scroller. Ten points at 192 px give 1920 px, while
            // the height is whatever the parent offers.
            int width = Math.max(columnWidth() * first.size(), SeriesLinearView.this.getWidth());
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The column comes from the touch x: x = 400 with 192 px columns gives 2. Only the
                // release counts. A tap on the focused column or beyond the last point changes
                // nothing.
                int index = (int) (event.getX() / columnWidth());
                if (index >= 0 && index < first.size() && index != focusIndex) {
                    focusIndex = index;
                    invalidate();
                    if (selectListener != null) {
                        selectListener.onFocusChanged(index);
                    }
                }
            }
            // Consuming every event, including the down, is what lets the up event reach this
            // view.
            return true;
        }

        /** The y of a value: the axis' top mark at the top of the plot, 0 at its bottom. */
        public float valueToY(float value, float top, float bottom) {
            // With no marks, or a non-positive top mark, every value sits on the bottom line.
            int max = scale.length > 0 ? scale[scale.length - 1] : 0;
            // Values above the top mark are clamped to the top. With max 100, value 50, top 33 and
            // bottom 300, y = 300 - 267 * 0.5 = 166.5.
            return max <= 0 ? bottom : bottom - (bottom - top) * Math.min(value, max) / max;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int column = columnWidth();
            float textHeight = paint.getTextSize();
            // Three text heights are left above the plot for top texts and labels, and one below
            // it.
            float top = textHeight * 3;
            float bottom = getHeight() - textHeight;
            paint.setColor(Color.LTGRAY);
            for (int mark : scale) {
                float y = valueToY(mark, top, bottom);
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
            // The focus band is drawn before the series, so lines and dots stay on top of it.
            if (focusIndex < first.size()) {
                paint.setColor(Color.argb(40, 0, 120, 255));
                canvas.drawRect(column * focusIndex, 0, column * (focusIndex + 1), getHeight(), paint);
            }
            // The second series is drawn first, so the first lies over it where they cross.
            drawSeries(canvas, second, Color.GRAY, top, bottom, column);
            drawSeries(canvas, first, Color.BLUE, top, bottom, column);
            paint.setColor(Color.DKGRAY);
            for (int i = 0; i < first.size(); i++) {
                String text = first.get(i).topText;
                if (text != null) {
                    // Top text is centred in its column, with its baseline one text height from
                    // the top.
                    canvas.drawText(text, column * i + (column - paint.measureText(text)) / 2, textHeight, paint);
                }
            }
        }

        public void drawSeries(Canvas canvas, List<Point> points, int color, float top, float bottom, int column) {
            paint.setColor(color);
            // A lastX of -1 means there is no previous dot, so no line is joined to it.
            float lastX = -1;
            float lastY = -1;
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                // An empty point breaks the line; the next point with a value starts a new
                // segment.
                if (point.value == Point.EMPTY_VALUE) {
                    lastX = -1;
                    continue;
                }
                // Dots sit at column centres; point 2 with 192 px columns is at x = 480.
                float x = column * i + column / 2f;
                float y = valueToY(point.value, top, bottom);
                if (lastX >= 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, 4 * getResources().getDisplayMetrics().density, paint);
                if (point.label != null) {
                    // The label is centred on the dot, half a text size above it.
                    canvas.drawText(point.label, x - paint.measureText(point.label) / 2, y - paint.getTextSize() / 2, paint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }

    public static class Point {
        /** The value of a point that has none yet. */
        public static final float EMPTY_VALUE = -1f;

        /**
         * Compared exactly with EMPTY_VALUE, so a value of -1 is drawn as no value.
         */
        public final float value;
        public final String topText;
        public final String label;

        public Point(float value, String topText, String label) {
            this.value = value;
            this.topText = topText;
            this.label = label;
        }
    }

    /**
     * onFocusChanged fires only for a tap on a different column, not from setData.
     */
    public interface SelectListener {
        void onFocusChanged(int focusIndex);

        void onScroll(boolean isScrolledRight);

        void onLayoutDone();
    }
}
