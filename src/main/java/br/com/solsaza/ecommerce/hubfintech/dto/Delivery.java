package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Delivery part of a card issue or reissue request. Its members are not known from this repo.
 */
public class Delivery {
}
