package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Card holder part of a card issue or reissue request. Its members are not known from this repo.
 */
public class Holder {
}
