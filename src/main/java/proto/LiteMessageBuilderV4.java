package proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/** A {@link Builder} that implements {@link MessageLiteOrBuilder}. */
public final class LiteMessageBuilderV4
    extends Builder
    implements MessageLiteOrBuilder {
  /**
   * Passes the message unchanged to the Builder constructor and adds no state.
   */
  public LiteMessageBuilderV4(GeneratedMessageLite message) {
    super(message);
  }
}
