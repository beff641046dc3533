package com.vungle.ads.internal.protos;

import com.google.protobuf.G2_2;

public final class e_2 implements G2_2 {
    @Override
    public final Sdk$SDKError.Reason findValueByNumber(int i) {
        return Sdk$SDKError.Reason.forNumber(i);
    }
}
