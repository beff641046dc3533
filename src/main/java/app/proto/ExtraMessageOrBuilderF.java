package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members, so it adds only a distinct type over MessageLiteOrBuilder.
 */
public interface ExtraMessageOrBuilderF extends
    MessageLiteOrBuilder {

}
