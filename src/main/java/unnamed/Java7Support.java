/*
 * Gives Jackson an optional implementation for creator and required markers, implicit parameter
 * names, and serializers or deserializers for given raw types. The static initializer loads that
 * implementation by class name once. getInstance returns it, or null if loading failed, so callers
 * must check for null.
 */
package unnamed;

import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;

import java.util.logging.Logger;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.util.ClassUtil;

public abstract class Java7Support
{
    /**
     * Set once in the static block; null when loading failed.
     */
    public final static Java7Support INSTANCE;

    static {
        // Stays null when the implementation class cannot be loaded
        Java7Support impl = null;
        try {
            Class<?> cls = Class.forName("aw0");
            impl = (Java7Support) ClassUtil.createInstance(cls, false);
        } catch (Throwable t) {
            Logger.getLogger(Java7Support.class.getName()).warning("Unable to load JDK7 types (annotations, java.nio.file.Path): no Java7 support added");

        }
        INSTANCE = impl;
    }

    public static Java7Support getInstance() { return INSTANCE; }

    public abstract Boolean hasCreatorMarker(Annotated property);

    public abstract Boolean hasRequiredMarker(Annotated property);

    public abstract PropertyName findImplicitName(AnnotatedParameter param);

    public abstract JsonDeserializer<?> findDeserializerFor(Class<?> rawType);

    public abstract JsonSerializer<?> findSerializerFor(Class<?> rawType);
}
