/*
 * Maps one row of GESTOR_LOJA, linking a Loja to a Gestor together with status, sale limits and
 * flags. JPQL named queries find links by store, by manager or by both, optionally only those with
 * flagAtivo 'S'. A native query finds links whose store coordinates fall inside a box. Derived
 * getters read through the related entities and return null, "" or a default when the relation is
 * missing. Equality and hashing rest only on idGestorLoja.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Callers should reference these queries through the constants below, whose strings are the
 * registered names. FIND_BY_ID_GESTOR_ATIVO filters by manager alone, while
 * FIND_BY_ID_GESTOR_ID_LOJA_ATIVO filters by both store and manager.
 */
@NamedQueries({ @NamedQuery(name = GestorLoja.FIND_BY_ID_GESTOR_LOJA, query = "SELECT GL FROM GestorLoja GL WHERE GL.loja.idLoja = :idLoja and GL.gestor.idGestor = :idGestor"),
		@NamedQuery(name = GestorLoja.FIND_BY_ID_GESTOR_ATIVO, query = "SELECT GL FROM GestorLoja GL WHERE  GL.gestor.idGestor = :idGestor and GL.flagAtivo='S'"),
		@NamedQuery(name = GestorLoja.FIND_BY_ID_GESTOR_ID_LOJA_ATIVO, query = "SELECT GL FROM GestorLoja GL WHERE GL.flagAtivo='S' and GL.loja.idLoja = :idLoja and GL.gestor.idGestor = :idGestor"),
		@NamedQuery(name = GestorLoja.FIND_BY_ID_LOJA, query = "SELECT GL FROM GestorLoja GL WHERE GL.loja.idLoja = :idLoja"),
		@NamedQuery(name = GestorLoja.FIND_BY_ID_LOJA_ATIVO, query = "SELECT GL FROM GestorLoja GL WHERE GL.loja.idLoja = :idLoja and GL.flagAtivo='S'")

})
@NamedNativeQueries({
		// Binds five positional parameters in order: the access id in GESTOR_ACESSO_GESTORES (only
		// grants with a null end date count), then the minimum and maximum latitude, then the
		// minimum and maximum longitude. Coordinates are stored as text and converted with
		// TO_NUMBER after null rows are excluded. BETWEEN is inclusive and needs the lower bound
		// first: BETWEEN -23.6 AND -23.5 matches, while the reversed order matches nothing. The
		// store joins on LOJ.ID_GESLOJ_GLO.
		@NamedNativeQuery(name=GestorLoja.FIND_BY_COORDENADAS, query="SELECT GLO.*,STL.*, LEN.*, LOJ.*   FROM LOJA_ENDERECO LEN, LOJA          LOJ, GESTOR_LOJA   GLO, GESTOR        GES, STATUS_LOJA   STL WHERE GES.ID_GESTOR_GES = GLO.ID_GESTOR_GES AND LOJ.ID_GESLOJ_GLO = GLO.ID_GESLOJ_GLO AND LOJ.ID_LOJALJ_LOJ = LEN.ID_LOJALJ_LOJ AND STL.ID_STATUS_SLJ = GLO.ID_STATUS_SLJ AND LEN.CD_LATITU_LEN IS NOT NULL AND LEN.CD_LONGIT_LEN IS NOT NULL and exists (select GAG.ID_GESTOR_GES from GESTOR_ACESSO_GESTORES GAG where GAG.ID_GACESS_GAG = ? and GES.ID_GESTOR_GES = GAG.ID_GESTOR_GES and GAG.DT_FIMGEP_GAG is null) AND TO_NUMBER(LEN.CD_LATITU_LEN,'9999999999999999999.9999999999999999999') BETWEEN ? AND ? AND TO_NUMBER(LEN.CD_LONGIT_LEN,'9999999999999999999.9999999999999999999') BETWEEN ? AND ?",
				resultClass=GestorLoja.class)
})
@Entity
@Table(name = "GESTOR_LOJA")
public class GestorLoja implements Serializable {

