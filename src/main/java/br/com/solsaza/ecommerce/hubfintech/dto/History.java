package br.com.solsaza.ecommerce.hubfintech.dto;

/**
 * One entry of TrackCardResponse.history. Its members are not known from this repo.
 */
public class History {
}
