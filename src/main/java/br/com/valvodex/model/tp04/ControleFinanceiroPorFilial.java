/*
 * Maps one row of the RP_CONTROLE_FINANCEIRO_FILIAL table to a JPA entity with counts, monetary
 * amounts and manager and issuer identifiers and names. Each row is keyed by a composite
 * ControleFinanceiroPorFilialPk of product, date and region code. The class only stores and
 * returns values, with no calculation or validation; its one derived answer is isRegional, which
 * reads the USAREGIAO flag. The mapping annotations sit on the fields, so the persistence provider
 * reads and writes the fields directly, while application code builds an instance empty or from a
 * key and fills it through the setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "RP_CONTROLE_FINANCEIRO_FILIAL")
public class ControleFinanceiroPorFilial implements Serializable {

	private static final long serialVersionUID = 7013496473758665969L;

	/**
	 * The key's three columns are read from the same row as the fields below. This entity
	 * overrides neither equals nor hashCode, so two row objects are told apart only through the
	 * key's own equals and hashCode.
	 */
	@EmbeddedId
	private ControleFinanceiroPorFilialPk primaryKey;

	@Column(name = "SERVICO")
	private String servico;

	@Column(name = "INSUMO")
	private String insumo;

	/**
	 * Every field here uses a wrapper type, so a null column arrives as null rather than zero, and
	 * unboxing it in arithmetic throws a NullPointerException.
	 */
	@Column(name = "QUANTIDADE")
	private Long quantidade;

	/**
	 * Monetary amounts are binary Double values, so an amount such as 0.1 is not held exactly and
	 * sums can show rounding residue.
	 */
	@Column(name = "VALORTRANSACIONADO")
	private Double valorTransacionado;

	@Column(name = "VALORAPROCESSAR")
	private Double valorProcessar;

	@Column(name = "VALOREMISSOR")
	private Double valorEmissor;

	@Column(name = "VALORREEMBOLSO")
	private Double valorReembolso;

	@Column(name = "VALORCOMISSAO")
	private Double valorComissao;

	/**
	 * Numeric identifier of the manager; the readable name is kept separately in nomeGestor, and
	 * the same pairing holds for emissor and nomeEmissor.
	 */
	@Column(name = "GESTOR")
	private Long gestor;

	@Column(name = "EMISSOR")
	private Long emissor;

	@Column(name = "NOMEGESTOR")
	private String nomeGestor;

	@Column(name = "NOMEEMISSOR")
	private String nomeEmissor;

	/**
	 * Raw flag text; only the exact string "S" makes isRegional true.
	 */
	@Column(name = "USAREGIAO")
	private String usaRegiao;

	@Column(name = "DESCRICAOREGIAO")
	private String descricaoRegiao;

	@Column(name = "VALORGESTOR")
	private Double valorGestor;

	/**
	 * Needed by the persistence provider to create instances when it loads rows; every field
	 * starts out null.
	 */
	public ControleFinanceiroPorFilial() {
		super();
	}

	/**
	 * Sets only the key, leaving every other column null until its setter runs. The key object is
	 * kept by reference, so later changes to it are visible through this entity.
	 */
	public ControleFinanceiroPorFilial(ControleFinanceiroPorFilialPk primaryKey) {
		this.primaryKey = primaryKey;
	}

	public ControleFinanceiroPorFilialPk getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(ControleFinanceiroPorFilialPk primaryKey) {
		this.primaryKey = primaryKey;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getInsumo() {
		return insumo;
	}

	public void setInsumo(String insumo) {
		this.insumo = insumo;
	}

	public Long getGestor() {
		return gestor;
	}

	public void setGestor(Long gestor) {
		this.gestor = gestor;
	}

	public String getNomeGestor() {
		return nomeGestor;
	}

	public void setNomeGestor(String nomeGestor) {
		this.nomeGestor = nomeGestor;
	}

	public Long getEmissor() {
		return emissor;
	}

	public void setEmissor(Long emissor) {
		this.emissor = emissor;
	}

	public String getNomeEmissor() {
		return nomeEmissor;
	}

	public void setNomeEmissor(String nomeEmissor) {
		this.nomeEmissor = nomeEmissor;
	}

	public Long getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Long quantidade) {
		this.quantidade = quantidade;
	}

	public Double getValorTransacionado() {
		return valorTransacionado;
	}

	public void setValorTransacionado(Double valorTransacionado) {
		this.valorTransacionado = valorTransacionado;
	}

	public Double getValorProcessar() {
		return valorProcessar;
	}

	public void setValorProcessar(Double valorProcessar) {
		this.valorProcessar = valorProcessar;
	}

	public Double getValorEmissor() {
		return valorEmissor;
	}

	public void setValorEmissor(Double valorEmissor) {
		this.valorEmissor = valorEmissor;
	}

	public Double getValorGestor() {
		return valorGestor;
	}

	public void setValorGestor(Double valorGestor) {
		this.valorGestor = valorGestor;
	}

	public Double getValorComissao() {
		return valorComissao;
	}

	public void setValorComissao(Double valorComissao) {
		this.valorComissao = valorComissao;
	}

	public Double getValorReembolso() {
		return valorReembolso;
	}

	public void setValorReembolso(Double valorReembolso) {
		this.valorReembolso = valorReembolso;
	}

	public String getUsaRegiao() {
		return usaRegiao;
	}

	/**
	 * Calling equals on the literal makes a null flag safe. For example, "S" gives true, while
	 * "s", "N" and null all give false.
	 */
	public boolean isRegional() {
		return "S".equals(getUsaRegiao());
	}

	public void setUsaRegiao(String usaRegiao) {
		this.usaRegiao = usaRegiao;
	}

	public String getDescricaoRegiao() {
		return descricaoRegiao;
	}

	public void setDescricaoRegiao(String descricaoRegiao) {
		this.descricaoRegiao = descricaoRegiao;
	}

}
