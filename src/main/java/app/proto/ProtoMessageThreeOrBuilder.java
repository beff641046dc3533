package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own and only adds the MessageLiteOrBuilder supertype.
 */
public interface ProtoMessageThreeOrBuilder extends MessageLiteOrBuilder {
}
