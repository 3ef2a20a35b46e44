/*
 * Passes a byte array and its length to RechargeMobile.ck and returns the resulting string.
 */
package br.com.solsaza.rpc.android.core.utils;

import br.com.solsaza.rpc.recharge.RechargeMobile;

public final class CryptPasswd {
    public static String execute(byte[] bArr){
        return RechargeMobile.ck(bArr, bArr.length);
    }
}
