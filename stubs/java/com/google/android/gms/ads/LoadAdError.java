/* Stand-in for Google Mobile Ads (not served): the error of a load that gave no ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Every load of this stand-in ends here: there is no ad server, so no ad is filled. */
    static final LoadAdError NO_FILL = new LoadAdError(3, "No fill (ads stand-in)");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
