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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Maps the GESTOR_LOJA table, linking one LojaAndroid to one GestorAndroid with flags, limits and
 * a status.
 */
@Entity
@NamedQueries({
	// Only rows with flagAtivo 'S' match, so an inactive link for the same store and manager is
	// never returned.
	@NamedQuery(name=GestorLojaAndroid.FIND_BY_ID_GESTOR_ID_LOJA_ATIVO, query="SELECT GL FROM GestorLojaAndroid GL WHERE GL.flagAtivo='S' and GL.loja.idLoja = :idLoja and GL.gestor.idGestor = :idGestor")
})
@Table(name="GESTOR_LOJA")
public class GestorLojaAndroid implements Serializable {
	
	// Static fields are not persisted anyway, so this marker does not change the mapping.
	@Transient
	public static final String FIND_BY_ID_GESTOR_ID_LOJA_ATIVO = "GestorLojaAndroid.FindByIdLojaIdGestorAtivo";
	
	@Transient
	private static final long serialVersionUID = 935305542598127330L;

	// With allocationSize 1, each insert takes the next sequence value directly, with no in-memory
	// block of ids.
	@Id
	@Column(name="ID_GESLOJ_GLO")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="GENERATOR")
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_GESLOJ_GLO", allocationSize = 1)
	private Long idGestorLoja;
	
	@JoinColumn(name="ID_LOJALJ_LOJ")
	@ManyToOne
	private LojaAndroid loja;
	
	@JoinColumn(name="ID_GESTOR_GES")
	@ManyToOne
	private GestorAndroid gestor;
	
	@Column(name="DT_CRIACA_GLO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;
	
	// Stored as a String and compared with 'S' in the named query above, so the value written here
	// must match that literal.
	@Column(name="FL_ATIVAL_GLO")
	private String flagAtivo;
	
	@Column(name="FL_ABATE_REEM_GLO")
	private String abateReembolso;
	
	@Column(name="FL_PREPAG_GLO")
	private String flagPrePago;
	
	// Kept as an entity reference, but getStatus exposes only its id.
	@JoinColumn(name="ID_STATUS_SLJ")
	@ManyToOne
	private AndroidStatusLoja status;
	
	/**
	 * Valor limite para a venda de uma loja.
	 */
	@Column(name = "VL_LIMITE_GLO")
	private Double valorLimiteVenda;
	
	/**
	 * Valor limite para a analise tecnica do gestor com esta loja.
	 */
	@Column(name = "VL_ANATEC_GLO")
	private Double valorLimiteAnaliseTecnica;
	
	// Both getIdUsuarioEdicao and getIdUsuarioUltimaEdicao read and write this same field.
	@Column(name="ID_USUEDI_GLO")
	private Long idUsuarioUltimaEdicao;
	
	@Column(name="DT_ALTSTA_GLO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaAlteracaoStatus;
	
	@Column(name="ID_TIPO_IMPRESSAO_BOLETO")
	private Integer tipoImpressaoBoleto; 
	
	@Column(name="VL_REDLIMDNU_GLO")
	private Double reducaoLimiteVendaDiario;
	
	@Column(name = "FL_USATITULO_GLO")
	private Character flagUsaTitulo;
	
	/**
	 * @return the idGestorLoja
	 */
	public Long getIdGestorLoja() {
		return idGestorLoja;
	}
	/**
	 * @param idGestorLoja the idGestorLoja to set
	 */
	public void setIdGestorLoja(Long idGestorLoja) {
		this.idGestorLoja = idGestorLoja;
	}
	/**
	 * @return the loja
	 */
	public LojaAndroid getLoja() {
		return loja;
	}
	/**
	 * @param loja the loja to set
	 */
	public void setLoja(LojaAndroid loja) {
		this.loja = loja;
	}
	/**
	 * @return the gestor
	 */
	public GestorAndroid getGestor() {
		return gestor;
	}
	/**
	 * @param gestor the gestor to set
	 */
	public void setGestor(GestorAndroid gestor) {
		this.gestor = gestor;
	}
	
	/**
	 * @return the dataCriacao
	 */
	public Date getDataCriacao() {
		return dataCriacao;
	}
	/**
	 * @param dataCriacao the dataCriacao to set
	 */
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
	
	/**
	 * Retornar o id AndroidStatusLoja
	 * @return
	 */
	public Integer getStatus() {
		// Returns null when no status is linked, rather than failing.
		return status == null ? null : this.status.getIdStatusLoja();
	}
	
	/**
	 * Indica se o status está ativo
	 * @return
	 */
	public boolean isAtivo() {
		// With no status this reports false. Otherwise it is active unless the status's inactive
		// flag equals 'S'.
		return status == null ? false : 'S' != this.status.getFlagInativo();
	}
	
	/**
	 * @param status the status to set
	 */
	public void setStatus(AndroidStatusLoja status) {
		this.status = status;
	}
	/**
	 * @return the valorLimiteVenda
	 */
	public Double getValorLimiteVenda() {
		return valorLimiteVenda;
	}
	/**
	 * @param valorLimiteVenda the valorLimiteVenda to set
	 */
	public void setValorLimiteVenda(Double valorLimiteVenda) {
		this.valorLimiteVenda = valorLimiteVenda;
	}
	/**
	 * @return the valorLimiteAnaliseTecnica
	 */
	public Double getValorLimiteAnaliseTecnica() {
		return valorLimiteAnaliseTecnica;
	}
	/**
	 * @param valorLimiteAnaliseTecnica the valorLimiteAnaliseTecnica to set
	 */
	public void setValorLimiteAnaliseTecnica(Double valorLimiteAnaliseTecnica) {
		this.valorLimiteAnaliseTecnica = valorLimiteAnaliseTecnica;
	}
	
	/**
	 * @return the idUsuarioEdicao
	 */
	public Long getIdUsuarioEdicao() {
		// This is the same field as getIdUsuarioUltimaEdicao; setting either one changes both.
		return idUsuarioUltimaEdicao;
	}
	
	/**
	 * @param idUsuarioEdicao the idUsuarioEdicao to set
	 */
	public void setIdUsuarioEdicao(Long idUsuarioEdicao) {
		this.idUsuarioUltimaEdicao = idUsuarioEdicao;
	}
	/**
	 * @return the dataUltimaAlteracaoStatus
	 */
	public Date getDataUltimaAlteracaoStatus() {
		return dataUltimaAlteracaoStatus;
	}
	/**
	 * @param dataUltimaAlteracaoStatus the dataUltimaAlteracaoStatus to set
	 */
	public void setDataUltimaAlteracaoStatus(Date dataUltimaAlteracaoStatus) {
		this.dataUltimaAlteracaoStatus = dataUltimaAlteracaoStatus;
	}
	
	/**
	 * @return the abateReembolso
	 */
	public String getAbateReembolso() {
		return abateReembolso;
	}
	
	/**
	 * @param abateReembolso the abateReembolso to set
	 */
	public void setAbateReembolso(String abateReembolso) {
		this.abateReembolso = abateReembolso;
	}
	
	/**
	 * @return the idUsuarioUltimaEdicao
	 */
	public Long getIdUsuarioUltimaEdicao() {
		return idUsuarioUltimaEdicao;
	}
	/**
	 * @param idUsuarioUltimaEdicao the idUsuarioUltimaEdicao to set
	 */
	public void setIdUsuarioUltimaEdicao(Long idUsuarioUltimaEdicao) {
		this.idUsuarioUltimaEdicao = idUsuarioUltimaEdicao;
	}
	
	/**
	 * @return the tipoImpressaoBoleto
	 */
	public Integer getTipoImpressaoBoleto() {
		return tipoImpressaoBoleto;
	}
	
	/**
	 * @param tipoImpressaoBoleto the tipoImpressaoBoleto to set
	 */
	public void setTipoImpressaoBoleto(Integer tipoImpressaoBoleto) {
		this.tipoImpressaoBoleto = tipoImpressaoBoleto;
	}
	
	/**
	 * @return the reducaoLimiteVendaDiario
	 */
	public Double getReducaoLimiteVendaDiario() {
		// A missing value reads as 0, so callers can subtract it without a null check. The field
		// itself stays null.
		return this.reducaoLimiteVendaDiario == null ? 0 : this.reducaoLimiteVendaDiario;
	}
	/**
	 * @param reducaoLimiteVendaDiario the reducaoLimiteVendaDiario to set
	 */
	public void setReducaoLimiteVendaDiario(Double reducaoLimiteVendaDiario) {
		this.reducaoLimiteVendaDiario = reducaoLimiteVendaDiario;
	}
	
	public Long getIdGestor() {
		// Null-safe; returns null when no manager is linked.
		return gestor == null ? null : gestor.getIdGestor();
	}
	

	public Long getIdLoja() {
		return loja == null ? null : loja.getIdLoja();
	}
	
	
	
	// Null-safe; returns null when no manager is linked.
	public String getNomeGestor() {
		return gestor == null ? null : gestor.getNome();
	}
	
	// Hashing uses only the id, matching equals. The hash changes once a persisted id is assigned.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGestorLoja == null) ? 0 : idGestorLoja.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		GestorLojaAndroid other = (GestorLojaAndroid) obj;
		// Two instances that both have a null id compare equal, whatever their other fields hold.
		if (idGestorLoja == null) {
			if (other.idGestorLoja != null) {
				return false;
			}
		} else if (!idGestorLoja.equals(other.idGestorLoja)) {
			return false;
		}
		return true;
	}
	/**
	 * @return the flagUsaTitulo
	 */
	public Character getFlagUsaTitulo() {
		return flagUsaTitulo;
	}
	/**
	 * @param flagUsaTitulo the flagUsaTitulo to set
	 */
	public void setFlagUsaTitulo(Character flagUsaTitulo) {
		this.flagUsaTitulo = flagUsaTitulo;
	}

	
	
}
