/*
 * Marker subtype of ProtoMessageOrBuilder that adds no methods.
 */
package unnamed;

public interface ProtoMessageOrBuilderExt extends ProtoMessageOrBuilder {
}
