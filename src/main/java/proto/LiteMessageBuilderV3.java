package proto;

import com.google.protobuf.o2_2;
import com.google.protobuf.v2_2;

/** A {@link o2_2} that implements {@link LiteMessageMarker}. */
public final class LiteMessageBuilderV3 extends o2_2 implements LiteMessageMarker {
    /**
     * Gets u3_2 through LiteMessageMarker; the message goes unchanged to o2_2.
     */
    public LiteMessageBuilderV3(v2_2 message) {
        super(message);
    }
}
