/*
 * Abstract base for NFC responses that adds public transaction status and text fields to
 * SComMessageResponse. statusTransacao starts at 0 and the other fields start at Java defaults.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

public abstract class NfcResponseVO extends SComMessageResponse {
    public int statusTransacao = 0;
    public String descricaoStatus;
    public String chaveB;
    public int sequencial;
    public String id;
    public String retorno;
    public String recibo;
}
