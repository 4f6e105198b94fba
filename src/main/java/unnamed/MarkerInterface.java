/*
 * Declares no members and only re-exposes ProtoMessageOrBuilder under another type.
 */
package unnamed;

public interface MarkerInterface extends ProtoMessageOrBuilder {
}
