/*
 * Loads a drawable resource through the context's resources using the context's current theme,
 * keeping the last one loaded in a static field before returning it.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class CompatVectorHelper {

    private static  Drawable mWrappedDrawable;


    public static Drawable getDrawable(Context context, final int resId) {

        mWrappedDrawable =  context.getResources().getDrawable(resId, context.getTheme());

        return mWrappedDrawable;
    }
}
