/*
 * Builds a list row from any generated view binding class by reflection. inflate calls the class's
 * static inflate with attachToParent false, which leaves RecyclerView to attach the row. root
 * reads getRoot to get the view the ViewHolder holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that holds its view binding: the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) makes the row's view under the parent.
 */
public class BaseViewHolder<B> extends RecyclerView.ViewHolder {
    public final B binding;

    public BaseViewHolder(ViewGroup parent, Class<B> bindingClass) {
        // Inflating first inside this(...) lets the private constructor hand the root to super
        // before the binding field is set.
        this(inflate(parent, bindingClass));
    }

    private BaseViewHolder(B binding) {
        super(root(binding));
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    public static <B> B inflate(ViewGroup parent, Class<B> bindingClass) {
        try {
            return bindingClass.cast(bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false));
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the binding's inflate also arrives here, wrapped in an
            // InvocationTargetException.
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    public static View root(Object binding) {
        try {
            return (View) binding.getClass().getMethod("getRoot").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no root in " + binding.getClass().getName(), e);
        }
    }
}
