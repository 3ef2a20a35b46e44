/* Stand-in for Google Mobile Ads (play-services-ads-lite is not served): initialising loads no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
