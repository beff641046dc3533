// Stand-in for androidx.core's FontsContractCompat.FontInfo under the name FontLoader gives it, with
// the provider's per-font result code as the field FontLoader reads.
package util.tasks;

import androidx.core.provider.FontsContractCompat;

public final class RepeatingTask extends FontsContractCompat.FontInfo {
    public final int resultCode;

    @SuppressWarnings("deprecation")
    public RepeatingTask(FontsContractCompat.FontInfo info) {
        super(info.getUri(), info.getTtcIndex(), info.getWeight(), info.isItalic(), info.getResultCode());
        this.resultCode = info.getResultCode();
    }
}
