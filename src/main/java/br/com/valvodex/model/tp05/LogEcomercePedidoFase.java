/*
 * Records one run of a processing phase for an order: which phase and order, when it started and
 * ended, how many items it processed, whether it succeeded and any error text. The public
 * constructor opens the record with the current time and a zero count; callers then call
 * incrementarQuantidade per item and set the end time and success flag, and finalizadaComSucesso
 * checks that all of this happened. Start and end are stored as Calendar and handed out as
 * LocalDateTime.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.TimeZone;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "log_ecomerce_pedido_fase")
@Table(name = "log_ecomerce_pedido_fase")
public class LogEcomercePedidoFase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "DT_FIM")
	private Calendar dataFim;

	@Column(name = "DS_ERRO")
	private String erro;

	@Id
	@SequenceGenerator(name = "SQ_LOG_ECOMERCE_PEDIDO_FASE", sequenceName = "SQ_LOG_ECOMERCE_PEDIDO_FASE", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LOG_ECOMERCE_PEDIDO_FASE")
	@Column(name = "ID_PEDIDO_FASE")
	private Long idPedidoFase;

	@Column(name = "FL_SUCESSO")
	private String sucesso;

	@ManyToOne
	@JoinColumn(name = "ID_FASE")
	private EcomerceFasePedido fase;

	@ManyToOne
	@JoinColumn(name = "ID_ECOMERCE_PEDIDO", referencedColumnName = "ID_ECOMERCE_PEDIDO")
	public EcomercePedido pedido;

	@Column(name = "DT_INICIO")
	private Calendar dataInicio;

	@Column(name = "QT_PROCESSADO")
	private Integer quantidade;

	public String getErro() {
		return this.erro;
	}

	public void setErro(String erro) {
		this.erro = erro;
	}

	/**
	 * No-argument constructor for JPA; it leaves dataInicio and quantidade null, so getDataInicio
	 * and incrementarQuantidade rely on those columns being filled on loaded rows.
	 */
	LogEcomercePedidoFase() {
	}

	public LogEcomercePedidoFase(EcomerceFasePedido fase, EcomercePedido pedido) {
		this.fase = fase;
		this.pedido = pedido;
		this.dataInicio = Calendar.getInstance();
		this.quantidade = Integer.valueOf(0);
	}

	public EcomercePedido getPedido() {
		return this.pedido;
	}

	public void setPedido(EcomercePedido pedido) {
		this.pedido = pedido;
	}

	public LocalDateTime getDataFim() {
		if (this.dataFim == null)
			return null;
		TimeZone tz = this.dataFim.getTimeZone();
		// Uses the Calendar's own zone so the local time matches the one it was recorded in,
		// falling back to the system zone if none is set.
		ZoneId zone = tz == null ? ZoneId.systemDefault() : tz.toZoneId();
		return LocalDateTime.ofInstant(this.dataFim.toInstant(), zone);
	}

	public void setDataFim(Calendar dataFim) {
		this.dataFim = dataFim;
	}

	public Integer getQuantidade() {
		return this.quantidade;
	}

	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}

	public boolean isSucesso() {
		return "S".equalsIgnoreCase(this.sucesso);
	}

	public void setSucesso(boolean sucesso) {
		this.sucesso = (sucesso ? "S" : "N");
	}

	public Long getIdPedidoFase() {
		return this.idPedidoFase;
	}

	public EcomerceFasePedido getFase() {
		return this.fase;
	}

	/**
	 * Unlike getDataFim there is no null check here; a null start throws NullPointerException.
	 */
	public LocalDateTime getDataInicio() {
		TimeZone tz = this.dataInicio.getTimeZone();
		ZoneId zone = tz == null ? ZoneId.systemDefault() : tz.toZoneId();
		return LocalDateTime.ofInstant(this.dataInicio.toInstant(), zone);
	}

	public void setDataInicio(Calendar dataInicio) {
		this.dataInicio = dataInicio;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.fase == null ? 0 : this.fase.hashCode());
		result = 31 * result + (this.pedido == null ? 0 : this.pedido.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LogEcomercePedidoFase other = (LogEcomercePedidoFase) obj;
		if (this.fase == null) {
			if (other.fase != null)
				return false;
		} else if (!this.fase.equals(other.fase))
			return false;
		if (this.pedido == null) {
			if (other.pedido != null)
				return false;
		} else if (!this.pedido.equals(other.pedido))
			return false;
		return true;
	}

	public void incrementarQuantidade() {
		this.quantidade = Integer.valueOf(this.quantidade.intValue() + 1);
	}

	/**
	 * All three conditions must hold: a run flagged "S" with both dates but quantidade 0 returns
	 * false, and so does one with 5 items but no end date.
	 */
	public boolean finalizadaComSucesso() {
		boolean temData = (this.dataInicio != null) && (this.dataFim != null);
		boolean temRegistros = this.quantidade.intValue() > 0;
		return (isSucesso()) && (temRegistros) && (temData);
	}
}
