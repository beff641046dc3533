// Stand-in for the app maker's ad-wrapper library: a loaded native ad with the layout it is shown
// in.
package admodel;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdNative {
    private final NativeAd nativeAd;
    private final int layoutId;

    public AdNative(NativeAd nativeAd, int layoutId) {
        this.nativeAd = nativeAd;
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
