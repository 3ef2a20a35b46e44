package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Letter part of an Embossing. Its members are not known from this repo.
 */
public class Letter {
}
