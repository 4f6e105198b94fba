package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.viewbinding.ViewBinding;

import java.lang.reflect.Field;

/**
 * Inflates the binding held by the owner's @ViewBinding field, declared in the owner's class or a
 * superclass below baseClass, through the binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean), and returns its root; null when the owner has no such field.
 */
public class ViewBindingHelper {

    public static View inflate(Object owner, Class<?> baseClass, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        for (Class<?> clazz = owner.getClass(); clazz != null && clazz != baseClass; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.getAnnotation(ViewBinding.class) == null) {
                    continue;
                }
                try {
                    Object binding = field.getType()
                            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, attach);
                    field.setAccessible(true);
                    field.set(owner, binding);
                    return (View) binding.getClass().getMethod("getRoot").invoke(binding);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot inflate " + field, e);
                }
            }
        }
        return null;
    }
}
