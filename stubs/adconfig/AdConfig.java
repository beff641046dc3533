// Stand-in for the app maker's ad-wrapper library: the ad settings MyApp fills in at start.
package adconfig;

import android.app.Application;

import java.util.List;

import adtoken.TokenConfig;

public class AdConfig {
    public boolean isSandbox;
    public List<String> testDeviceIds;
    public boolean isAppOpenEnabled;
    public String facebookClientToken;
    public Application application;
    public TokenConfig tokenConfig;
    public String adjustToken;
    private String appOpenAdUnitId;

    public String getAppOpenAdUnitId() {
        return appOpenAdUnitId;
    }

    public void setAppOpenAdUnitId(String appOpenAdUnitId) {
        this.appOpenAdUnitId = appOpenAdUnitId;
    }
}
