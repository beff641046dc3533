/*
 * Lets callers construct a protobuf-lite Builder directly and treat it as MessageLiteOrBuilder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageImplB extends Builder 
    implements MessageLiteOrBuilder {

  /**
   * All state setup is left to Builder's constructor.
   */
  public MessageImplB(GeneratedMessageLite builder) {
    super(builder);
  }
}
