package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Counts as a MessageLiteOrBuilder only through ExtraMessageOrBuilder, which extends it.
 */
public final class MessageImplF extends Builder 
    implements ExtraMessageOrBuilder {

  public MessageImplF(GeneratedMessageLite builder) {
    super(builder);
  }
}
