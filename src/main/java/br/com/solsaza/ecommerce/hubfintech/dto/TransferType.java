/*
 * Two transfer kinds, used as the type field of TEDManagerItems and TransferTedManagerRequest.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public enum TransferType {
	
	DOC, TED
}
