package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Representa a entidade TIPO_EMPRESTIMO.
 */
@NamedQueries({ @NamedQuery(name = "TipoEmprestimo.findByIdTipoEmprestimo", query = "SELECT t FROM TipoEmprestimo t WHERE t.idTipoEmprestimo = :idTipoEmprestimo"),
		@NamedQuery(name = "TipoEmprestimo.findByDescricao", query = "SELECT t FROM TipoEmprestimo t WHERE t.descricao = :descricao"),
		@NamedQuery(name = "TipoEmprestimo.findByValorJuros", query = "SELECT t FROM TipoEmprestimo t WHERE t.valorJuros = :valorJuros"),
		@NamedQuery(name = "TipoEmprestimo.findByQuantidadeParcelas", query = "SELECT t FROM TipoEmprestimo t WHERE t.quantidadeParcelas = :quantidadeParcelas"),
		@NamedQuery(name = "TipoEmprestimo.findByValorMaximo", query = "SELECT t FROM TipoEmprestimo t WHERE t.valorMaximo = :valorMaximo"),
		@NamedQuery(name = TipoEmprestimo.SQL_FIND_ALL, query = "SELECT o FROM TipoEmprestimo o") })
@Entity
@Table(name = "TIPO_EMPRESTIMO")
public class TipoEmprestimo implements Serializable {

	// Name of the named query that loads every TipoEmprestimo; callers reference it through this
	// constant.
	public static final String SQL_FIND_ALL = "TipoEmprestimo.findAll";
	private static final long serialVersionUID = -6477998301161726059L;

	@Column(name = "ID_CREEMP_TIE")
	private java.lang.Integer idCreditoEmprestimo;

	@Column(name = "ID_CREENTACO_TIE")
	private java.lang.Integer idCreditoEntradaAcordo;
	@Column(name = "ID_CREACO_TIE")
	private java.lang.Integer idCreditoLojaAcordo;
	@Column(name = "ID_CREDESACO_TIE")
	private java.lang.Integer idCreditoLojaDescontoAcordo;

	@Column(name = "ID_CREGES_TIE")
	private java.lang.Integer idCreditoLojaGestorAlianca;

	@Column(name = "ID_CREPAR_TIE")
	private java.lang.Integer idCreditoParcela;

	@Column(name = "ID_CRERET_TIE")
	private java.lang.Integer idCreditoRetencao;

	@Column(name = "ID_TITULO_TIPO_TT")
	private java.lang.Long idTituloTipo;

	@Column(name = "FL_USATITULO_TIE")
	private String usaTitulo;

	@Column(name = "ID_DEBEMP_TIE")
	private java.lang.Integer idDebitoEmprestimo;

	@Column(name = "ID_DEBACO_TIE")
	private java.lang.Integer idDebitoLojaAcordo;

	@Column(name = "ID_DEBGES_TIE")
	private java.lang.Integer idDebitoLojaGestorAlianca;

	@Column(name = "ID_DEBPAR_TIE")
	private java.lang.Integer idDebitoParcela;

	@Column(name = "ID_DEBRET_TIE")
	private java.lang.Integer idDebitoRetencao;

	@Column(name = "ID_EMISSOR_TIE")
	private java.lang.Integer idEmissor;

	@Column(name = "ID_GESALI_GES")
	private java.lang.Integer idGestorAlianca;

	@Column(name = "ID_GESTOR_GES")
	private java.lang.Integer idGestor;

	@OneToMany(mappedBy = "idTipoEmprestimo")
	private java.util.List<LojaEmprestimoAprovado> lojaEmprestimoAprovadoCollection;

	// Persisting a TipoEmprestimo also persists new LojaEmprestimo entries in this list; the
	// owning side is idTipoEmprestimo on LojaEmprestimo.
	@OneToMany(cascade = CascadeType.PERSIST, mappedBy = "idTipoEmprestimo")
	private java.util.List<LojaEmprestimo> lojaEmprestimoCollection;

	@Column(name = "CD_QTMAXPA_TIE", nullable = false)
	private java.lang.Long quantidadeMaximaParcelas;

	// Joins on ID_TIEMPE_TEP, the primary key column of TipoEmprestimoPeriodo.
	@JoinColumn(name = "ID_TIEMPE_TEP", referencedColumnName = "ID_TIEMPE_TEP")
	@OneToOne
	private br.com.valvodex.model.tp04.TipoEmprestimoPeriodo tipoEmprestimoPeriodo;

	

