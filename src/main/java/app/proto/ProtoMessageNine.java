/*
 * A final Builder subclass whose constructor hands the given GeneratedMessageLite unchanged to
 * Builder's constructor and which adds no members of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public  final class ProtoMessageNine extends
        Builder implements
        ProtoMessageNineOrBuilder {
    public ProtoMessageNine(GeneratedMessageLite builder) {
        super(builder);
    }
}
