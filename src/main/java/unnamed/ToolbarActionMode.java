/*
 * An ActionMode that shows its title, subtitle and custom view in an ActionBarContextView. It
 * relays menu events and the end of the mode to the ActionMode.Callback given at construction. It
 * registers itself on its MenuBuilder through menu.V, and a forwards each MenuItem it receives to
 * callback.c.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.SupportMenuInflater;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {

    public Context context;
    public ActionBarContextView actionBarView;
    /**
     * The custom view is held weakly so this mode does not keep it reachable; d returns null once
     * the view has been collected.
     */
    public WeakReference<View> customViewRef;
    public ActionMode.Callback callback;
    public MenuBuilder menu;

    /**
     * c sets this flag so that callback.a runs at most once, even if c is called again.
     */
    public boolean finished;

    public ToolbarActionMode(Context context, ActionBarContextView actionBarView,
                             ActionMode.Callback callback, boolean isFocusable) {
        this.context = context;
        this.actionBarView = actionBarView;
        this.callback = callback;

        // The menu is built with the context view's context; the context field is used only for
        // string lookups.
        menu = new MenuBuilder(actionBarView.getContext());
        menu.W(1);
        menu.V(this);
    }

    @Override
    public boolean a(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        return callback.c(this, item);
    }

    @Override
    public void b(@NonNull MenuBuilder menu) {
        // k hands the menu to callback.d before the overflow menu is shown.
        k();
        actionBarView.showOverflowMenu();
    }

    @Override
    public void r(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public void o(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void q(int resId) {
        // Resource ids are resolved with the context field and routed through r, so the title is
        // always set in one place.
        r(context.getString(resId));
    }

    @Override
    public void n(int resId) {
        o(context.getString(resId));
    }

    @Override
    public void s(boolean titleOptional) {
        super.s(titleOptional);
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public void m(View view) {
        actionBarView.setCustomView(view);
        // Passing null clears both the view that is shown and the stored reference.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void k() {
        callback.d(this, menu);
    }

    @Override
    public void c() {
        if (finished) {
            return;
        }
        finished = true;
        callback.a(this);
    }

    @Override
    public Menu e() {
        return menu;
    }

    @Override
    public CharSequence i() {
        return actionBarView.getTitle();
    }

    @Override
    public CharSequence g() {
        return actionBarView.getSubtitle();
    }

    @Override
    public View d() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public MenuInflater f() {
        // A new inflater is created on every call.
        return new SupportMenuInflater(actionBarView.getContext());
    }

    @Override
    public boolean l() {
        return actionBarView.isTitleOptional();
    }
}