	// Read by getTipoTaxaJuros: "S" selects the simple-interest formula, any other value the
	// compound one.
	@Column(name = "FL_FORJUR_TIE", nullable = false)
	private java.lang.String tipoFormulaTaxa;

	@Column(name = "VL_RETREE_TIE", nullable = false)
	private java.lang.Double valorPercentualRetencaoCredito;

	// allocationSize = 1 makes each insert take the next sequence value, with no block of ids held
	// in memory.
	@Id
	@SequenceGenerator(name = "InvSeq", allocationSize = 1, sequenceName = "SQ_ID_TIPEMP_TIE")
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_TIPEMP_TIE", nullable = false)
	private java.lang.Long idTipoEmprestimo;

	@Column(name = "DS_TIPEMP_TIE", nullable = false)
	private java.lang.String descricao;

	@Column(name = "CD_TAXJUR_TIE", nullable = false)
	private java.lang.Double valorJuros;

	@Column(name = "CD_QUAPAR_TIE", nullable = false)
	private java.lang.Long quantidadeParcelas;

	@Column(name = "VL_MAXEMP_TIE", nullable = false)
	private java.lang.Double valorMaximo;
	
	// Mapped by the idTipoEmprestimo part of the embedded key of TipoEmprestimoTaxa; new rates in
	// this list are persisted along with this entity.
	@OneToMany(mappedBy="tipoEmprestimoTaxaPK.idTipoEmprestimo", cascade=CascadeType.PERSIST)
	private List<TipoEmprestimoTaxa> tipoEmprestimoTaxaCollection;

	/**
	 * @return the idEmissor
	 */
	public java.lang.Integer getIdEmissor() {
		return idEmissor;
	}

	/**
	 * @param idEmissor
	 *            the idEmissor to set
	 */
	public void setIdEmissor(java.lang.Integer idEmissor) {
		this.idEmissor = idEmissor;
	}

	/**
	 * @return the idDebitoEmprestimo
	 */
	public java.lang.Integer getIdDebitoEmprestimo() {
		return idDebitoEmprestimo;
	}

	/**
	 * @param idDebitoEmprestimo
	 *            the idDebitoEmprestimo to set
	 */
	public void setIdDebitoEmprestimo(java.lang.Integer idDebitoEmprestimo) {
		this.idDebitoEmprestimo = idDebitoEmprestimo;
	}

	/**
	 * @return the idCreditoEmprestimo
	 */
	public java.lang.Integer getIdCreditoEmprestimo() {
		return idCreditoEmprestimo;
	}

	/**
	 * @param idCreditoEmprestimo
	 *            the idCreditoEmprestimo to set
	 */
	public void setIdCreditoEmprestimo(java.lang.Integer idCreditoEmprestimo) {
		this.idCreditoEmprestimo = idCreditoEmprestimo;
	}

	/**
	 * @return the idDebitoParcela
	 */
	public java.lang.Integer getIdDebitoParcela() {
		return idDebitoParcela;
	}

	/**
	 * @param idDebitoParcela
	 *            the idDebitoParcela to set
	 */
	public void setIdDebitoParcela(java.lang.Integer idDebitoParcela) {
		this.idDebitoParcela = idDebitoParcela;
	}

	/**
	 * @return the idCreditoParcela
	 */
	public java.lang.Integer getIdCreditoParcela() {
		return idCreditoParcela;
	}

	/**
	 * @param idCreditoParcela
	 *            the idCreditoParcela to set
	 */
	public void setIdCreditoParcela(java.lang.Integer idCreditoParcela) {
		this.idCreditoParcela = idCreditoParcela;
	}

	/**
	 * @return the idDebitoRetencao
	 */
	public java.lang.Integer getIdDebitoRetencao() {
		return idDebitoRetencao;
	}

	/**
	 * @param idDebitoRetencao
	 *            the idDebitoRetencao to set
	 */
	public void setIdDebitoRetencao(java.lang.Integer idDebitoRetencao) {
		this.idDebitoRetencao = idDebitoRetencao;
	}

