package app.proto;

import com.google.protobuf.o2_2;
import com.google.protobuf.v2_2;

/**
 * Counts as a u3_2 only through ExtraMessageOrBuilder, which extends it.
 */
public final class MessageImplF extends o2_2 
    implements ExtraMessageOrBuilder {

  public MessageImplF(v2_2 builder) {
    super(builder);
  }
}
