/*
 * Lists four document kinds; name() yields the constant's text, for example "CPF".
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public enum DocumentType {

    CPF,
    CNPJ,
    RG,
    CNH

}
