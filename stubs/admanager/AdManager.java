// Stand-in for the app maker's ad-wrapper library: its ad manager singleton. The app only fetches
// it; it holds nothing.
package admanager;

public final class AdManager {
    private static AdManager instance;

    private AdManager() {
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
