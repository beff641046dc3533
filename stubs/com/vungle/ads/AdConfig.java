// Stand-in for the Vungle SDK's AdConfig (com.vungle:vungle-ads is not served): the options an ad
// object is built with. The tree sets none.
package com.vungle.ads;

public class AdConfig {
}
