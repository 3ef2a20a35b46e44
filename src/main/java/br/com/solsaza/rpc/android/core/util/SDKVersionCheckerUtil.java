/*
 * Compares the device's API level with fixed platform version codes. Each method is true when the
 * running release is the named one or newer, so a device on P passes all five checks.
 */
package br.com.solsaza.rpc.android.core.util;

import android.os.Build;

public class SDKVersionCheckerUtil {
    public static boolean isMarshMallowOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
    public static boolean isNougatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isPieOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
