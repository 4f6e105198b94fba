/*
 * Wraps one item view and caches each child found by id in a SparseArray. Its setters each return
 * the helper, so several views can be set in one chained expression.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** Sets the views of one item by id, looking each up once. */
public class ViewHolderHelper {
    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();

    public ViewHolderHelper(View itemView) {
        this.itemView = itemView;
    }

    public View findView(int id) {
        View view = views.get(id);
        // A missing id stores null, so it is looked up again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * The id's view must be a TextView: another type throws ClassCastException and a missing view
     * throws NullPointerException. setTextColor and setTypeface cast the same way.
     */
    public ViewHolderHelper setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
        return this;
    }

    public ViewHolderHelper setTextColor(int id, int color) {
        ((TextView) findView(id)).setTextColor(color);
        return this;
    }

    public ViewHolderHelper setTypeface(int id, Typeface typeface) {
        ((TextView) findView(id)).setTypeface(typeface);
        return this;
    }

    public ViewHolderHelper setVisibility(int id, int visibility) {
        findView(id).setVisibility(visibility);
        return this;
    }

    public ViewHolderHelper setVisible(int id, boolean visible) {
        // false means GONE, which frees the view's space, rather than INVISIBLE.
        return setVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    public ViewHolderHelper setEnabled(int id, boolean enabled) {
        findView(id).setEnabled(enabled);
        return this;
    }

    public ViewHolderHelper setOnClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }
}
