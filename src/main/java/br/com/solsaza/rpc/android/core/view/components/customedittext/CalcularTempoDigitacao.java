/*
 * Measures elapsed time. getTempoInicial returns the current instant, and calcularTempoFinal
 * subtracts the given instant from now and formats the difference in seconds, so 2500 ms becomes
 * "2.5".
 */
package br.com.solsaza.rpc.android.core.view.components.customedittext;

import java.util.Calendar;
import java.util.Date;

public class CalcularTempoDigitacao {

    private Date mDataInicial;

    public Date getTempoInicial() {
        return mDataInicial = Calendar.getInstance().getTime();
    }

    public String calcularTempoFinal(Date mDataInicial) {
        Date mDataFinal = Calendar.getInstance().getTime();

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mDataFinal.getTime() - mDataInicial.getTime());

        return String.valueOf(mCalendar.getTimeInMillis() / (double) 1000);
    }

}
