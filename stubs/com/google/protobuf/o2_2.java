// Shim for protobuf-javalite: GeneratedMessageLite.Builder under the renamed name o2_2 that the
// tree's generated lite builders (app/proto, proto) extend.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class o2_2 extends GeneratedMessageLite.Builder {
    /** defaultInstance is the message's default instance, the builder's starting state. */
    @SuppressWarnings("unchecked")
    protected o2_2(v2_2 defaultInstance) {
        super(defaultInstance);
    }
}
