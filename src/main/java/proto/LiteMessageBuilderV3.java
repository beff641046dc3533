package proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

/** A {@link Builder} that implements {@link LiteMessageMarker}. */
public final class LiteMessageBuilderV3 extends Builder implements LiteMessageMarker {
    /**
     * Gets MessageLiteOrBuilder through LiteMessageMarker; the message goes unchanged to Builder.
     */
    public LiteMessageBuilderV3(GeneratedMessageLite message) {
        super(message);
    }
}
