/*
 * Extends Jackson's array format visitor with two extra callbacks. One receives a collection's key
 * format, given the provider and the key's JavaType. The other receives the item format as a JSON
 * format type. Either may throw JsonMappingException.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonArrayFormatVisitor;

import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatTypes;

public interface CollectionFormatVisitor extends JsonArrayFormatVisitor
{
    public void visitKeyFormat(SerializerProvider prov, JavaType elementType) throws JsonMappingException;

    public void visitItemsFormat(JsonFormatTypes formatType) throws JsonMappingException;
}
