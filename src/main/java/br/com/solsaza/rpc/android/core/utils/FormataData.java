/*
 * Turns a date-time string of the form dd/MM/yyyy HH:mm:ss into the date alone as dd/MM/yyyy,
 * using the pt-BR locale. Empty input, unparsable input and any other failure all give the
 * placeholder 00/00/0000. Parse errors and other failures are logged through RecargaLog.
 */
package br.com.solsaza.rpc.android.core.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;

/**
 * Formata data para pt -BR
 */
public final class FormataData {

    public static String execute(final @NotNull String valor) {

        // Both formatters are built on each call, so no SimpleDateFormat instance is shared
        // between concurrent callers.
        final SimpleDateFormat FRMT_SRC = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        final DateFormat FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR"));

        try{

            if(StringUtils.isEmpty(valor)){
                return "00/00/0000";
            }

            Date data;

            try {

                // The input must include the time part: a value with only day, month and year
                // throws ParseException here and yields the placeholder.
                data = FORMAT.parse(valor);

            } catch (ParseException e1) {

                RecargaLog.logging("FormataData","ERRO: " + e1.getMessage(), e1);
                return "00/00/0000";
            }

            if (data == null) {

                return "00/00/0000";
            }

            return FRMT_SRC.format(data);

        }catch (Exception e){
            RecargaLog.logging("FormataData",  "falha formatar data", e);
            return "00/00/0000";
        }

    }
}
