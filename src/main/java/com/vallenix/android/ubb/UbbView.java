package com.vallenix.android.ubb;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ElementRender;
import unnamed.ElementView;
import unnamed.HeadingView;
import unnamed.InputElement;

/**
 * The UBB renderer's plain stand-in (the renderer is not part of this build).
 * Shows UBB rich text ("[p]text[/p]", "[b]bold[/b]", "[br]" ...): the tags are read as line
 * breaks or dropped, and the text is laid out to the view's width. A blank ("[input]...[/input]")
 * shows the text written into it, or a line while it is empty; a tap on it is told to the element
 * click listener.
 */
public class UbbView extends View {

    private static final Pattern LINE_BREAK = Pattern.compile("\\[(br|/p|/h\\d?|/li)\\]",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("\\[/?[a-zA-Z][^\\]\\[]*\\]");
    private static final Pattern INPUT = Pattern.compile("\\[input[^\\]]*\\](.*?)\\[/input\\]",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final String EMPTY_BLANK = "______";

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String ubb;
    private CharSequence text = "";
    private int lineSpacing;
    private boolean selectable;
    private boolean debugMode;
    private ViewGroup scrollView;
    private ElementClickListener elementClickListener;
    private StaticLayout layout;
    private final List<String> parts = new ArrayList<>();
    private final List<HeadingView> blanks = new ArrayList<>();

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

    /** Shows the text; the callback is handed its rendering, which this view does itself. */
    public void setUbb(String ubb, Callback callback) {
        setUbb(ubb);
    }

    public void setUbb(String ubb) {
        this.ubb = ubb;
        parts.clear();
        blanks.clear();
        if (ubb != null) {
            Matcher matcher = INPUT.matcher(ubb);
            int from = 0;
            while (matcher.find()) {
                parts.add(toPlainText(ubb.substring(from, matcher.start())));
                blanks.add(new HeadingView(this, new InputElement(toPlainText(matcher.group(1)))));
                from = matcher.end();
            }
            parts.add(toPlainText(ubb.substring(from)));
        }
        this.text = buildText();
        this.layout = null;
        requestLayout();
        invalidate();
    }

    /** The text parts with each blank's text between them, noting where each blank stands. */
    private String buildText() {
        if (blanks.isEmpty()) {
            return parts.isEmpty() ? "" : parts.get(0);
        }
        StringBuilder builder = new StringBuilder(parts.get(0));
        for (int i = 0; i < blanks.size(); i++) {
            HeadingView blank = blanks.get(i);
            String value = blank.element.text;
            blank.start = builder.length();
            builder.append(value == null || value.isEmpty() ? EMPTY_BLANK : value);
            blank.end = builder.length();
            builder.append(parts.get(i + 1));
        }
        return builder.toString();
    }

    /** The elements of the text with this tag; only blanks ("input") are told apart. */
    public List<InputElement> getElements(String tag) {
        List<InputElement> elements = new ArrayList<>();
        if ("input".equalsIgnoreCase(tag)) {
            for (HeadingView blank : blanks) {
                elements.add(blank.element);
            }
        }
        return elements;
    }

    /** The views of the text's elements that are of this class, in the order of the text. */
    public <T extends ElementView> List<T> getElementViews(Class<T> type) {
        List<T> views = new ArrayList<>();
        for (HeadingView blank : blanks) {
            if (type.isInstance(blank)) {
                views.add(type.cast(blank));
            }
        }
        return views;
    }

    /** The rendered document: the views of the text's elements (here its blanks), in order. */
    public ElementRender getDocumentRender() {
        ElementRender document = new ElementRender(this, null);
        document.renderList.addAll(blanks);
        return document;
    }

    /** Shows again what the blanks hold now. */
    @Override
    public void invalidate() {
        // The view's own constructor may call this before the fields are set.
        if (blanks != null && !blanks.isEmpty()) {
            String current = buildText();
            if (!current.contentEquals(text)) {
                text = current;
                layout = null;
                requestLayout();
            }
        }
        super.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (blanks.isEmpty() || elementClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX() - getPaddingLeft();
            int y = (int) event.getY() - getPaddingTop();
            StaticLayout textLayout = layoutFor(getWidth() - getPaddingLeft() - getPaddingRight());
            int offset = textLayout.getOffsetForHorizontal(textLayout.getLineForVertical(y), x);
            for (HeadingView blank : blanks) {
                if (offset >= blank.start && offset <= blank.end) {
                    return elementClickListener.onElementClick(blank, x, y);
                }
            }
        }
        return true;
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

    /** A UBB text made ready to show: this stand-in keeps the text as written. */
    public static class Content {
        public final String ubb;

        public Content(String ubb) {
            this.ubb = ubb;
        }
    }

    /** Handed the rendering of a text that the view shows. */
    public interface Callback {
    }

    /** Told of a tap on one rendered element, at the offset inside the view. */
    public interface ElementClickListener {
        boolean onElementClick(ElementView render, int x, int y);
    }
}
