// Stand-in for the app maker's ad-wrapper library: the ad settings AppBase fills in at start.
package ads;

import android.content.Context;

import java.util.List;

public class AdConfig {
    public boolean debug;
    public List<String> testDeviceIds;
    public boolean usePostbackService;
    public String facebookRevenueClientToken;
    public Context context;
}
