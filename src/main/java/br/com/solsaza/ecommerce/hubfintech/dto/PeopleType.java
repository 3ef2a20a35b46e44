/*
 * Two constants, PF and PJ, with no fields or behaviour.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public enum PeopleType {
    PF, PJ;
}
