/*
 * Query projection with a payment group id and three BigDecimal values.
 */
package br.com.valvodex.model.tp05;

import java.math.BigDecimal;

public interface EcomercePerfilPedProjection {

	public Integer getIdGrupoPagamento();

	public BigDecimal getValor1();

	public BigDecimal getValor2();

	public BigDecimal getValor3();

}
