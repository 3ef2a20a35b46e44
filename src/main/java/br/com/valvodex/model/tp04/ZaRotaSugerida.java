/*
 * JPA entity for ZA_ROTA_SUGERIDA. It holds the origin and destination coordinates, an Integer
 * distance and duration, and the list of points that make up the path. ZaReservaVeiculo references
 * it one-to-one through its own ID_ZA_ROTA_SUGERIDA column. The points are loaded eagerly from
 * ZaPontoRota rows whose idRotaSugerida equals this id, using a separate select.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "ZA_ROTA_SUGERIDA")
public class ZaRotaSugerida implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Exposed as getDistanciaRotaSugerida/setDistanciaRotaSugerida; only the field name differs
	 * from the accessor names.
	 */
	@Column(name = "DISTANCIA_ROTA_SUGERIDA")
	private Integer distanceValue;

	@Column(name = "TEMPO_ROTA_SUGERIDA")
	private Integer durationValue;

	/**
	 * This generated value is what ZaPontoRota.idRotaSugerida and ZaReservaVeiculo's join column
	 * must hold to point at this route.
	 */
	@Column(name = "ID_ZA_ROTA_SUGERIDA")
	@GeneratedValue(generator = "Gen_ZA_rota_sugerida", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name = "Gen_ZA_rota_sugerida", sequenceName = "SQ_ZA_ROTA_SUGERIDA", allocationSize = 1)
	private Long id;

	@Column(name = "LAT_DESTINO_ROTA_SUGERIDA")
	private Double latDestino;

	@Column(name = "LAT_ORIGEM_ROTA_SUGERIDA")
	private Double latOrigem;

	@Column(name = "LONG_DESTINO_ROTA_SUGERIDA")
	private Double lngDestino;

	@Column(name = "LONG_ORIGEM_ROTA_SUGERIDA")
	private Double lngOrigem;

	/**
	 * Inverse side keyed on ZaPontoRota.idRotaSugerida. There is no cascade, so points are written
	 * by saving ZaPontoRota rows that carry this route's id. FetchMode.SELECT loads them with a
	 * second query instead of a join, so each route loaded adds one query.
	 */
	@OneToMany(fetch = FetchType.EAGER, mappedBy = "idRotaSugerida")
	@Fetch(value = FetchMode.SELECT)
	private List<ZaPontoRota> pontosRota;

	/**
	 * Returns the loaded list itself, in no guaranteed order; sort by getOrdemPontoRota when the
	 * order matters.
	 */
	public List<ZaPontoRota> getPontosDaRota() {
		return pontosRota;
	}

	public void setPontosDaRota(List<ZaPontoRota> pontosRota) {
		this.pontosRota = pontosRota;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getDistanciaRotaSugerida() {
		return distanceValue;
	}

	public void setDistanciaRotaSugerida(Integer distanceValue) {
		this.distanceValue = distanceValue;
	}

	public Integer getTempoRotaSugerida() {
		return durationValue;
	}

	public void setTempoRotaSugerida(Integer durationValue) {
		this.durationValue = durationValue;
	}

	public Double getLatitudeOrigemRotaSugerida() {
		return latOrigem;
	}

	public void setLatitudeOrigemRotaSugerida(Double latOrigem) {
		this.latOrigem = latOrigem;
	}

	public Double getLongitudeOrigemRotaSugerida() {
		return lngOrigem;
	}

	public void setLongitudeOrigemRotaSugerida(Double lngOrigem) {
		this.lngOrigem = lngOrigem;
	}

	public Double getLatitudeDestinoRotaSugerida() {
		return latDestino;
	}

	public void setLatitudeDestinoRotaSugerida(Double latDestino) {
		this.latDestino = latDestino;
	}

	public Double getLongitudeDestinoRotaSugerida() {
		return lngDestino;
	}

	public void setLongitudeDestinoRotaSugerida(Double lngDestino) {
		this.lngDestino = lngDestino;
	}

}
