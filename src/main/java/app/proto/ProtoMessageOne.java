package app.proto;

import com.google.protobuf.o2_2;
import com.google.protobuf.v2_2;

public  final class ProtoMessageOne extends
        o2_2 implements
        ProtoMessageOneOrBuilder {
    /**
     * Passes the builder unchanged to the superclass and adds no checks of its own.
     */
    public ProtoMessageOne(v2_2 builder) {
        super(builder);
    }
}
