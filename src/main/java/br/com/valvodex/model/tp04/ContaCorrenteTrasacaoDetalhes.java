/*
 * Defines a native Oracle query that lists transaction items for store addresses within a
 * movement-date range and maps each row onto this read-only entity through the declared result-set
 * mapping. The query reaches addresses through LANCAMENTO_FUTURO, LOJA_ENDERECO_MVTO and
 * TIPO_LOJA_ENDERECO_MVTO. It builds a printable address and computes each item's total from
 * quantity and unit price. A caller binds the parameters, runs the query with the mapping name and
 * reads rows through the getters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(
name = "ContaCorrenteTrasacaoDetalhesMapping", entities = @EntityResult(entityClass = ContaCorrenteTrasacaoDetalhes.class))
public class ContaCorrenteTrasacaoDetalhes implements Serializable{

	private static final long serialVersionUID = -4789587032823965404L;
	
	/**
	 * When DS_COMPLE_LEN is null the address reads "street, number"; otherwise " - complement" is
	 * appended, as in "Rua A, 10 - Sala 2". The transaction date comes back as dd/mm/yyyy
	 * hh24:mi:ss text. VL_UNITAR_TRI is the alias over QT_TRAITE_TRI * VL_UNITAR_TRI, so 3 units
	 * at 2.50 return 7.50. BETWEEN includes both ends of the movement-date range. Adding 0 to
	 * ID_GESTOR_GES leaves the compared value unchanged but turns it into an expression, which
	 * keeps Oracle from using an index on that column for this predicate.
	 */
	public static final String CONTACORRENTETRASACAODETALHES =
                             " SELECT DISTINCT ROWNUM ID,TRA.ID_LOJAEN_LEN, " +
				          	 "\t                CASE " +
				          	 "\t                  WHEN LEN.DS_COMPLE_LEN IS NULL THEN " +
				          	 "\t                   LEN.NM_LOGRAD_LEN || ', ' || LEN.CD_NUMERO_LEN " +
				          	 "\t                  ELSE " +
				          	 "\t                   LEN.NM_LOGRAD_LEN || ', ' || LEN.CD_NUMERO_LEN || ' - ' || " +
				          	 "\t                   LEN.DS_COMPLE_LEN " +
				          	 "\t                END AS NM_ENDERE_LEN, " +
				          	 "\t                TRA.ID_TERMIN_TER, " +
				          	 "\t                TO_CHAR(TRA.DT_TRANSA_TRA, 'dd/mm/yyyy hh24:mi:ss') AS DT_TRANSA_TRA, " +
				          	 "\t                TRA.ID_TRANSA_TRA, " +
				         	 "\t                ISR.DS_DEMENU_ISR, " +
				         	 "\t                TRI.QT_TRAITE_TRI * TRI.VL_UNITAR_TRI AS VL_UNITAR_TRI, " +
				         	 "\t                TRA.ID_STATRA_STR " +
				         	 "\t  FROM JLOJA_ADM.TRANSACAO TRA " +
				         	 "\t INNER JOIN JLOJA_ADM.TRANSACAO_ITEM TRI ON (TRA.ID_TRANSA_TRA = " +
				         	 "\t                                            TRI.ID_TRANSA_TRA) " +
				         	 "\t INNER JOIN JLOJA_ADM.INSUMO_SERVICO ISR ON (TRI.ID_INSSER_ISR = " +
				         	 "\t                                            ISR.ID_INSSER_ISR) " +
				         	 "\t INNER JOIN JLOJA_ADM.LANCAMENTO_FUTURO LAF ON (TRI.ID_TRAITE_TRI = " +
				         	 "\t                                               LAF.ID_TRAITE_TRI) " +
				         	 "\t INNER JOIN JLOJA_ADM.LOJA_ENDERECO LEN ON (LAF.ID_LOJAEN_LEN = " +
				         	 "\t                                           LEN.ID_LOJAEN_LEN) " +
				         	 "\t INNER JOIN JLOJA_ADM.LOJA_ENDERECO_MVTO LEM ON (LAF.ID_LEMVTO_LEM = " +
				         	 "\t                                                LEM.ID_LEMVTO_LEM) " +
				         	 "\t INNER JOIN JLOJA_ADM.TIPO_LOJA_ENDERECO_MVTO TLM ON (LEM.ID_TLEMVT_TLM = " +
				         	 "\t                                                     TLM.ID_TLEMVT_TLM) " +
				         	 "\t WHERE LEM.DT_LEMVTO_LEM BETWEEN " +
				         	 "\t       :dtMovimentacaoInicial AND " +
					         "\t       :dtMovimentacaoFinal  " +
				         	 "\t   AND TLM.ID_CCTIMO_CTM :idcctmo  " +
				         	 "\t   AND :idlojaEndereco  " +
				         	 "\t   AND LEM.ID_GESTOR_GES +0= :idGestor " +
				         	 "\t ORDER BY NM_ENDERE_LEN, ID_TRANSA_TRA";


	/**
	 * Filled from ROWNUM, which Oracle assigns before the ORDER BY on address text and transaction
	 * id is applied. The id is therefore unique within one result but is not tied to sort position
	 * or stable between runs.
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
	 * Holds the TO_CHAR text with date and time to the second, not a date value.
	 */
	@Column(name="DT_TRANSA_TRA", insertable = false, nullable = false, updatable = false)
	private String dataTransacao;
	
	@Column(name="ID_TRANSA_TRA", insertable = false, nullable = false, updatable = false)
	private Long idTransacao;
	
	@Column(name="DS_DEMENU_ISR", insertable = false, nullable = false, updatable = false)
	private String descricaoProduto;
	
	/**
	 * Receives the computed line total (quantity times unit price), not the bare unit price the
	 * column name suggests.
	 */
	@Column(name="VL_UNITAR_TRI", insertable = false, nullable = false, updatable = false)
	private Double valor;
	
	@Column(name="VL_DEBITADO", insertable = false, nullable = false, updatable = false)
	private Double valorDebitado;
	
	@Column(name="ID_STATRA_STR", insertable = false, nullable = false, updatable = false)
	private Integer idStratra;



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

	public Double getValorDebitado() {
		return valorDebitado;
	}

	public void setValorDebitado(Double valorDebitado) {
		this.valorDebitado = valorDebitado;
	}

	@Override
	public int hashCode() {
		// The hash depends on id alone, so rows that differ in every other field but share an id
		// land in the same bucket.
		final int prime = 31;
		int result = 1;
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
		ContaCorrenteTrasacaoDetalhes other = (ContaCorrenteTrasacaoDetalhes) obj;
		// Only id is compared, so rows from two separate query runs that happen to share a rownum
		// count as equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
}
