// Stand-in for the Vungle SDK's VungleError (com.vungle:vungle-ads is not served): an error code and
// its message, as the SDK stand-ins report them.
package com.vungle.ads;

public class VungleError {
    /** The code this stand-in's ad load reports: no ad to fill the request. */
    public static final int NO_FILL = 1;

    private final int code;
    private final String errorMessage;

    public VungleError(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
