package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Page information of a paged response. Its members are not known from this repo.
 */
public class Page {
}
