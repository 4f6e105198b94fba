package com.vallenix.android.ubb;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Pattern;

/**
 * Shows UBB rich text ("[p]text[/p]", "[b]bold[/b]", "[br]" ...): the tags are read as line
 * breaks or dropped, and the text is laid out to the view's width.
 */
public class UbbView extends View {

    private static final Pattern LINE_BREAK = Pattern.compile("\\[(br|/p|/h\\d?|/li)\\]",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("\\[/?[a-zA-Z][^\\]\\[]*\\]");

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String ubb;
    private CharSequence text = "";
    private int lineSpacing;
    private boolean selectable;
    private boolean debugMode;
    private ViewGroup scrollView;
    private ElementClickListener elementClickListener;
    private StaticLayout layout;

    public UbbView(Context context) {
        this(context, null);
    }

    public UbbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF000000);
    }

    /** The plain text of a UBB string: line tags become line breaks, other tags go. */
    public static String toPlainText(String ubb) {
        if (ubb == null) {
            return "";
        }
        String text = LINE_BREAK.matcher(ubb).replaceAll("\n");
        return TAG.matcher(text).replaceAll("").trim();
    }

    public String getUbb() {
        return ubb;
    }

    public void setUbb(String ubb) {
        this.ubb = ubb;
        this.text = toPlainText(ubb);
        this.layout = null;
        requestLayout();
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The size in pixels. */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        layout = null;
        requestLayout();
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        layout = null;
        requestLayout();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public ViewGroup getScrollView() {
        return scrollView;
    }

    /** The scrolling parent that holds this view. */
    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    public void setElementClickListener(ElementClickListener elementClickListener) {
        this.elementClickListener = elementClickListener;
    }

    public ElementClickListener getElementClickListener() {
        return elementClickListener;
    }

    private StaticLayout layoutFor(int width) {
        if (layout == null || layout.getWidth() != width) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(lineSpacing, 1f)
                    .build();
        }
        return layout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + horizontalPadding;
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        StaticLayout textLayout = layoutFor(width - horizontalPadding);
        int height = textLayout.getHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StaticLayout textLayout = layoutFor(getWidth() - getPaddingLeft() - getPaddingRight());
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        textLayout.draw(canvas);
        canvas.restore();
    }

    /** Handed the rendering of a text that the view shows. */
    public interface Callback {
    }

    /** Told of a tap on one rendered element, at the offset inside the view. */
    public interface ElementClickListener {
        boolean onElementClick(Object render, int x, int y);
    }
}
