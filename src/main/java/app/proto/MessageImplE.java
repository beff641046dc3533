package app.proto;

import com.google.protobuf.o2_2;
import com.google.protobuf.u3_2;
import com.google.protobuf.v2_2;

/**
 * Final, and all of its state reaches the superclass through the builder.
 */
public final class MessageImplE extends o2_2 
    implements u3_2 {

  public MessageImplE(v2_2 builder) {
    super(builder);
  }
}
