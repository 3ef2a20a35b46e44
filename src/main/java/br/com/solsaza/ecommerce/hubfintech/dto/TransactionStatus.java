package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Status of a Transaction. Its constants are not known from this repo.
 */
public enum TransactionStatus {
}
