/*
 * Protobuf-lite builder with no members of its own; its constructor only forwards the message to
 * GeneratedMessageLite.Builder.
 */
package proto.generated;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FourthMessageBuilder extends Builder implements MessageLiteOrBuilder {
  public FourthMessageBuilder(GeneratedMessageLite builder) {
    super(builder);
  }
}
