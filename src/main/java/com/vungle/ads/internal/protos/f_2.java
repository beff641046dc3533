package com.vungle.ads.internal.protos;

import com.google.protobuf.H2_2;

public final class f_2 implements H2_2 {
    /**
     * Shared stateless instance; the private constructor prevents others.
     */
    static final H2_2 INSTANCE = new f_2();

    private f_2() {
    }

    @Override
    public final boolean isInRange(int i) {
        // A number is valid exactly when it maps to a known Reason.
        return Sdk$SDKError.Reason.forNumber(i) != null;
    }
}
