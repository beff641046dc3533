// Shim for protobuf-javalite: MessageLiteOrBuilder under the renamed name u3_2 that the tree's
// generated lite builders and their OrBuilder interfaces implement.
package com.google.protobuf;

public interface u3_2 extends MessageLiteOrBuilder {
}
