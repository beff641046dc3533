// Stand-in for the app maker's ad-wrapper library: the ad revenue total of this install.
package revenue;

public final class AdRevenue {
    /** Revenue of all paid ad events so far, in the ads' currency units. */
    public static float current_Total_Revenue_001_ad;

    private AdRevenue() {
    }
}
