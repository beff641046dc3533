package proto.generated;

import com.google.protobuf.o2_2;
import com.google.protobuf.u3_2;
import com.google.protobuf.v2_2;

/**
 * Final builder that only passes the given builder to its superclass.
 */
public final class ThirdMessageBuilder extends o2_2 implements u3_2 {
  public ThirdMessageBuilder(v2_2 builder) {
    super(builder);
  }
}
