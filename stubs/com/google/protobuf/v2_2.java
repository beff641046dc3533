// Shim for protobuf-javalite: GeneratedMessageLite (the message type) under the renamed name v2_2
// that the tree's generated lite builders take as their default instance.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class v2_2 extends GeneratedMessageLite {
}
