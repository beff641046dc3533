// Stand-in for the Vungle SDK's generated protobuf message Sdk.SDKError (the Vungle SDK is not
// served), named by its binary name as ReasonValueMap and ReasonVerifier name it. Only its Reason
// enum is used: they look reasons up by wire number.
package com.vungle.ads.internal.protos;

import com.google.protobuf.Internal;

public final class Sdk$SDKError {
    private Sdk$SDKError() {
    }

    /** The error reason. The real SDK's reason list is not known here: only the proto zero value. */
    public enum Reason implements Internal.EnumLite {
        UNKNOWN(0);

        private final int number;

        Reason(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }

        /** The reason with this wire number, or null for a number no reason has. */
        public static Reason forNumber(int number) {
            for (Reason reason : values()) {
                if (reason.number == number) {
                    return reason;
                }
            }
            return null;
        }
    }
}
