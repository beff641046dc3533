/*
 * Lets protobuf turn a wire number into an SDKError Reason by handing it to Reason.forNumber.
 */
package com.vungle.ads.internal.protos;

import com.google.protobuf.Internal.EnumLiteMap;

public final class ReasonValueMap implements EnumLiteMap {
    @Override
    public final Sdk$SDKError.Reason findValueByNumber(int i) {
        return Sdk$SDKError.Reason.forNumber(i);
    }
}