	public static final String FIND_BY_COORDENADAS = "GestorLoja.findByCoordenadas";
	public static final String FIND_BY_ID_GESTOR_ATIVO = "GestorLoja.FindByIdGestorIdLojaAtivo";
	public static final String FIND_BY_ID_GESTOR_ID_LOJA_ATIVO = "GestorLoja.FindByIdLojaIdGestorAtivo";
	public static final String FIND_BY_ID_GESTOR_LOJA = "GestorLoja.FindByIdGestorIdLoja";
	public static final String FIND_BY_ID_LOJA = "GestorLoja.FindByIdLoja";
	public static final String FIND_BY_ID_LOJA_ATIVO = "GestorLoja.findByIdLojaAtivo";
	private static final long serialVersionUID = 935305542598127330L;

	// Ids come from SQ_ID_GESLOJ_GLO one value per insert (allocationSize 1).
	@Id
	@GeneratedValue(generator = "GENERATOR", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_GESLOJ_GLO", allocationSize = 1)
	@Column(name = "ID_GESLOJ_GLO")
	private Long idGestorLoja;

	// The store is loaded with every link. The other ManyToOne fields use the JPA default for
	// ManyToOne, which is also eager.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_LOJALJ_LOJ")
	private Loja loja;

	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES")
	private Gestor gestor;

	@Column(name = "DT_CRIACA_GLO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	// The named queries treat only the value 'S' as active.
	@Column(name = "FL_ATIVAL_GLO")
	private String flagAtivo;

	@Column(name = "FL_PREPAG_GLO")
	private String flagPrePago;

	@ManyToOne
	@JoinColumn(name = "ID_STATUS_SLJ")
	private StatusLoja status;

	@Column(name = "VL_LIMITE_GLO")
	private Double valorLimiteVenda;

	@Column(name = "VL_ANATEC_GLO")
	private Double valorLimiteAnaliseTecnica;

	@Column(name = "ID_USUEDI_GLO")
	private Integer idUsuarioUltimaEdicao;

	@Column(name = "DT_ALTSTA_GLO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaAlteracaoStatus;

	@Column(name = "FL_ABATE_REEM_GLO")
	private String abateReembolso;

	@Column(name = "FL_USATITULO_GLO")
	private Character flagUsaTitulo;

	@ManyToOne
	@JoinColumn(name = "ID_TIPO_IMPRESSAO_BOLETO")
	private TipoImpressaoBoleto tipoImpressaoBoleto;

	@Column(name = "VL_REDLIMDNU_GLO")
	private Integer reducaoLimiteVendaDiario;

	public Long getIdGestorLoja() {
		return idGestorLoja;
	}

	public void setIdGestorLoja(Long idGestorLoja) {
		this.idGestorLoja = idGestorLoja;
	}

	public Loja getLoja() {
		return loja;
	}

	public void setLoja(Loja loja) {
		this.loja = loja;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	public String getFlagPrePago() {
		return flagPrePago;
	}

	public void setFlagPrePago(String flagPrePago) {
		this.flagPrePago = flagPrePago;

	}

	public StatusLoja getStatus() {
		return status;
	}

	// Null-safe: returns null when no status is set.
	public Integer getIdStatus() {
		return (this.status == null) ? null : this.status.getIdStatusLoja();
	}

	public void setStatus(StatusLoja status) {
		this.status = status;
	}

	// Returns "" rather than null when no status is set, so display code needs no null check.
	public String getDescricaoStatus() {
		return (this.status == null) ? "" : this.status.getDescricao();
	}

	public Character getFlagStatusInativo() {
		return (this.status == null) ? null : this.status.getFlagInativo();
	}

	public Double getValorLimiteVenda() {
		return valorLimiteVenda;
	}

	public void setValorLimiteVenda(Double valorLimiteVenda) {
		this.valorLimiteVenda = valorLimiteVenda;
	}

	public Double getValorLimiteAnaliseTecnica() {
		return valorLimiteAnaliseTecnica;
	}

	public void setValorLimiteAnaliseTecnica(Double valorLimiteAnaliseTecnica) {
		this.valorLimiteAnaliseTecnica = valorLimiteAnaliseTecnica;

	}

	public Integer getIdUsuarioEdicao() {
		return idUsuarioUltimaEdicao;
	}

	public void setIdUsuarioEdicao(Integer idUsuarioUltimaEdicao) {
		this.idUsuarioUltimaEdicao = idUsuarioUltimaEdicao;

	}

	public Date getDataUltimaAlteracaoStatus() {
		return dataUltimaAlteracaoStatus;
	}

	public void setDataUltimaAlteracaoStatus(Date dataUltimaAlteracaoStatus) {
		this.dataUltimaAlteracaoStatus = dataUltimaAlteracaoStatus;
	}

	public String getAbateReembolso() {
		return abateReembolso;
	}

	public void setAbateReembolso(String abateReembolso) {
		this.abateReembolso = abateReembolso;
	}

	public TipoImpressaoBoleto getTipoImpressaoBoleto() {
		return tipoImpressaoBoleto;
	}

	public String getDescricaoTipoImpressaoBoleto() {
		return (this.tipoImpressaoBoleto == null) ? ""
				: this.tipoImpressaoBoleto
						.getDescricaoTipoImpressaoBoleto();
	}

	public void setTipoImpressaoBoleto(
			TipoImpressaoBoleto tipoImpressaoBoleto) {
		this.tipoImpressaoBoleto = tipoImpressaoBoleto;
	}

	// A null column reads as 0, but the field itself stays null until it is set.
	public Integer getReducaoLimiteVendaDiario() {
		return this.reducaoLimiteVendaDiario == null ? 0
				: this.reducaoLimiteVendaDiario;
	}

	public void setReducaoLimiteVendaDiario(Integer reducaoLimiteVendaDiario) {
		this.reducaoLimiteVendaDiario = reducaoLimiteVendaDiario;
	}

	public Long getIdGestor() {
		return (this.gestor == null) ? null : this.gestor.getIdGestor();
	}

	public Long getIdLoja() {
		return (this.loja == null) ? null : this.loja.getIdLoja();
	}

	public String getNomeGestor() {
		return (this.gestor == null) ? "" : this.gestor
				.getNome();
	}

	// Requires a non-null gestor. Concatenating with "" turns a null manager flag into "null", so
	// a missing flag fails the test instead of throwing.
	public Character getFlagUsaTitulo() {
		// the per-store flag only applies when the manager uses titles and enables them per store
		if (("S".equalsIgnoreCase(("" + gestor.getFlagUsoTitulo()).toUpperCase()))
				&& ("S".equalsIgnoreCase(("" + gestor.getFlagHabilitaTituloPorLoja()).toUpperCase()))) {
			// When both manager flags are on, the store's own flag decides, defaulting to 'N'. For
			// example, 'S', 'S' and a null store flag give 'N'.
			return flagUsaTitulo != null ? flagUsaTitulo : 'N';
		}

		// Otherwise the manager's usage flag wins, whatever the store flag holds. For example, 's'
		// with per-store 'N' returns 's'.
		return gestor.getFlagUsoTitulo() != null ? gestor.getFlagUsoTitulo() : 'N';
	}

	public void setFlagUsaTitulo(Character flagUsaTitulo) {
		this.flagUsaTitulo = flagUsaTitulo;
	}

	// The hash uses only the id, so every unsaved link with a null id hashes to 31 (31 * 1 + 0).
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idGestorLoja == null) ? 0 : idGestorLoja.hashCode());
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
		GestorLoja other = (GestorLoja) obj;
		// Two links with null ids compare equal, while a saved link never equals an unsaved one.
		if (idGestorLoja == null) {
			if (other.idGestorLoja != null)
				return false;
		} else if (!idGestorLoja.equals(other.idGestorLoja))
			return false;
		return true;
	}

	// True only when a boleto type is set and its id equals IMPRESSAO_PELO_TERMINAL. Both sides go
	// through intValue so the Integer values, not the object references, are compared.
	public boolean imprimeBoletoNoTerminal() {
		return this.getTipoImpressaoBoleto() != null
				&& this.getTipoImpressaoBoleto().getIdTipoImpressaoBoleto()
						.intValue() == TipoImpressaoBoleto.IMPRESSAO_PELO_TERMINAL
						.intValue();
	}
}
