/*
 * Maps one NOTA_FISCAL row as a JPA entity keyed by the embedded NotaFiscalId. It carries the
 * issue date, a due-date text, a cancellation flag, an optional reason id and link, the invoice it
 * belongs to, the issuing user and nine money columns for tax and service amounts. The public
 * constructor sets only the key, so every field marked NotNull must be set through its setter
 * before Bean Validation runs at persist. Equality, hashing and getIdentidade all go through the
 * key.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "NOTA_FISCAL")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class NotaFiscal extends AbstractEntidade {

	private static final long serialVersionUID = 1655459663932250743L;

	@Column(name = "DT_EMITIR_NFI", nullable = false)
	@Valid
	@NotNull
	private Calendar dataEmissao;

	@Column(name = "DS_VENCTO_NFI", length = 20)
	private String descricaoVencimento;

	/**
	 * Loaded lazily: the Fatura is fetched only on first access inside an open session; touching
	 * it outside one makes Hibernate raise LazyInitializationException.
	 */
	@JoinColumn(name = "ID_FATURA_FAT", nullable = false)
	@OneToOne(fetch = FetchType.LAZY)
	@Valid
	@NotNull
	private Fatura fatura;

	/**
	 * Kept as a raw Character, not a Boolean; no type conversion is declared for it, so it holds
	 * the column's code as stored.
	 */
	@Column(name = "FL_CANCEL_NFI", nullable = false)
	@Valid
	@NotNull
	private Character flagCancelamento;

	@Column(name = "ID_MOTIVO_MOC")
	private Integer idMotivo;

	@Column(name = "DS_LINKNF_NFI", length = 250)
	private String link;

	/**
	 * Lazily loaded like fatura; many notes may point to the same user.
	 */
	@JoinColumn(name = "ID_USUARI_USU", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	@NotNull
	private Usuario usuario;

	@Column(name = "VL_COFRET_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorCOFINS;

	@Column(name = "VL_CSLLRE_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorCSSL;

	@Column(name = "VL_FISCAL_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorFiscal;

	@Column(name = "VL_INSSRE_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorINSS;

	@Column(name = "VL_IRRFRE_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorIRRF;

	/**
	 * The only one of the nine money fields that may be null, both in the column and in
	 * validation.
	 */
	@Column(name = "VL_ISSRET_NFI")
	private BigDecimal valorISS;

	@Column(name = "VL_ISSDIN_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorISSDin;

	@Column(name = "VL_PISRET_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorPIS;

	@Column(name = "VL_SERVIC_NFI", nullable = false)
	@Valid
	@NotNull
	private BigDecimal valorServico;

	/**
	 * Composite key whose columns are the note number, a sequence character and the issuing
	 * company; NotaFiscalId decides which of these take part in equality.
	 */
	@EmbeddedId
	@Valid
	@NotNull
	private NotaFiscalId id;

	/**
	 * For JPA only; leaves every field null until Hibernate loads the row.
	 */
	NotaFiscal() {
	}

	public NotaFiscal(NotaFiscalId id) {
		this.id = id;
	}

	public NotaFiscalId getId() {
		return id;
	}

	public void setId(NotaFiscalId id) {
		this.id = id;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Integer getIdMotivo() {
		return idMotivo;
	}

	public void setIdMotivo(Integer idMotivo) {
		this.idMotivo = idMotivo;
	}

	public Fatura getFatura() {
		return fatura;
	}

	public void setFatura(Fatura fatura) {
		this.fatura = fatura;
	}

	public Calendar getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Calendar dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public BigDecimal getValorFiscal() {
		return valorFiscal;
	}

	public void setValorFiscal(BigDecimal valorFiscal) {
		this.valorFiscal = valorFiscal;
	}

	public BigDecimal getValorServico() {
		return valorServico;
	}

	public void setValorServico(BigDecimal valorServico) {
		this.valorServico = valorServico;
	}

	public BigDecimal getValorISSDin() {
		return valorISSDin;
	}

	public void setValorISSDin(BigDecimal valorISSDin) {
		this.valorISSDin = valorISSDin;
	}

	public Character getFlagCancelamento() {
		return flagCancelamento;
	}

	public void setFlagCancelamento(Character flagCancelamento) {
		this.flagCancelamento = flagCancelamento;
	}

	public BigDecimal getValorIRRF() {
		return valorIRRF;
	}

	public void setValorIRRF(BigDecimal valorIRRF) {
		this.valorIRRF = valorIRRF;
	}

	public BigDecimal getValorPIS() {
		return valorPIS;
	}

	public void setValorPIS(BigDecimal valorPIS) {
		this.valorPIS = valorPIS;
	}

	public BigDecimal getValorCOFINS() {
		return valorCOFINS;
	}

	public void setValorCOFINS(BigDecimal valorCOFINS) {
		this.valorCOFINS = valorCOFINS;
	}

	public BigDecimal getValorCSSL() {
		return valorCSSL;
	}

	public void setValorCSSL(BigDecimal valorCSSL) {
		this.valorCSSL = valorCSSL;
	}

	public BigDecimal getValorINSS() {
		return valorINSS;
	}

	public void setValorINSS(BigDecimal valorINSS) {
		this.valorINSS = valorINSS;
	}

	public BigDecimal getValorISS() {
		return valorISS;
	}

	public void setValorISS(BigDecimal valorISS) {
		this.valorISS = valorISS;
	}

	public String getDescricaoVencimento() {
		return descricaoVencimento;
	}

	public void setDescricaoVencimento(String descricaoVencimento) {
		this.descricaoVencimento = descricaoVencimento;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	/**
	 * Delegates to NotaFiscalId.equals, which compares the note number and sequence but not the
	 * company.
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final NotaFiscal notaFiscal = (NotaFiscal) entidade;
		return getId().equals(notaFiscal.getId());
	}

	/**
	 * Matches doEquals by reusing the key's hash, and gives 0 when no key has been assigned.
	 */
	@Override
	public int hashCode() {
		return (id == null) ? 0 : id.hashCode();
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return NotaFiscal.class;
	}

	/**
	 * Returns the key's toString text as a one-element list, for example "NotaFiscalId
	 * [idNotaFiscal=10], [idSequencia=A]" for note 10 with sequence A.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(id.toString());
	}

}
