package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Address of an Owner. Its members are not known from this repo.
 */
public class Address {
}
