// Stand-in for WheelView (com.zyyoona7.wheel), which no registry serves: a plain picker drawn on
// the View it extends. It shows the selected item with its neighbours (by their label, else as
// String.valueOf gives them), a tap in the upper or lower half moves the selection by one, and each selection
// is reported to the listener.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.LabelItem;

public class WheelView<T> extends View {
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private int selected;
    private OnItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        invalidate();
    }

    public T getSelectedItemData() {
        return selected < data.size() ? data.get(selected) : null;
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selected = position;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setSelectedItemPosition(selected + (event.getY() < getHeight() / 2f ? -1 : 1));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineHeight = paint.getTextSize() * 2;
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = Math.max(0, selected - 2); i < Math.min(data.size(), selected + 3); i++) {
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            T item = data.get(i);
            String text = item instanceof LabelItem ? ((LabelItem) item).getLabel() : String.valueOf(item);
            canvas.drawText(text, getWidth() / 2f, centerY + (i - selected) * lineHeight, paint);
        }
    }
}
