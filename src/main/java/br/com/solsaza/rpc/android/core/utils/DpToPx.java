package br.com.solsaza.rpc.android.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Classe com funcionalidades referentes ao tratamento de diemensoes relacionadas a densidade de pixel da Tela Android:
 * <p>
 * - Conversao de Pixels em DP
 * - Conversao de DP em Pixels
 * 
 *
 */
public class DpToPx {
	
	/**
	 * Converte o valor numérico em DP para Pixel
	 * @param context
	 * @param dp
	 * @return
	 */
	public static int dpToPx(final Context context, float dp){
		
		Resources resources		= context.getResources();
	    DisplayMetrics metrics	= resources.getDisplayMetrics();
	    // One dp is densityDpi/160 pixels; at 480 dpi, 10 dp becomes 30 px.
	    float px 				= dp * (metrics.densityDpi / 160f);
	    return (int) px;
	}
	
	/**
	 * Converte o valor em Pixel para DP, de acordo com a densidade de pixel da tela.
	 * @param context
	 * @param px
	 * @return
	 */
	public static float pixelsToDp(final Context context, float px){
		
		Resources resources 	= context.getResources();
	    DisplayMetrics metrics	= resources.getDisplayMetrics();
	    // The inverse of dpToPx; at 480 dpi, 30 px becomes 10 dp.
	    float dp 				= px / (metrics.densityDpi / 160f);
	    return dp;
	}
}
