package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** An empty interface that extends {@link MessageLiteOrBuilder}. */
public interface LiteMessageMarker extends MessageLiteOrBuilder {}
