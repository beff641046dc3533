// Shim for protobuf-javalite: Internal.EnumLiteMap under the renamed name G2_2 (Vungle's
// generated enum value map, com.vungle.ads.internal.protos.e_2, implements it).
package com.google.protobuf;

public interface G2_2<T extends Internal.EnumLite> extends Internal.EnumLiteMap<T> {
}
