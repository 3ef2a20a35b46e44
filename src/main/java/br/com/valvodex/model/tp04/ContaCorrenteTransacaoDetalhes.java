/*
 * Holds one row of a native transaction-detail query, read through the result-set mapping declared
 * on the class. Every column is read-only to the persistence provider and is matched by the alias
 * given in @Column, so the query that feeds this entity must select exactly those aliases. The
 * getters and setters expose each value unchanged. Equality and hashing depend only on the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Shares its first ten column aliases with ContaCorrenteTrasacaoDetalhes and adds ID_INSSER_ISR,
 * ID_CCTIMO_CTM and VL_REEMBOLSO, so a query feeding this mapping must also return those three
 * columns.
 */
@Entity
@SqlResultSetMapping(
name = "ContaCorrenteTransacaoDetalhesMapping", entities = @EntityResult(entityClass = ContaCorrenteTransacaoDetalhes.class))
public class ContaCorrenteTransacaoDetalhes implements Serializable{

	private static final long serialVersionUID = -4789587032823965404L;

	/**
	 * Unlike the other entities here, id has a getter and setter. equals and hashCode read the
	 * field directly, so calling setId on an instance held in a HashSet or HashMap strands it
	 * under its old hash.
	 */
	@Id
	@Column(name="id", insertable = false, nullable = false, updatable = false)
	private Integer id;
	
	@Column(name="ID_LOJAEN_LEN", insertable = false, nullable = false, updatable = false)
	private Integer idLojaEndereco;
	
	@Column(name="NM_ENDERE_LEN", insertable = false, nullable = false, updatable = false)	
	private String endereco;
	
	@Column(name="ID_TERMIN_TER", insertable = false, nullable = false, updatable = false)
	private Integer idTerminal;
	
	/**
	 * Kept as preformatted text rather than a date, so sorting or comparing these values in Java
	 * follows string order, not time order.
	 */
	@Column(name="DT_TRANSA_TRA", insertable = false, nullable = false, updatable = false)
	private String dataTransacao;
	
	@Column(name="ID_TRANSA_TRA", insertable = false, nullable = false, updatable = false)
	private Long idTransacao;
	
	@Column(name="DS_DEMENU_ISR", insertable = false, nullable = false, updatable = false)
	private String descricaoProduto;
	
	/**
	 * Bound to the VL_UNITAR_TRI alias. In a select shaped like the ContaCorrenteTrasacaoDetalhes
	 * query, that alias carries quantity times unit price rather than the unit price alone.
	 */
	@Column(name="VL_UNITAR_TRI", insertable = false, nullable = false, updatable = false)
	private Double valor;
	
	@Column(name="VL_DEBITADO", insertable = false, nullable = false, updatable = false)
	private Double valorDebitado;
	
	@Column(name="ID_STATRA_STR", insertable = false, nullable = false, updatable = false)
	private Integer idStratra;
	
	@Column(name="ID_INSSER_ISR", insertable = false, nullable = false, updatable = false)
	private Integer idInsumoServico;
	
	@Column(name="ID_CCTIMO_CTM", insertable = false, nullable = false, updatable = false)
	private Integer cctimo;
	
	@Column(name="VL_REEMBOLSO", insertable = false, nullable = false, updatable = false)
	private Double valorReembolso;


	
	public Double getValorReembolso() {
		return valorReembolso;
	}

	public void setValorReembolso(Double valorReembolso) {
		this.valorReembolso = valorReembolso;
	}

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public String getDataTransacao() {
		return dataTransacao;
	}

	public void setDataTransacao(String dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Integer getIdStratra() {
		return idStratra;
	}

	public void setIdStratra(Integer idStratra) {
		this.idStratra = idStratra;
	}
	
	

	public Integer getCctimo() {
		return cctimo;
	}

	public void setCctimo(Integer cctimo) {
		this.cctimo = cctimo;
	}

	public Double getValorDebitado() {
		return valorDebitado;
	}

	public void setValorDebitado(Double valorDebitado) {
		this.valorDebitado = valorDebitado;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash depends on id alone: id 7 gives 31*1+7 = 38, and a null id gives 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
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
		ContaCorrenteTransacaoDetalhes other = (ContaCorrenteTransacaoDetalhes) obj;
		// Ids are compared with equals, not ==, so two Integer objects holding 1000 still match.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	
}
