package app.proto;

import com.google.protobuf.u3_2;

/**
 * Declares no members, so it adds only a distinct type over u3_2.
 */
public interface ExtraMessageOrBuilderF extends
    u3_2 {

}
