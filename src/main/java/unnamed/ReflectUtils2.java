package unnamed;

import com.blankj.utilcode.util.ReflectUtils;

/** Reads a field that a class keeps to itself, by the served ReflectUtils. */
public final class ReflectUtils2 {

    public static Object getFieldValue(Object target, String name) {
        return ReflectUtils.reflect(target).field(name).get();
    }
}
