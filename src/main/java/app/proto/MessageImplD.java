/*
 * Wraps a GeneratedMessageLite in Builder, typed additionally as MessageLiteOrBuilder, with no
 * added behaviour.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageImplD extends Builder 
    implements MessageLiteOrBuilder {

  /**
   * Accepts any GeneratedMessageLite, since the raw type imposes no bound.
   */
  public MessageImplD(GeneratedMessageLite builder) {
    super(builder);
  }
}
