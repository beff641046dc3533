// Stand-in for androidx.core's font request callback as util.tasks.ResultConsumer calls it: receives
// the result of one font request.
package net.norvilor;

import util.tasks.TypefaceResult;

public interface FontRequestCallback {
    void onResult(TypefaceResult result);
}
