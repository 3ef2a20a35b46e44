package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Type of a Transaction. Its constants are not known from this repo.
 */
public enum TransactionType {
}
