/*
 * Holds DEFAULT_INDEX, an int constant of zero, for the home package.
 */
package br.com.solsaza.rpc.android.core.view.home;

import java.util.ArrayList;

public final class HomeConstants {
    public final static int DEFAULT_INDEX = 0;
    static {
        new ArrayList<>();
    }
}
