/*
 * Abstract base for a JSON tree node in which only the node type, the text form and toString must
 * be supplied. Every other accessor returns a neutral default (0, false, null, zero BigInteger or
 * BigDecimal, or an empty iterator) for subclasses to override. isPojo, isBinary and isNumber are
 * final and depend solely on getNodeType, and iterating a node walks elements().
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonSerializable;

import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.Map;

public abstract class JsonNode
        extends SerializableNode.JsonNodeBase
        implements JsonSerializable,
        Iterable<JsonNode> {
    public abstract JsonNodeType getNodeType();
    public final boolean isPojo() {
        return getNodeType() == JsonNodeType.POJO;
    }

    public int asInt() {
        return 0;
    }

    public boolean isBoolean() {
        return false;
    }

    public abstract String asText();
    @Override
    public abstract String toString();

    public byte[] binaryValue() throws IOException
    {
        // Unlike the as* conversions, which default to 0 or false, the raw-value accessors
        // binaryValue, numberValue and textValue default to null.
        return null;
    }

    public JsonNode get(String fieldName) {
        return null;
    }
    @Override
    public final Iterator<JsonNode> iterator() {
        // Final so that a for-each over a node always agrees with elements().
        return elements();
    }

    public BigInteger bigIntegerValue()
    {
        return BigInteger.ZERO;
    }

    public BigDecimal decimalValue()
    {
        return BigDecimal.ZERO;
    }

    public double asDouble() {
        return 0.0;
    }

    public Iterator<JsonNode> elements() {
        // Returns ReflectionCache's empty iterator, so a node that does not override this iterates
        // zero times.
        return ReflectionCache.emptyIterator();
    }

    public Iterator<Map.Entry<String, JsonNode>> fields() {
        return ReflectionCache.emptyIterator();
    }

    public Number numberValue()
    {
        return null;
    }

    public final boolean isBinary() {
        return getNodeType() == JsonNodeType.BINARY;
    }

    public final boolean isNumber() {
        return getNodeType() == JsonNodeType.NUMBER;
    }

    public boolean asBoolean() {
        return false;
    }

    public long asLong() {
        return 0;
    }

    public String textValue()
    {
        return null;
    }
}
