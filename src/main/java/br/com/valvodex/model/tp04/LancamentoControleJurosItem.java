/*
 * JPA entity for LANCAMENTO_CONTROLE_JUROS_ITEM, one entry under a LancamentoControleJuros header,
 * whose join it owns through lactoControleJuros. Each entry records a posting timestamp, a
 * reference day, correction and fine flags, raw ids of a store address movement and of its type,
 * and three Double amounts for the posting, the balance and the technical analysis. Identity rests
 * only on the primitive sequence id, as in the header.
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
@Table(name = "LANCAMENTO_CONTROLE_JUROS_ITEM")
public class LancamentoControleJurosItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "DATA_LANCAMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLancamento;

	/**
	 * TemporalType.DATE stores only the calendar day, unlike dataLancamento, which also keeps the
	 * time; any time part set here is not kept once the row is written and read back.
	 */
	@Column(name = "DATA_REFERENCIA")
	@Temporal(TemporalType.DATE)
	private Date dataReferencia;

	@Column(name = "FLAG_CORRECAO_MENSAL")
	private String flagCorrecaoMensal;

	@Column(name = "FLAG_MULTA")
	private String flagMulta;

	@Id
	@Column(name = "ID_LACTO_CONTROLE_JUROS_ITEM")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_LACTO_CONTROLE_JUROS_IT", allocationSize = 1)
	private long idLactoControleJurosItem;

	/**
	 * These are plain Long columns, not associations, so the mapping neither loads nor checks the
	 * referenced rows; the caller supplies the ids directly.
	 */
	@Column(name = "ID_LEMVT_LEM")
	private Long idLojaEnderecoMovimento;

	@Column(name = "ID_TLEMVT_TLM")
	private Long idTipoLojaEnderecoMovimento;

	/**
	 * This is the owning side of the header's lancamentoControleJurosItemCollection: this field,
	 * not the header's set, decides the value written to ID_LACTO_CONTROLE_JUROS.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_LACTO_CONTROLE_JUROS")
	private LancamentoControleJuros lactoControleJuros;

	@Column(name = "VALOR_ANALISE_TECNICA")
	private Double valorAnaliseTecnica;

	@Column(name = "VALOR_LANCAMENTO")
	private Double valorLancamento;

	@Column(name = "VALOR_SALDO")
	private Double valorSaldo;

	public long getIdLactoControleJurosItem() {
		return idLactoControleJurosItem;
	}

	public void setIdLactoControleJurosItem(long idLactoControleJurosItem) {
		this.idLactoControleJurosItem = idLactoControleJurosItem;
	}

	public Long getIdLojaEnderecoMovimento() {
		return idLojaEnderecoMovimento;
	}

	public void setIdLojaEnderecoMovimento(Long idLojaEnderecoMovimento) {
		this.idLojaEnderecoMovimento = idLojaEnderecoMovimento;
	}

	public Long getIdTipoLojaEnderecoMovimento() {
		return idTipoLojaEnderecoMovimento;
	}

	public void setIdTipoLojaEnderecoMovimento(Long idTipoLojaEnderecoMovimento) {
		this.idTipoLojaEnderecoMovimento = idTipoLojaEnderecoMovimento;
	}

	public Double getValorLancamento() {
		return valorLancamento;
	}

	public void setValorLancamento(Double valorLancamento) {
		this.valorLancamento = valorLancamento;
	}

	public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public Date getDataReferencia() {
		return dataReferencia;
	}

	public void setDataReferencia(Date dataReferencia) {
		this.dataReferencia = dataReferencia;
	}

	public String getFlagCorrecaoMensal() {
		return flagCorrecaoMensal;
	}

	public void setFlagCorrecaoMensal(String flagCorrecao) {
		this.flagCorrecaoMensal = flagCorrecao;
	}

	public String getFlagMulta() {
		return flagMulta;
	}

	public void setFlagMulta(String flagMulta) {
		this.flagMulta = flagMulta;
	}

	public Double getValorSaldo() {
		return valorSaldo;
	}

	public void setValorSaldo(Double valorSaldo) {
		this.valorSaldo = valorSaldo;
	}

	public Double getValorAnaliseTecnica() {
		return valorAnaliseTecnica;
	}

	public void setValorAnaliseTecnica(Double valorAnaliseTecnica) {
		this.valorAnaliseTecnica = valorAnaliseTecnica;
	}

	public LancamentoControleJuros getLactoControleJuros() {
		return lactoControleJuros;
	}

	public void setLactoControleJuros(LancamentoControleJuros lactoControleJuros) {
		this.lactoControleJuros = lactoControleJuros;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fold as the header: the xor of the id's halves plus 31. Every unsaved
		// item, holding id 0, hashes to 31, so the hash changes once the sequence id is assigned.
		result = prime * result + (int) (idLactoControleJurosItem ^ (idLactoControleJurosItem >>> 32));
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
		LancamentoControleJurosItem other = (LancamentoControleJurosItem) obj;
		// Items are equal only when their ids match, so two distinct unsaved items with id 0
		// compare equal and collapse into one element of the header's Set.
		if (idLactoControleJurosItem != other.idLactoControleJurosItem)
			return false;
		return true;
	}

}
