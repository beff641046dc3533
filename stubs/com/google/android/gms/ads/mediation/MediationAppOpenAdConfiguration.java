// Stand-in for Google AdMob's com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
// (play-services-ads is not served). Only named as a type by the tree's mediation adapter code.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
