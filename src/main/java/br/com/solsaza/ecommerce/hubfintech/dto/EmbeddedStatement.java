package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * The "_embedded" part of CardStatementResponse. Its members are not known from this repo.
 */
public class EmbeddedStatement {
}
