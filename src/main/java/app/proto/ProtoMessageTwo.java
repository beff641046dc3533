package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements MessageLiteOrBuilder directly rather than through its own OrBuilder interface.
 */
public  final class ProtoMessageTwo extends
        Builder implements
        MessageLiteOrBuilder {
    public ProtoMessageTwo(GeneratedMessageLite builder) {
        super(builder);
    }
}
