/*
 * Empty class declaring no fields, methods or base type.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class ResponseEcomerceCartaoDTO {

}
