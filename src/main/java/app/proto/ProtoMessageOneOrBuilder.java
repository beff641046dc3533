package app.proto;

import com.google.protobuf.u3_2;

/**
 * Declares no members of its own and only adds the u3_2 supertype.
 */
public interface ProtoMessageOneOrBuilder extends
        u3_2 {
}