	/**
	 * @return the idCreditoRetencao
	 */
	public java.lang.Integer getIdCreditoRetencao() {
		return idCreditoRetencao;
	}

	/**
	 * @param idCreditoRetencao
	 *            the idCreditoRetencao to set
	 */
	public void setIdCreditoRetencao(java.lang.Integer idCreditoRetencao) {
		this.idCreditoRetencao = idCreditoRetencao;
	}

	/**
	 * @return the valorPercentualRetencaoCredito
	 */
	public java.lang.Double getValorPercentualRetencaoCredito() {
		return valorPercentualRetencaoCredito;
	}

	/**
	 * @param valorPercentualRetencaoCredito
	 *            the valorPercentualRetencaoCredito to set
	 */
	public void setValorPercentualRetencaoCredito(java.lang.Double valorPercentualRetencaoCredito) {
		this.valorPercentualRetencaoCredito = valorPercentualRetencaoCredito;
	}

	/**
	 * @return the tipoFormulaTaxa
	 */
	public java.lang.String getTipoFormulaTaxa() {
		return tipoFormulaTaxa;
	}

	/**
	 * @param tipoFormulaTaxa
	 *            the tipoFormulaTaxa to set
	 */
	public void setTipoFormulaTaxa(java.lang.String tipoFormulaTaxa) {
		this.tipoFormulaTaxa = tipoFormulaTaxa;
	}

	/**
	 * @param idDebitoLojaAcordo
	 *            the idDebitoLojaAcordo to set
	 */
	public void setIdDebitoLojaAcordo(java.lang.Integer idDebitoLojaAcordo) {
		this.idDebitoLojaAcordo = idDebitoLojaAcordo;
	}

	/**
	 * @return the idDebitoLojaAcordo
	 */
	public java.lang.Integer getIdDebitoLojaAcordo() {
		return idDebitoLojaAcordo;
	}

	/**
	 * Construtor default
	 */
	public TipoEmprestimo() {
	}

	/**
	 * Construtor com o identificador
	 */
	public TipoEmprestimo(java.lang.Long idTipoEmprestimo) {
		this.idTipoEmprestimo = idTipoEmprestimo;
	}

	/**
	 * Construtor com os campos obrigatorios principais
	 */
	public TipoEmprestimo(java.lang.Long idTipoEmprestimo, java.lang.String descricao, java.lang.Double valorJuros, java.lang.Long quantidadeParcelas,
			java.lang.Double valorMaximo) {
		this.idTipoEmprestimo = idTipoEmprestimo;
		this.descricao = descricao;
		this.valorJuros = valorJuros;
		this.quantidadeParcelas = quantidadeParcelas;
		this.valorMaximo = valorMaximo;
	}

	/**
	 * Retorna o campo idTipoEmprestimo
	 * 
	 * @return the java.lang.Long
	 */
	public java.lang.Long getIdTipoEmprestimo() {
		return this.idTipoEmprestimo;
	}

	/**
	 * Altera o campo idTipoEmprestimo
	 * 
	 * @param idTipoEmprestimo
	 *        The java.lang.Long to set
	 */
	public void setIdTipoEmprestimo(java.lang.Long idTipoEmprestimo) {
		this.idTipoEmprestimo = idTipoEmprestimo;
	}

	/**
	 * Retorna o campo descricao
	 * 
	 * @return the java.lang.String
	 */
	public java.lang.String getDescricao() {
		return this.descricao;
	}

