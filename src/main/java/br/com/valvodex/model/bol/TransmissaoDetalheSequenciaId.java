/*
 * Composite key of TransmissaoDetalheSequencia: a many-to-one link to TransmissaoDetalhe through
 * ID_TRADET_TDT, a sequence number and a processing timestamp. Fields are set only through the
 * constructor and have no setters, so a key does not change after creation. The no-arg constructor
 * exists for JPA and leaves all three fields null.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class TransmissaoDetalheSequenciaId implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "ID_TRADET_TDT")
	private TransmissaoDetalhe detalhe;

	@Column(name = "CD_SEQENV_TDT")
	private Integer sequencia;

	@Column(name = "DT_PROCES_TDT")
	private LocalDateTime dataProcessamento;

	TransmissaoDetalheSequenciaId() {

	}

	public TransmissaoDetalheSequenciaId(TransmissaoDetalhe detalhe, Integer sequencia,
			LocalDateTime dataProcessamento) {
		this.detalhe = detalhe;
		this.sequencia = sequencia;
		this.dataProcessamento = dataProcessamento;
	}

	public TransmissaoDetalhe getDetalhe() {
		return detalhe;
	}

	public Integer getSequencia() {
		return sequencia;
	}

	public LocalDateTime getDataProcessamento() {
		return dataProcessamento;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes the fields in the order dataProcessamento, detalhe, sequencia. With a null date, a
		// null detail and sequencia 3, the hash is 31*(31*(31*1+0)+0)+3 = 29794.
		result = prime * result + ((dataProcessamento == null) ? 0 : dataProcessamento.hashCode());
		result = prime * result + ((detalhe == null) ? 0 : detalhe.hashCode());
		result = prime * result + ((sequencia == null) ? 0 : sequencia.hashCode());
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
		TransmissaoDetalheSequenciaId other = (TransmissaoDetalheSequenciaId) obj;
		// Each of the three fields is compared null-safely: two nulls match, while a null and a
		// non-null do not.
		if (dataProcessamento == null) {
			if (other.dataProcessamento != null)
				return false;
		} else if (!dataProcessamento.equals(other.dataProcessamento))
			return false;
		if (detalhe == null) {
			if (other.detalhe != null)
				return false;
		} else if (!detalhe.equals(other.detalhe))
			return false;
		if (sequencia == null) {
			if (other.sequencia != null)
				return false;
		} else if (!sequencia.equals(other.sequencia))
			return false;
		return true;
	}

}
