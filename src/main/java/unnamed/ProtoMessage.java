/*
 * Describes a protocol buffer message that can serialize itself to bytes, a ByteString or a coded
 * stream, report its encoded size, and hand out its parser and builders. The nested builder merges
 * data from another message, from a coded stream with an extension registry, or from a byte array,
 * and then yields a message through build or buildPartial.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface ProtoMessage extends MessageLiteOrBuilder {
    Parser<? extends ProtoMessage> getParserForType();

    byte[] toByteArray();

    ByteString toByteString();

    void writeTo(CodedOutputStream output) throws IOException;

    int getSerializedSize();

    ProtoMessageBuilder newBuilderForType();

    ProtoMessageBuilder toBuilder();

    interface ProtoMessageBuilder extends MessageLiteOrBuilder, Cloneable {
        ProtoMessageBuilder mergeFromMessage(ProtoMessage message);

        ProtoMessageBuilder mergeFromStream(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

        ProtoMessageBuilder mergeFromBytes(byte[] data) throws InvalidProtocolBufferException;

        ProtoMessage build();

        ProtoMessage buildPartial();
    }
}
