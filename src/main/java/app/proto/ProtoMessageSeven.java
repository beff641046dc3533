/*
 * A final Builder subclass whose constructor hands the given GeneratedMessageLite unchanged to
 * Builder's constructor and which adds no members of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public  final class ProtoMessageSeven extends
        Builder implements
        ProtoMessageSevenOrBuilder {
    public ProtoMessageSeven(GeneratedMessageLite builder) {
        super(builder);
    }
}
