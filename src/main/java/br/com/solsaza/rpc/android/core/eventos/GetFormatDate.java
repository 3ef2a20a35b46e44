package br.com.solsaza.rpc.android.core.eventos;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time of an analytics event, as text.
 */
public class GetFormatDate {

    public static String execute() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR")).format(new Date());
    }
}
