/*
 * JPA entity for table ENDERECO_LANCAMENTO_TAXA: a fee amount posted on a date for a store address
 * (LojaEndereco) under a fee-entry type (TipoLancamentoTaxa). Callers build it with the four-value
 * constructor, and the id is assigned by a sequence when it is persisted. There is no id setter,
 * and equals and hashCode compare only that id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="ENDERECO_LANCAMENTO_TAXA")
public class EnderecoLancamentoTaxa implements Serializable{

	private static final long serialVersionUID = -6975975870386331325L;

	
	/**
	 * Comes from sequence SQ_ID_ENDLAT_ELT, one value per insert. With no setter, only the
	 * persistence provider assigns it.
	 */
	@Id @Column(name="ID_ENDLAT_ELT", nullable=false) @SequenceGenerator(
		    name = "SQ_ID_ENDLAT_ELT",
		    sequenceName="SQ_ID_ENDLAT_ELT",
		    allocationSize=1
		    )
		@GeneratedValue(
		    strategy=GenerationType.SEQUENCE,
		    generator = "SQ_ID_ENDLAT_ELT"
		    )
	private Long id;
	
	@ManyToOne
	@JoinColumn(name="ID_LOJAEN_LEN")
	private LojaEndereco lojaEndereco;
	
	@ManyToOne
	@JoinColumn(name="ID_TIPLTA_TLX")
	private TipoLancamentoTaxa tipoTaxa;
	
	
	@Temporal(TemporalType.DATE)
	@Column(name="DT_ENDLAT_ELT")
	private Date dataLancamento;
	
	@Column(name="VL_ENDLAT_ELT")
	private Double valor;

	/**
	 * Package-private no-argument constructor for the provider; code outside this package must use
	 * the four-argument constructor.
	 */
	EnderecoLancamentoTaxa(){}
	
	public EnderecoLancamentoTaxa(LojaEndereco lojaEndereco,
			TipoLancamentoTaxa tipoTaxa, Date dataLancamento, Double valor) {
		super();
		this.lojaEndereco = lojaEndereco;
		this.tipoTaxa = tipoTaxa;
		this.dataLancamento = dataLancamento;
		this.valor = valor;
	}

	/**
	 * @return the lojaEndereco
	 */
	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	/**
	 * @param lojaEndereco the lojaEndereco to set
	 */
	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	/**
	 * @return the tipoTaxa
	 */
	public TipoLancamentoTaxa getTipoTaxa() {
		return tipoTaxa;
	}

	/**
	 * @param tipoTaxa the tipoTaxa to set
	 */
	public void setTipoTaxa(TipoLancamentoTaxa tipoTaxa) {
		this.tipoTaxa = tipoTaxa;
	}

	/**
	 * @return the dataLancamento
	 */
	public Date getDataLancamento() {
		return dataLancamento;
	}

	/**
	 * @param dataLancamento the dataLancamento to set
	 */
	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	/**
	 * @return the valor
	 */
	public Double getValor() {
		return valor;
	}

	/**
	 * @param valor the valor to set
	 */
	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Long getId() {
		return id;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the id feeds the hash: 31 + 0 = 31 while it is null, and a different value once
		// persisted.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so an instance of a subclass never equals a plain
		// instance with the same id. Two instances with null ids are equal.
		if (getClass() != obj.getClass())
			return false;
		EnderecoLancamentoTaxa other = (EnderecoLancamentoTaxa) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	
}
