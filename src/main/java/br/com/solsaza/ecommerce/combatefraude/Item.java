package br.com.solsaza.ecommerce.combatefraude;

/**
 * One entry of AllTransactionsResponse.items. Its members are not known from this repo.
 */
public class Item {
}