	/**
	 * Altera o campo descricao
	 * 
	 * @param descricao
	 *        The java.lang.String to set
	 */
	public void setDescricao(java.lang.String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Retorna o campo valorJuros
	 * 
	 * @return the java.lang.Double
	 */
	public java.lang.Double getValorJuros() {
		return this.valorJuros;
	}

	/**
	 * Altera o campo valorJuros
	 * 
	 * @param valorJuros
	 *        The java.lang.Double to set
	 */
	public void setValorJuros(java.lang.Double valorJuros) {
		this.valorJuros = valorJuros;
	}

	/**
	 * Retorna o campo quantidadeParcelas
	 * 
	 * @return the java.lang.Long
	 */
	public java.lang.Long getQuantidadeParcelas() {
		return this.quantidadeParcelas;
	}

	/**
	 * Altera o campo quantidadeParcelas
	 * 
	 * @param quantidadeParcelas
	 *        The java.lang.Long to set
	 */
	public void setQuantidadeParcelas(java.lang.Long quantidadeParcelas) {
		this.quantidadeParcelas = quantidadeParcelas;
	}

	/**
	 * Retorna o campo valorMaximo
	 * 
	 * @return the java.lang.Double
	 */
	public java.lang.Double getValorMaximo() {
		return this.valorMaximo;
	}

	/**
	 * Altera o campo valorMaximo
	 * 
	 * @param valorMaximo
	 *        The java.lang.Double to set
	 */
	public void setValorMaximo(java.lang.Double valorMaximo) {
		this.valorMaximo = valorMaximo;
	}

	/**
	 * Retorna o campo lojaEmprestimoCollection
	 * 
	 * @return the java.util.List<LojaEmprestimo>
	 */
	public java.util.List<LojaEmprestimo> getLojaEmprestimoCollection() {
		return lojaEmprestimoCollection;
	}

	/**
	 * Altera o campo lojaEmprestimoCollection
	 * 
	 */
	public void setLojaEmprestimoCollection(java.util.List<LojaEmprestimo> lojaEmprestimoCollection) {
		this.lojaEmprestimoCollection = lojaEmprestimoCollection;
	}

	/**
	 * Retorna o campo lojaEmprestimoAprovadoCollection
	 * 
	 * @return the java.util.List<LojaEmprestimoAprovado>
	 */
	public java.util.List<LojaEmprestimoAprovado> getLojaEmprestimoAprovadoCollection() {
		return lojaEmprestimoAprovadoCollection;
	}

	/**
	 * Altera o campo lojaEmprestimoAprovadoCollection
	 * 
	 */
	public void setLojaEmprestimoAprovadoCollection(java.util.List<LojaEmprestimoAprovado> lojaEmprestimoAprovadoCollection) {
		this.lojaEmprestimoAprovadoCollection = lojaEmprestimoAprovadoCollection;
	}

	/**
	 * hashCode baseado no idTipoEmprestimo
	 * 
	 * @return the int
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (this.idTipoEmprestimo != null ? this.idTipoEmprestimo.hashCode() : 0);
		return hash;
	}

	/**
	 * Retorna o campo quantidadeMaximaParcelas
	 * 
	 * @return the java.lang.Long
	 */
	public java.lang.Long getQuantidadeMaximaParcelas() {
		return this.quantidadeMaximaParcelas;
	}

	/**
	 * Altera o campo quantidadeMaximaParcelas
	 * 
	 * @param quantidadeMaximaParcelas
	 *        The java.lang.Long to set
	 */
	public void setQuantidadeMaximaParcelas(java.lang.Long quantidadeMaximaParcelas) {
		this.quantidadeMaximaParcelas = quantidadeMaximaParcelas;
	}

	/**
	 * Retorna o campo tipoEmprestimoPeriodo
	 * 
	 * @return the br.com.valvodex.model.tp04.TipoEmprestimoPeriodo
	 */
	public br.com.valvodex.model.tp04.TipoEmprestimoPeriodo getTipoEmprestimoPeriodo() {
		return this.tipoEmprestimoPeriodo;
	}

	/**
	 * Altera o campo tipoEmprestimoPeriodo
	 * 
	 * @param tipoEmprestimoPeriodo
	 *        The br.com.valvodex.model.tp04.TipoEmprestimoPeriodo to set
	 */
	public void setTipoEmprestimoPeriodo(br.com.valvodex.model.tp04.TipoEmprestimoPeriodo tipoEmprestimoPeriodo) {
		this.tipoEmprestimoPeriodo = tipoEmprestimoPeriodo;
	}

	/**
	 * @return the idGestor
	 */
	public java.lang.Integer getIdGestor() {
		return idGestor;
	}

	/**
	 * @param idGestor
	 *        the idGestor to set
	 */
	public void setIdGestor(java.lang.Integer idGestor) {
		this.idGestor = idGestor;
	}

	/**
	 * @return the idCreditoEntradaAcordo
	 */
	public java.lang.Integer getIdCreditoEntradaAcordo() {
		return idCreditoEntradaAcordo;
	}

	/**
	 * @param idCreditoEntradaAcordo
	 *        the idCreditoEntradaAcordo to set
	 */
	public void setIdCreditoEntradaAcordo(java.lang.Integer idCreditoEntradaAcordo) {
		this.idCreditoEntradaAcordo = idCreditoEntradaAcordo;
	}

	/**
	 * equals
	 * 
	 * @param object
	 * @return the boolean
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TipoEmprestimo)) {
			return false;
		}
		TipoEmprestimo other = (TipoEmprestimo) object;
		// Two instances that both have a null id compare as equal here.
		if ((this.idTipoEmprestimo == null && other.idTipoEmprestimo != null)
				|| (this.idTipoEmprestimo != null && !this.idTipoEmprestimo.equals(other.idTipoEmprestimo)))
			return false;
		return true;
	}

	/**
	 * To string
	 * 
	 * @return the java.lang.String
	 */
	@Override
	public String toString() {
		// Prints only the id, so loading the lazy collections is never triggered.
		return "br.com.solsaza.rpc.par.TipoEmprestimo[idTipoEmprestimo=" + idTipoEmprestimo + "]";
	}

	/**
	 * @return juros simples quando tipoFormulaTaxa for "S", senao juros compostos
	 */
	public TipoTaxaJuros getTipoTaxaJuros() {
		// Matches only uppercase "S", unlike the case-insensitive check in TipoDocumento. A null
		// tipoFormulaTaxa throws NullPointerException here.
		if (getTipoFormulaTaxa().equals("S"))
			return TipoTaxaJuros.formulaJurosSimples;
		else
			return TipoTaxaJuros.formulaJurosCompostos;
	}

	/**
	 * Tipo enum que determina o tipo de taxa de juros do taxa
	 */
	public enum TipoTaxaJuros {
		formulaJurosSimples, formulaJurosCompostos;
	}

	public String getUsaTitulo() {
		return usaTitulo;
	}

	public void setUsaTitulo(String usaTitulo) {
		this.usaTitulo = usaTitulo;
	}

	// True only for exactly "S"; null, lowercase "s" and other values read as false.
	public boolean isUsaTitulo() {
		return "S".equals(usaTitulo);
	}

	public java.lang.Long getIdTituloTipo() {
		return idTituloTipo;
	}

	public void setIdTituloTipo(java.lang.Long idTituloTipo) {
		this.idTituloTipo = idTituloTipo;
	}

	public java.lang.Integer getIdGestorAlianca() {
		return idGestorAlianca;
	}

	public void setIdGestorAlianca(java.lang.Integer idGestorAlianca) {
		this.idGestorAlianca = idGestorAlianca;
	}

	public java.lang.Integer getIdDebitoLojaGestorAlianca() {
		return idDebitoLojaGestorAlianca;
	}

	public void setIdDebitoLojaGestorAlianca(java.lang.Integer idDebitoLojaGestorAlianca) {
		this.idDebitoLojaGestorAlianca = idDebitoLojaGestorAlianca;
	}

	public java.lang.Integer getIdCreditoLojaGestorAlianca() {
		return idCreditoLojaGestorAlianca;
	}

	public void setIdCreditoLojaGestorAlianca(java.lang.Integer idCreditoLojaGestorAlianca) {
		this.idCreditoLojaGestorAlianca = idCreditoLojaGestorAlianca;
	}

	public java.lang.Integer getIdCreditoLojaAcordo() {
		return idCreditoLojaAcordo;
	}

	public void setIdCreditoLojaAcordo(java.lang.Integer idCreditoLojaAcordo) {
		this.idCreditoLojaAcordo = idCreditoLojaAcordo;
	}

	public java.lang.Integer getIdCreditoLojaDescontoAcordo() {
		return idCreditoLojaDescontoAcordo;
	}

	public void setIdCreditoLojaDescontoAcordo(java.lang.Integer idCreditoLojaDescontoAcordo) {
		this.idCreditoLojaDescontoAcordo = idCreditoLojaDescontoAcordo;
	}

	public List<TipoEmprestimoTaxa> getTipoEmprestimoTaxaCollection() {
		return tipoEmprestimoTaxaCollection;
	}

	public void setTipoEmprestimoTaxaCollection(List<TipoEmprestimoTaxa> tipoEmprestimoTaxaCollection) {
		this.tipoEmprestimoTaxaCollection = tipoEmprestimoTaxaCollection;
	}

}
