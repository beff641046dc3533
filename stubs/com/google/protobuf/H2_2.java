// Shim for protobuf-javalite: Internal.EnumVerifier under the renamed name H2_2 (Vungle's
// generated enum verifier, com.vungle.ads.internal.protos.f_2, implements it).
package com.google.protobuf;

public interface H2_2 extends Internal.EnumVerifier {
}
