package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * The "_embedded" part of AccountStatementResponse. Its members are not known from this repo.
 */
public class EmbeddedAccount {
}
