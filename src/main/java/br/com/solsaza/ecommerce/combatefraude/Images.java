package br.com.solsaza.ecommerce.combatefraude;

/**
 * Images of a TransactionsResponse. Its members are not known from this repo.
 */
public class Images {
}
