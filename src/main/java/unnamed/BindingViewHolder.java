/*
 * Makes a RecyclerView row from a generated binding class through reflection, as BrandAdapter does
 * for its hot list and its hot brand cells. The helpers are private, so only the constructor uses
 * them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row made from a view binding class: the binding's static inflate(LayoutInflater,
 * ViewGroup, boolean) makes the row, and the binding stays at hand.
 */
public class BindingViewHolder<B> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(ViewGroup parent, Class<B> bindingClass) {
        // The binding is made before the super call and passed to the private constructor, which
        // takes its root view as the row's itemView.
        this(inflate(parent, bindingClass));
    }

    private BindingViewHolder(B binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    private static <B> B inflate(ViewGroup parent, Class<B> bindingClass) {
        try {
            // The method is static, so it is invoked with a null target; false leaves the row
            // unattached for RecyclerView to add.
            return bindingClass.cast(bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        }
    }

    private static View rootOf(Object binding) {
        try {
            return (View) binding.getClass().getMethod("getRoot").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no root in " + binding.getClass(), e);
        }
    }
}
