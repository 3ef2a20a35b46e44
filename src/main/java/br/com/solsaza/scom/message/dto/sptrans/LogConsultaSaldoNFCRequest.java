/*
 * Bean-style request that holds one balance-lookup record: card number, a date string, status,
 * terminal, user, product names and several balances stored as integers. Besides plain getters and
 * setters, getDataAsCalendar parses the date string. The AsDouble getters divide a balance by 100
 * and return 0 for null or non-positive values.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.recarganfc.dto.config.NFCRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LogConsultaSaldoNFCRequest extends NFCRequest {

	/**
	 * Every field except checksum is private and reached through accessors.
	 */
	private String numeroCartao, data, descricaoStatus, produtoCartaoT1, produtoCartaoT2;
	private Long idUsuario;
	/**
	 * The balances are boxed and may be null; the AsDouble getters map null to 0.0.
	 */
	private Integer codigoTerminal, idStatus, valorSaldoComum, valorSaldoEstudante, valorSaldoTransporte, valorSaldoT1, valorSaldoT2;
	/**
	 * checksum is public and also has accessors, so it can be read or written either way.
	 */
	public String checksum;

	public LogConsultaSaldoNFCRequest() {
	}

	public String getChecksum() {
		return this.checksum;
	}

	public Integer getCodigoTerminal() {
		return this.codigoTerminal;
	}

	public String getData() {
		return this.data;
	}

	/**
	 * Parses data with pattern dd/MM/yyyy HH:mm:ss in the default time zone and locale, and
	 * creates a new formatter on each call because SimpleDateFormat is not thread-safe. Text that
	 * does not match throws ParseException, and a null data throws NullPointerException. The
	 * formatter is lenient, so a month of 13 rolls over into January of the next year.
	 */
	public Calendar getDataAsCalendar() throws ParseException {
		final Calendar c = Calendar.getInstance();
		c.setTime(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(this.data));
		return c;
	}

	public String getDescricaoStatus() {
		return this.descricaoStatus;
	}

	public Integer getIdStatus() {
		return this.idStatus;
	}

	public Long getIdUsuario() {
		return this.idUsuario;
	}

	public String getNumeroCartao() {
		return this.numeroCartao;
	}

	public Double getValorSaldoComumAsDouble() {
		// Divides by 100.0, so 1250 becomes 12.5; null, 0 and negative values all give 0.0, which
		// makes a negative balance read the same as zero.
		return this.valorSaldoComum != null && this.valorSaldoComum > 0 ? this.valorSaldoComum / (double) 100 : 0D;
	}

	public Double getValorSaldoEstudanteAsDouble() {
		// Same rule as the common balance: 350 gives 3.5, and null or non-positive gives 0.0.
		return this.valorSaldoEstudante != null && this.valorSaldoEstudante > 0 ? this.valorSaldoEstudante / (double) 100 : 0D;
	}

	public Double getValorSaldoTransporteAsDouble() {
		// Same rule: null or non-positive gives 0.0, otherwise the value divided by 100.
		return this.valorSaldoTransporte != null && this.valorSaldoTransporte > 0 ? this.valorSaldoTransporte / (double) 100 : 0D;
	}

	public Double getValorSaldoT1AsDouble() {
		// Same rule: null or non-positive gives 0.0, otherwise the value divided by 100.
		return this.valorSaldoT1 != null && this.valorSaldoT1 > 0 ? this.valorSaldoT1 / (double) 100 : 0D;
	}

	public Double getValorSaldoT2AsDouble() {
		// Same rule: null or non-positive gives 0.0, otherwise the value divided by 100.
		return this.valorSaldoT2 != null && this.valorSaldoT2 > 0 ? this.valorSaldoT2 / (double) 100 : 0D;
	}

	public void setChecksum(final String checksum) {
		this.checksum = checksum;
	}

	public void setCodigoTerminal(final Integer codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public void setData(final String data) {
		this.data = data;
	}

	public void setDescricaoStatus(final String descricaoStatus) {
		this.descricaoStatus = descricaoStatus;
	}

	public void setIdStatus(final Integer idStatus) {
		this.idStatus = idStatus;
	}

	public void setIdUsuario(final Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setNumeroCartao(final String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public void setValorSaldoComum(final Integer valorSaldoComum) {
		this.valorSaldoComum = valorSaldoComum;
	}

	public Integer getValorSaldoComum() {
		return valorSaldoComum;
	}

	/**
	 * This value has no raw Integer getter; it is read back only through
	 * getValorSaldoEstudanteAsDouble.
	 */
	public void setValorSaldoEstudante(final Integer valorSaldoEstudante) {
		this.valorSaldoEstudante = valorSaldoEstudante;
	}

	public Integer getValorSaldoTransporte() {
		return valorSaldoTransporte;
	}

	public void setValorSaldoTransporte(Integer valorSaldoTransporte) {
		this.valorSaldoTransporte = valorSaldoTransporte;
	}

	public String getProdutoCartaoT1() {
		return produtoCartaoT1;
	}

	public void setProdutoCartaoT1(String produtoCartaoT1) {
		this.produtoCartaoT1 = produtoCartaoT1;
	}

	public Integer getValorSaldoT1() {
		return valorSaldoT1;
	}

	public void setValorSaldoT1(Integer valorSaldoT1) {
		this.valorSaldoT1 = valorSaldoT1;
	}

	public String getProdutoCartaoT2() {
		return produtoCartaoT2;
	}

	public void setProdutoCartaoT2(String produtoCartaoT2) {
		this.produtoCartaoT2 = produtoCartaoT2;
	}

	public Integer getValorSaldoT2() {
		return valorSaldoT2;
	}

	public void setValorSaldoT2(Integer valorSaldoT2) {
		this.valorSaldoT2 = valorSaldoT2;
	}

}
