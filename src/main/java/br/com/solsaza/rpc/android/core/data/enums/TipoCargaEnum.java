package br.com.solsaza.rpc.android.core.data.enums;

/**
 * Period of a time-based charge: daily, weekly or monthly.
 */
public enum TipoCargaEnum {

    DIARIO,
    SEMANAL,
    MENSAL

}
