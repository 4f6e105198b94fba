/*
 * Callback that receives a value's JSON format and its allowed enum string values during schema
 * visiting.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonValueFormat;

import java.util.Set;

public interface SchemaValueVisitor
{
    public void setFormat(final JsonValueFormat format);
    
    public void setEnumValues(final Set<String> enums);
}
