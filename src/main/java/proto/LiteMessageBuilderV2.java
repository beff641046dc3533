package proto;

import com.google.protobuf.o2_2;
import com.google.protobuf.u3_2;
import com.google.protobuf.v2_2;

/** A {@link o2_2} that implements {@link u3_2}. */
public final class LiteMessageBuilderV2
    extends o2_2
    implements u3_2 {
  /**
   * Passes the message unchanged to the o2_2 constructor and adds no state.
   */
  public LiteMessageBuilderV2(v2_2 message) {
    super(message);
  }
}
