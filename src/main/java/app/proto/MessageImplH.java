package app.proto;

import com.google.protobuf.o2_2;
import com.google.protobuf.u3_2;
import com.google.protobuf.v2_2;

/**
 * Final, and all of its state reaches the superclass through the builder.
 */
public final class MessageImplH extends o2_2 
    implements u3_2 {

  public MessageImplH(v2_2 builder) {
    super(builder);
  }
}
