package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * Channel of a Statement entry. Its members are not known from this repo.
 */
public class Channel {
}
