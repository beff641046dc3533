package proto;

import com.google.protobuf.u3_2;

/** An empty interface that extends {@link u3_2}. */
public interface LiteMessageMarker extends u3_2 {}
