/*
 * Read-only view of a protobuf message or builder with descriptor-based reflection: listing set
 * fields, reading and testing a field by descriptor, and getting the default instance and unknown
 * fields.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.Descriptors;

import java.util.Map;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {

  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  Descriptors.Descriptor getDescriptorForType();

  Object getField(Descriptors.FieldDescriptor fieldDescriptor);

  ProtoMessage getDefaultInstanceForType();

  ProtoUnknownFieldSet getUnknownFields();

  boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

}
