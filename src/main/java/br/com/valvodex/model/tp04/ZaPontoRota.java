/*
 * JPA entity for ZA_PONTO_ROTA: one coordinate on a suggested route, plus its position in the
 * sequence. The route is referenced by the raw id idRotaSugerida. ZaRotaSugerida names that field
 * in mappedBy to load its pontosRota list, so this column is what links a point to its route.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_PONTO_ROTA")
public class ZaPontoRota implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "ID_ZA_PONTO_ROTA")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ZA_ponto_rota")
	@Id
	@SequenceGenerator(name = "Gen_ZA_ponto_rota", sequenceName = "SQ_ZA_PONTO_ROTA", allocationSize = 1)
	private Long idPontoRota;

	/**
	 * Owning side of the link: changing this value moves the point to another route. Editing the
	 * list in ZaRotaSugerida does not update this column.
	 */
	@Column(name = "ID_ZA_ROTA_SUGERIDA")
	private Long idRotaSugerida;

	@Column(name = "LAT_PONTO_ROTA")
	private Double latitude;

	@Column(name = "LONG_PONTO_ROTA")
	private Double longitude;

	/**
	 * Position of the point in the path. The list in ZaRotaSugerida has no ordering annotation, so
	 * callers sort by this value to draw the route in order.
	 */
	@Column(name = "ORDEM_PONTO_ROTA")
	private Integer ordem;

	public Long getId() {
		return idPontoRota;
	}

	public void setId(Long idPontoRota) {
		this.idPontoRota = idPontoRota;
	}

	public Double getLatitudePontoRota() {
		return latitude;
	}

	public void setLatitudePontoRota(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitudePontoRota() {
		return longitude;
	}

	public void setLongitudePontoRota(Double longitude) {
		this.longitude = longitude;
	}

	public Integer getOrdemPontoRota() {
		return ordem;
	}

	public void setOrdemPontoRota(Integer ordem) {
		this.ordem = ordem;
	}

	public Long getIdRotaSugerida() {
		return idRotaSugerida;
	}

	public void setIdRotaSugerida(Long idRotaSugerida) {
		this.idRotaSugerida = idRotaSugerida;
	}

}
