/*
 * Returns half of the display height left after subtracting a caller's padding and two fixed
 * margins of 90 and 16 dp, each passed through DpToPx twice.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.content.Context;

public class GetScreenCenter {

    private Context mContext;

    public GetScreenCenter(Context context){
        this.mContext = context;
    }

    public int getCenterDisplay(int padding){

        int heightTop = DpToPx.dpToPx(mContext, DpToPx.dpToPx(mContext, 90.0F));
        int heightBottom = DpToPx.dpToPx(mContext, DpToPx.dpToPx(mContext, 16.0F));
        int displayHeight = GetDisplayMetrics.getHeight(mContext);
        return (displayHeight - (padding + heightTop + heightBottom)) / 2;
    }
}
