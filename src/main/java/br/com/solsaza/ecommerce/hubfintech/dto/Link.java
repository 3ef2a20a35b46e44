package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * The "_links" part of a paged response. Its members are not known from this repo.
 */
public class Link {
}
