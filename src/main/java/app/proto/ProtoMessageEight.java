package app.proto;

import com.google.protobuf.o2_2;
import com.google.protobuf.u3_2;
import com.google.protobuf.v2_2;

/**
 * Implements u3_2 directly rather than through its own OrBuilder interface.
 */
public  final class ProtoMessageEight extends
        o2_2 implements
        u3_2 {
    public ProtoMessageEight(v2_2 builder) {
        super(builder);
    }
}
