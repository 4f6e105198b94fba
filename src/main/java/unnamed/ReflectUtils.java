package unnamed;

import java.lang.reflect.Field;

/** Fields found by name in a class or its superclasses. */
public final class ReflectUtils {

    public static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name + " in " + cls.getName());
    }

    public static void setField(Object target, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        Field field = findField(target.getClass(), name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Reads a field that a class keeps to itself, by utilcode's ReflectUtils. */
    public static Object getFieldValue(Object target, String name) {
        return com.blankj.utilcode.util.ReflectUtils.reflect(target).field(name).get();
    }
}
