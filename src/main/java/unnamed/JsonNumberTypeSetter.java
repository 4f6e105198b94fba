/*
 * Schema visitor that also receives the numeric type Jackson reports.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public interface JsonNumberTypeSetter extends SchemaValueVisitor {
    void setNumberType(JsonParser.NumberType numberType);
}
