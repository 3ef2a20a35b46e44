/*
 * Serializable string holder for card data, token, save choice and name, each defaulting to empty.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.io.Serializable;

public class DadosPortadorLVDTO implements Serializable {

    public String numeroCartao =  "";

    public String validade =  "";

    public String codigoSeguranca = "";

    public String token = "";

    public String salvaCartao = "";

    public String nome = "";

}
