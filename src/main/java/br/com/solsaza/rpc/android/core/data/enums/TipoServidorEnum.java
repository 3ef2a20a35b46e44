package br.com.solsaza.rpc.android.core.data.enums;

/**
 * Server a request is sent to: MOBILE_SERVER takes the account, purchase and configuration calls,
 * RECARGA_NFC the NFC recharge messages and logs.
 */
public enum TipoServidorEnum {

    MOBILE_SERVER,
    RECARGA_NFC

}
