package unnamed;

import android.view.View;

/**
 * Builds one part of a page's content, once, when the page asks for its view; the page puts it in
 * a column, with a space below unless that is turned off.
 */
public abstract class ViewRender {
    public View view;
    public boolean spaceDisabled;
    public boolean last;
    public boolean mergeWithNext;
    public ViewCallback viewCallback;
    public ValueConsumer<View> viewCustomizer;

    public abstract View createView();

    /** The built view (null when there is none to show), built on the first call. */
    public View getView() {
        if (view == null) {
            view = createView();
            if (view != null && viewCustomizer != null) {
                viewCustomizer.accept(view);
            }
        }
        return view;
    }

    public boolean isSpaceDisabled() {
        return spaceDisabled;
    }

    public ViewCallback getViewCallback() {
        return viewCallback;
    }

    /** The last part of its column. */
    public ViewRender setLast(boolean last) {
        this.last = last;
        return this;
    }

    /** Shown as one part with the next: no space between them. */
    public ViewRender setMergeWithNext(boolean mergeWithNext) {
        this.mergeWithNext = mergeWithNext;
        this.spaceDisabled = mergeWithNext;
        return this;
    }

    /** Applied to the view once it is built. */
    public ViewRender setViewCustomizer(ValueConsumer<View> viewCustomizer) {
        this.viewCustomizer = viewCustomizer;
        return this;
    }

    /** Called with the view once the page has added it. */
    public void afterAttached(ViewCallback callback) {
        this.viewCallback = callback;
    }

    public interface ViewCallback {
        void onViewAdded(View view);
    }
}
