/*
 * JPA entity for ZA_RESERVA_VEICULO: a vehicle reservation with start and end times, a location, a
 * status, and links to a ZaUsuario (fiscal), a ZaConsultaCad log entry and a ZaRotaSugerida. All
 * three associations are EAGER with CascadeType.ALL. Loading a reservation loads all three, and
 * persist, merge or remove on the reservation is applied to them as well. getTempoGasto derives
 * the elapsed time from the two timestamps. fiscalLocalizacoes is transient: callers fill it, and
 * it is never stored.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.LinkedList;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ZA_RESERVA_VEICULO")
public class ZaReservaVeiculo implements Serializable {

	private static final long serialVersionUID = 8727102684308997946L;

	@Column(name = "DT_FIM_RESERVA_VEICULO")
	private LocalDateTime dataFimReservaVeiculo;

	@Column(name = "DT_INICIO_RESERVA_VEICULO")
	private LocalDateTime dataInicioReservaVeiculo;

	@JoinColumn(name = "ID_ZA_USUARIO", referencedColumnName = "ID_ZA_USUARIO")
	@ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private ZaUsuario fiscal;

	/**
	 * Not persisted, so it is null after loading until a caller sets it.
	 */
	@Transient
	private LinkedList<ZaFiscalLocalizacao> fiscalLocalizacoes;

	@Column(name = "ID_ZA_RESERVA_VEICULO")
	@GeneratedValue(generator = "Gen_ZA_reserva_veiculo", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name = "Gen_ZA_reserva_veiculo", sequenceName = "SQ_ZA_RESERVA_VEICULO", allocationSize = 1)
	private Long id;

	@Column(name = "LAT_RESERVA_VEICULO")
	private Double latitudeReservaVeiculo;

	/**
	 * The local column ID_LOG_CONSULTA_CAD joins to ID_CONSULTA_CAD on the referenced table; the
	 * names differ on each side.
	 */
	@JoinColumn(name = "ID_LOG_CONSULTA_CAD", referencedColumnName = "ID_CONSULTA_CAD")
	@ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private ZaConsultaCad logConsultaCad;

	@Column(name = "LONG_RESERVA_VEICULO")
	private Double longitudeReservaVeiculo;

	/**
	 * This table holds the foreign key ID_ZA_ROTA_SUGERIDA, so this reservation owns the
	 * one-to-one link.
	 */
	@JoinColumn(name = "ID_ZA_ROTA_SUGERIDA", referencedColumnName = "ID_ZA_ROTA_SUGERIDA")
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private ZaRotaSugerida rotaSugerida;

	/**
	 * Stored by constant name (RESERVADO, LIVRE or FISCALIZADO), so renaming a constant breaks
	 * existing rows.
	 */
	@Column(name = "STATUS_RESERVA_VEICULO")
	@Enumerated(EnumType.STRING)
	private StatusReservaVeiculo statusReservaVeiculo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ZaConsultaCad getLogConsultaCad() {
		return logConsultaCad;
	}

	public void setLogConsultaCad(ZaConsultaCad logConsultaCad) {
		this.logConsultaCad = logConsultaCad;
	}

	public ZaUsuario getFiscal() {
		return fiscal;
	}

	public void setFiscal(ZaUsuario fiscal) {
		this.fiscal = fiscal;
	}

	public StatusReservaVeiculo getStatusReservaVeiculo() {
		return statusReservaVeiculo;
	}

	public void setStatusReservaVeiculo(StatusReservaVeiculo statusReservaVeiculo) {
		this.statusReservaVeiculo = statusReservaVeiculo;
	}

	public ZaRotaSugerida getRotaSugerida() {
		return rotaSugerida;
	}

	public void setRotaSugerida(ZaRotaSugerida rotaSugerida) {
		this.rotaSugerida = rotaSugerida;
	}

	public LocalDateTime getDataInicioReservaVeiculo() {
		return dataInicioReservaVeiculo;
	}

	public void setDataInicioReservaVeiculo(LocalDateTime dataInicioReservaVeiculo) {
		this.dataInicioReservaVeiculo = dataInicioReservaVeiculo;
	}

	public LocalDateTime getDataFimReservaVeiculo() {
		return dataFimReservaVeiculo;
	}

	public void setDataFimReservaVeiculo(LocalDateTime dataFimReservaVeiculo) {
		this.dataFimReservaVeiculo = dataFimReservaVeiculo;
	}


	public Double getLatitudeReservaVeiculo() {
		return latitudeReservaVeiculo;
	}

	public void setLatitudeReservaVeiculo(Double latitudeReservaVeiculo) {
		this.latitudeReservaVeiculo = latitudeReservaVeiculo;
	}

	public Double getLongitudeReservaVeiculo() {
		return longitudeReservaVeiculo;
	}

	public void setLongitudeReservaVeiculo(Double longitudeReservaVeiculo) {
		this.longitudeReservaVeiculo = longitudeReservaVeiculo;
	}

	/**
	 * Needs both timestamps set, because Duration.between throws NullPointerException if either is
	 * null. If the end comes before the start, seconds is negative and every part prints negative;
	 * -5400 s gives "-1:-30:00".
	 */
	public String getTempoGasto() {

		Duration duration = Duration.between(getDataInicioReservaVeiculo(), getDataFimReservaVeiculo());

		// Whole seconds only; any nanosecond part of the timestamps is dropped.
		long seconds = duration.getSeconds();
		// Example: 3725 s gives 3725/3600 = 1 h, (3725%3600)/60 = 125/60 = 2 min, and 3725%60 = 5
		// s, so "01:02:05". Hours are not wrapped at 24: 90000 s gives "25:00:00".
		String t = String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);

		return t;
	}

	public LinkedList<ZaFiscalLocalizacao> getFiscalLocalizacoes() {
		return fiscalLocalizacoes;
	}

	public void setFiscalLocalizacoes(LinkedList<ZaFiscalLocalizacao> fiscalLocalizacoes) {
		this.fiscalLocalizacoes = fiscalLocalizacoes;
	}

	public enum StatusReservaVeiculo {
		RESERVADO, LIVRE, FISCALIZADO;
	}

}
