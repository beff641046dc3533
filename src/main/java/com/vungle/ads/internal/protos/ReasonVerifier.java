/*
 * Protobuf enum verifier that accepts a number only when Sdk$SDKError.Reason.forNumber maps it to
 * a constant.
 */
package com.vungle.ads.internal.protos;

import com.google.protobuf.Internal.EnumVerifier;

public final class ReasonVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ReasonVerifier();

    private ReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return Sdk$SDKError.Reason.forNumber(i) != null;
    }
}
