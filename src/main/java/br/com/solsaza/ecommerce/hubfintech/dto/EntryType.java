/*
 * Three entry kinds, with no fields or behaviour beyond the constants.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public enum EntryType {
    CREDIT, DEBIT, REVERSAL;
}
