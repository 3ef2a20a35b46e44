/*
 * Maps a publication of VTOL_PUBLICACAO to a JPA entity. It holds titles, authors and sources,
 * each paired with a one-character display flag, plus publication and web start and end
 * timestamps, binary images and content, and required links to a Distribuidor and a
 * NegocioEmpresa. Ids come from the SQ_VTOL_PUBLICACAO sequence. Equality and hashing rest on the
 * id, and identity lists only the id. Most fields have plain getters and setters, while the three
 * timestamps and three binary fields have getters only.
 */
package br.com.valvodex.model.bol;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.validator.constraints.Length;

@Entity
@SequenceGenerator(name = "SQ_VTOL_PUBLICACAO", sequenceName = "SQ_VTOL_PUBLICACAO", allocationSize = 1)
@Table(name = "VTOL_PUBLICACAO")
public class Publicacao extends AbstractEntidade{

	private static final long serialVersionUID = -7711998775597934603L;

	/**
	 * Taken from SQ_VTOL_PUBLICACAO with allocationSize 1, so each insert reads the next sequence
	 * value.
	 */
	@Column(name = "ID_PUBLIC_PUB", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_VTOL_PUBLICACAO")
	@Id
	@NotNull
	private Integer id;
	
	/**
	 * A plain nullable column holding a number, not a mapped association, so no related entity is
	 * loaded.
	 */
	@Column(name = "ID_PUBRET_PUB", nullable = true)
	private Integer idPubRet;

	/**
	 * Holds the raw value of ID_CANALS_CAN rather than an entity, so no join is made.
	 */
	@Column(name = "ID_CANALS_CAN", nullable = true)
	private Integer canal;

	/**
	 * The flags in this class use CHAR(1) columns converted by stringToBoolean with the pt_BR
	 * parameter. They are nullable and their getters return the Boolean as stored, so null is
	 * possible.
	 */
	@Column(name = "FL_CANALS_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean canalPublicacao;

	@Column(name = "DS_MNLIDE_PUB", length = 200, nullable = true)
	@Length(max = 200)
	private String tituloPrincipal;

	@Column(name = "FL_MNLIDE_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean tituloPrincipalExibicao;

	@Column(name = "DS_TITULO_PUB", length = 100, nullable = true)
	@Length(max = 100)
	private String titulo;

	@Column(name = "FL_TITULO_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean tituloExibicao;

	@Column(name = "FL_TXTLNK_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean linkTexto;

	@Column(name = "FL_AUTORS_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean possueAutores;

	@Column(name = "NM_AUTORS_PUB", length = 60, nullable = true)
	@Length(max = 60)
	private String autores;

	@Column(name = "FL_FONTES_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean possueFontes;

	@Column(name = "DS_FONTES_PUB", length = 60, nullable = true)
	@Length(max = 60)
	private String fontes;

	/**
	 * The three timestamps are final and set to the current time when the object is built. With no
	 * setters, callers change them by mutating the Calendar returned from the getter.
	 */
	@Column(name = "DT_PUBLIC_PUB")
	@Temporal(TemporalType.TIMESTAMP)
	private final Calendar dataPublicacao = Calendar.getInstance();

	@Column(name = "DT_INIWEB_PUB")
	@Temporal(TemporalType.TIMESTAMP)
	private final Calendar dataInicioPublicacao = Calendar.getInstance();

	@Column(name = "DT_FINWEB_PUB")
	@Temporal(TemporalType.TIMESTAMP)
	private final Calendar dataFinalPublicacao = Calendar.getInstance();

	@Column(name = "FL_DTPUBL_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean possueDataPublicacao;

	/**
	 * The images and content are LOB columns marked for lazy fetch. Their getters return the
	 * stored array itself, and no setters exist for them.
	 */
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "DS_IMGPEQ_PUB")
	@Lob
	private byte[] imagemPequena;

	@Basic(fetch = FetchType.LAZY)
	@Column(name = "DS_IMGGDE_PUB")
	@Lob
	private byte[] imagemGrande;

	@Column(name = "FL_QAVISO_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean quadroAviso;

	@JoinColumn(name = "ID_DISTRI_DIS", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private Distribuidor distribuidor;
	
	@Column(name = "FL_DESQAV_PUB", columnDefinition = "CHAR(1)")
	@org.hibernate.annotations.Type(parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") }, type = "stringToBoolean")
	private Boolean descritoAviso;

    /**
     * Same rules as distribuidor. Apart from its setter, only the public constructor sets it.
     */
    @JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
    @ManyToOne
    @Valid
    @NotNull
    private NegocioEmpresa negocioEmpresa;

	@Basic(fetch = FetchType.LAZY)
	@Column(name = "MM_CONTEU_PUB")
	@Lob
	private byte[] conteudo;
	
	
	/**
	 * Sets only the business link. distribuidor must still be set before validation passes.
	 */
	public Publicacao(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}
	
	/**
	 * Package-private no-argument constructor for the persistence provider.
	 */
	Publicacao() {
	}

	@Override
	public List<?> getIdentidade() {
		final List<Object> identidade = new LinkedList<Object>();
		// Identity holds only the id, which stays null until the sequence assigns one.
		identidade.add(this.getId());
		return identidade;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: super hash h and id 12 give 31*h + 12; a null id gives 31*h.
		return super.hashCode() * prime + (this.id == null ? 0 : this.id.intValue());
	}
	
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		// The cast assumes the argument is a Publicacao. Without two non-null ids the result is
		// false.
		final Publicacao entidadeComparada = (Publicacao)entidade;
		if (this.id != null && entidadeComparada.getId() != null) {
			return this.id.equals(entidadeComparada.getId());
		}
		return false;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Publicacao.class;
	}
	
	public Integer getId() {
		return id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public Integer getCanal() {
		return canal;
	}

	public void setCanal(final Integer canal) {
		this.canal = canal;
	}

	public Boolean getCanalPublicacao() {
		return canalPublicacao;
	}

	public void setCanalPublicacao(final Boolean canalPublicacao) {
		this.canalPublicacao = canalPublicacao;
	}

	public String getTituloPrincipal() {
		return tituloPrincipal;
	}

	public void setTituloPrincipal(final String tituloPrincipal) {
		this.tituloPrincipal = tituloPrincipal;
	}

	public Boolean getTituloPrincipalExibicao() {
		return tituloPrincipalExibicao;
	}

	public void setTituloPrincipalExibicao(final Boolean tituloPrincipalExibicao) {
		this.tituloPrincipalExibicao = tituloPrincipalExibicao;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(final String titulo) {
		this.titulo = titulo;
	}

	public Boolean getTituloExibicao() {
		return tituloExibicao;
	}

	public void setTituloExibicao(final Boolean tituloExibicao) {
		this.tituloExibicao = tituloExibicao;
	}

	public Boolean getLinkTexto() {
		return linkTexto;
	}

	public void setLinkTexto(final Boolean linkTexto) {
		this.linkTexto = linkTexto;
	}

	public Boolean getPossueAutores() {
		return possueAutores;
	}

	public void setPossueAutores(final Boolean possueAutores) {
		this.possueAutores = possueAutores;
	}

	public String getAutores() {
		return autores;
	}

	public void setAutores(final String autores) {
		this.autores = autores;
	}

	public Boolean getPossueFontes() {
		return possueFontes;
	}

	public void setPossueFontes(final Boolean possueFontes) {
		this.possueFontes = possueFontes;
	}

	public String getFontes() {
		return fontes;
	}

	public void setFontes(final String fontes) {
		this.fontes = fontes;
	}

	public Boolean getPossueDataPublicacao() {
		return possueDataPublicacao;
	}

	public void setPossueDataPublicacao(final Boolean possueDataPublicacao) {
		this.possueDataPublicacao = possueDataPublicacao;
	}

	public Integer getIdPubRet() {
		return idPubRet;
	}

	public void setIdPubRet(final Integer idPubRet) {
		this.idPubRet = idPubRet;
	}

	public Boolean getQuadroAviso() {
		return quadroAviso;
	}

	public void setQuadroAviso(final Boolean quadroAviso) {
		this.quadroAviso = quadroAviso;
	}

	public Distribuidor getDistribuidor() {
		return distribuidor;
	}

	public void setDistribuidor(final Distribuidor distribuidor) {
		this.distribuidor = distribuidor;
	}

	public Boolean getDescritoAviso() {
		return descritoAviso;
	}

	public void setDescritoAviso(final Boolean descritoAviso) {
		this.descritoAviso = descritoAviso;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public byte[] getConteudo() {
		return conteudo;
	}

	/**
	 * Returns the mutable Calendar held by the entity, so the caller's changes alter the mapped
	 * value; the two getters below behave the same way.
	 */
	public Calendar getDataPublicacao() {
		return dataPublicacao;
	}

	public Calendar getDataInicioPublicacao() {
		return dataInicioPublicacao;
	}

	public Calendar getDataFinalPublicacao() {
		return dataFinalPublicacao;
	}

	public byte[] getImagemPequena() {
		return imagemPequena;
	}

	public byte[] getImagemGrande() {
		return imagemGrande;
	}
}
