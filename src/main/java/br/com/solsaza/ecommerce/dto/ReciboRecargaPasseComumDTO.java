package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable transport-card recharge receipt: transaction id, date, ticket number and amount.
 */
public class ReciboRecargaPasseComumDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	public long idTransacao;
	public Date dataTransacao;
	public String numeroBilhete;
	public double valorRecarga;
}
