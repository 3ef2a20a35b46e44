/* Stand-in for Google Analytics (play-services-analytics-impl is not served). */
package com.google.android.gms.analytics;

public class Tracker {
}
