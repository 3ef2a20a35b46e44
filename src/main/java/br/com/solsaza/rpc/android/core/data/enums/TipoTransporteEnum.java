package br.com.solsaza.rpc.android.core.data.enums;

/**
 * Transport a recharge is for: bus, metro or both (integrated).
 */
public enum TipoTransporteEnum {

    ONIBUS,
    METRO,
    INTEGRADO

}
