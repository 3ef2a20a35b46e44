/*
 * Formats a float with exactly five decimal places through one reused DecimalFormat, so 1.5f
 * becomes 1.50000.
 */
package br.com.solsaza.rpc.android.core.utils;

import java.text.DecimalFormat;

public class FormatEixoXYZ {

    private DecimalFormat df;

    public FormatEixoXYZ(){
        df = new DecimalFormat("0.00000");
    }

    public String execute(float valor){
        return this.df.format(valor);
    }
}
