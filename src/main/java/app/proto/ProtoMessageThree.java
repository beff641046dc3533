/*
 * A final Builder subclass whose constructor hands the given GeneratedMessageLite unchanged to
 * Builder's constructor and which adds no members of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public  final class ProtoMessageThree extends
        Builder implements
        ProtoMessageThreeOrBuilder {
    public ProtoMessageThree(GeneratedMessageLite builder) {
        super(builder);
    }
}
