package br.com.solsaza.rpc.android.core.view.components.customedittextlogin;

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
