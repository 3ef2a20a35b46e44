/*
 * JPA entity for LOJA_ENDERECO_TERMINAL, keyed by LojaEnderecoTerminalPK, which holds the loja
 * endereço id, the terminal id and a start timestamp. The same loja endereço and terminal pair can
 * therefore have several rows that differ by start time. The lojaEndereco, terminal and
 * tipoRedeDistribuicao associations are read-only, and their columns are never written through
 * them. The ativo flag is kept as the string S or N and exposed as a Boolean. Equality and hash
 * follow the embedded key only.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "LOJA_ENDERECO_TERMINAL")
public class LojaEnderecoTerminal implements Serializable {

	@Transient
	private static final long serialVersionUID = 1947930763170514731L;

	/**
	 * Carries ID_LOJAEN_LEN and ID_TERMIN_TER. This key, not the lojaEndereco or terminal objects,
	 * decides which ids are stored.
	 */
	@EmbeddedId
	protected LojaEnderecoTerminalPK lojaEnderecoTerminalPK;
	
	@Column(name = "FL_ATIVO_LET")
	private String ativo;

	
	/**
	 * Marked not insertable and not updatable because the embedded key maps the same column.
	 * setLojaEndereco changes only the object held in memory, never the stored id.
	 */
	@JoinColumn(name = "ID_LOJAEN_LEN", insertable = false, updatable = false)
	@ManyToOne
	private LojaEnderecoAndroid lojaEndereco;
	
	@JoinColumn(name = "ID_TERMIN_TER", insertable = false, updatable = false)
	@ManyToOne
	private Terminal terminal;
			
	@Column(name = "FL_MVTAUT_LET")
	private Character flagMovimentacaoAutomatica;

	@Column(name = "DT_FINALS_LET")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtFinalsLet;
	
	@Column(name = "CD_SERIAL_LET")
	private String cdSerialLet;
	
	@Column(name = "FL_INVENT_LET")
	private Character flInventLet;

	@Column(name = "CD_NUMPDV_LET")
	private String cdNumpdvLet;
	
	@Column(name = "ID_TIPTER_TTR")
	private Integer idTipoTerminal;
	
	/**
	 * Also read-only, and no other field in this class maps ID_TREDDI_TRD, so
	 * setTipoRedeDistribuicao never changes the stored value.
	 */
	@JoinColumn(name = "ID_TREDDI_TRD", insertable = false, updatable = false)
	@ManyToOne
	private TipoRedeDistribuicao tipoRedeDistribuicao;
	
	@Column(name = "ID_LOCALI_LTE")
	private Long idLocali;
	
	public LojaEnderecoAndroid getLojaEndereco() {
		return lojaEndereco;
	}

	public Boolean getAtivo() {
		// qualquer valor diferente de "S" passa a ser gravado como "N"
		this.ativo = ("S".equals(this.ativo)) ? "S" : "N";
		// For example, a stored "s" or null reads as false, and the field is left holding "N".
		return "S".equals(this.ativo);
	}

	/**
	 * Writes the flag in exactly the S or N form that getAtivo expects.
	 */
	public void setAtivo(boolean ativo) {
		this.ativo = (ativo) ? "S" : "N";
	}

	/**
	 * Returns null instead of throwing when no lojaEndereco is set.
	 */
	public String getLojaEnderecoDescricao() {
		return this.lojaEndereco == null ? null : this.lojaEndereco.getDescricaoLojaEndereco();
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public LojaEnderecoTerminal() {}
	
	public LojaEnderecoTerminal(LojaEnderecoTerminalPK lojaEnderecoTerminalPK) {
		super();
		this.lojaEnderecoTerminalPK = lojaEnderecoTerminalPK;
	}

	/**
	 * Builds the embedded key directly from its three parts; this constructor sets none of the
	 * associations.
	 */
	public LojaEnderecoTerminal(Integer idLojaenLen, Long idTerminTer, Date dtInicioLet) {
		this.lojaEnderecoTerminalPK = new LojaEnderecoTerminalPK(idLojaenLen, idTerminTer, dtInicioLet);
	}

	public LojaEnderecoTerminalPK getLojaEnderecoTerminalPK() {
		return lojaEnderecoTerminalPK;
	}

	public void setLojaEnderecoTerminalPK(LojaEnderecoTerminalPK lojaEnderecoTerminalPK) {
		this.lojaEnderecoTerminalPK = lojaEnderecoTerminalPK;
	}

	public Character getFlagMovimentacaoAutomatica() {
		return flagMovimentacaoAutomatica;
	}

	public void setFlagMovimentacaoAutomatica(Character flagMovimentacaoAutomatica) {
		this.flagMovimentacaoAutomatica = flagMovimentacaoAutomatica;
	}

	public Date getDtFinalsLet() {
		return dtFinalsLet;
	}

	public void setDtFinalsLet(Date dtFinalsLet) {
		this.dtFinalsLet = dtFinalsLet;
	}

	public String getCdSerialLet() {
		return cdSerialLet;
	}

	public void setCdSerialLet(String cdSerialLet) {
		this.cdSerialLet = cdSerialLet;
	}

	public Character getFlInventLet() {
		return flInventLet;
	}

	public void setFlInventLet(Character flInventLet) {
		this.flInventLet = flInventLet;
	}

	public String getCdNumpdvLet() {
		return cdNumpdvLet;
	}

	public void setCdNumpdvLet(String cdNumpdvLet) {
		this.cdNumpdvLet = cdNumpdvLet;
	}

	public Integer getIdTipoTerminal() {
		return idTipoTerminal;
	}

	public void setIdTipoTerminal(Integer idTipoTerminal) {
		this.idTipoTerminal = idTipoTerminal;
	}

	public TipoRedeDistribuicao getTipoRedeDistribuicao() {
		return tipoRedeDistribuicao;
	}

	public void setTipoRedeDistribuicao(TipoRedeDistribuicao tipoRedeDistribuicao) {
		this.tipoRedeDistribuicao = tipoRedeDistribuicao;
	}

	public Long getIdLocali() {
		return idLocali;
	}

	public void setIdLocali(Long idLocali) {
		this.idLocali = idLocali;
	}

	/**
	 * Stores the raw string with no check. getAtivo normalizes it to S or N on the next read.
	 */
	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	public void setLojaEndereco(LojaEnderecoAndroid lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null key hashes to 0, matching the equals rule that two null keys are equal.
		hash += (lojaEnderecoTerminalPK != null ? lojaEnderecoTerminalPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		
		if (!(object instanceof LojaEnderecoTerminal)) {
			return false;
		}
		LojaEnderecoTerminal other = (LojaEnderecoTerminal) object;
		// Two entities whose keys are both null count as equal. Otherwise the decision passes to
		// LojaEnderecoTerminalPK.equals. The instanceof test rejects null and accepts subclasses.
		if ((this.lojaEnderecoTerminalPK == null && other.lojaEnderecoTerminalPK != null) || 
				(this.lojaEnderecoTerminalPK != null && !this.lojaEnderecoTerminalPK.equals(other.lojaEnderecoTerminalPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.recarganfc.domain[lojaEnderecoTerminalPK=" + lojaEnderecoTerminalPK + "]";
	}

}
