/*
 * Holds card number, type id and nickname, each defaulting to "" so toString prints no null by
 * default.
 */
package br.com.solsaza.rpc.android.core.dto;

public class CartaoTransporteDTO {

    public String numeroCartao = "";
    public String idTipoCartao = "";
    public String apelido = "";

    @Override
    public String toString() {
        return "CartaoTransporteDTO [numeroCartao=" + numeroCartao + ", idTipoCartao=" + idTipoCartao + ", apelido=" + apelido + "]";
    }
}
