/*
 * Base class for Jackson deserialization problem callbacks in which every hook declines by
 * default. Object-returning hooks give back the NOT_HANDLED marker, the JavaType hooks give null
 * and handleUnexpectedIdentifier gives false, so a subclass overrides only the cases it wants to
 * recover from. The only link between methods is that handleUnknownPropertyBinding forwards to the
 * deprecated handleUnknownPropertyName.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonDeserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;

public abstract class DeserializationProblemHandler {
    /**
     * Sentinel compared by identity: a fresh Object that no deserialized value can equal, so
     * returning it stays distinct from returning a real null result.
     */
    public static final Object NOT_HANDLED = new Object();

    public Object handleMissingTypeId(DeserializationContext ctxt,
                                      JavaType baseType, Object idFromValue, JsonParser p) throws IOException {
        return NOT_HANDLED;
    }

    public Object handleWeirdNumberValue(DeserializationContext ctxt,
                                         Class<?> targetType, Number value, String failureMsg)
            throws IOException {
        return NOT_HANDLED;
    }

    public Object handleWeirdKey(DeserializationContext ctxt,
                                 Class<?> rawKeyType, String keyValue, String failureMsg)
            throws IOException {
        return NOT_HANDLED;
    }

    /**
     * Returns null, not NOT_HANDLED, because the result must be a JavaType; null here means no
     * substitute type is offered.
     */
    public JavaType handleUnknownTypeId(DeserializationContext ctxt,
                                        JavaType baseType, BeanPropertyInfo subtypeId, String failureMsg) throws IOException
    {
        return null;
    }

    public Object handleInstantiationProblem(DeserializationContext ctxt,
                                             Class<?> instClass, Object argument, Throwable t)
            throws IOException {
        return NOT_HANDLED;
    }

    @Deprecated
    public Object handleUnknownPropertyName(DeserializationContext ctxt,
                                            Class<?> instClass, JsonParser p, String propertyName)
            throws IOException {
        return NOT_HANDLED;
    }

    public Object handleUnknownPropertyBinding(DeserializationContext ctxt,
                                               Class<?> instClass, String propertyName,
                                               JsonParser p, String failureMessage)
            throws IOException
    {
        // Forwards to the deprecated variant and drops failureMessage, so a subclass that
        // overrides only handleUnknownPropertyName still takes effect here; overriding this method
        // instead bypasses that path.
        return handleUnknownPropertyName(ctxt, instClass, p, propertyName);

    }

    /**
     * Returns false by default, the boolean counterpart of NOT_HANDLED for this hook.
     */
    public boolean handleUnexpectedIdentifier(DeserializationContext ctxt,
                                              JsonParser p, JsonDeserializer<?> deser, Object ob, String msg)
            throws IOException {
        return false;
    }

    public Object handleUnexpectedToken(DeserializationContext ctxt,
                                        Class<?> instClass, JsonToken t, JsonParser p, String failureMsg)
            throws IOException {
        return NOT_HANDLED;
    }

    public Object handleWeirdStringValue(DeserializationContext ctxt,
                                         Class<?> targetType, String value, String failureMsg)
            throws IOException
    {
        return NOT_HANDLED;
    }

    /**
     * Like handleUnknownTypeId, returns null because the result is a JavaType rather than an
     * Object that could carry the NOT_HANDLED marker.
     */
    public JavaType handleUnknownSubtype(DeserializationContext ctxt,
                                         JavaType baseType, String subtypeId, BeanPropertyInfo failureMsg, String f) throws IOException
    {
        return null;
    }
}
