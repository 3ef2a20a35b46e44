/*
 * Maps one stock movement record and its links onto the MOVTO_ESTOQUE table through JPA
 * annotations. The key comes from the SQ_MOVTO_ESTOQUE sequence, one value per insert. Locations,
 * user and transaction are kept as plain numeric ids, not as relationships. Part and terminal
 * lines hang off it through two inverse collections, and a requisition is joined as a many-to-one.
 * Equality and hashing use only the generated key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MOVTO_ESTOQUE")
public class MovtoEstoque implements Serializable {

	private static final long serialVersionUID = 4963496886611595431L;

	/**
	 * Id identificador único do registro de movimentação de estoque.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_MOVTO_ESTOQUE", sequenceName = "SQ_MOVTO_ESTOQUE", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_MOVTO_ESTOQUE")
	@Column(name = "ID_MOVIME_MVE", nullable = false)
	private Long idMovtoEstoque;

	/**
	 * TIMESTAMP keeps both the date and the time of day of the movement, not just the calendar
	 * day.
	 */
	@Column(name = "DT_MOVIME_MVE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimentacao;

	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;

	/**
	 * Origin and destination are stored as bare ids with no JPA relationship, so loading a
	 * movement never loads the location rows.
	 */
	@Column(name = "ID_ORIGEM_ELC")
	private Integer idLocalEstoqueOrigem;

	@Column(name = "ID_DESTIN_ELC")
	private Integer idLocalEstoqueDestino;

	@Column(name = "DS_HISTOR_MVE")
	private String descricaoHistorico;

	@Column(name = "ID_TRANSA_TRA")
	private Long idTransacao;

	/**
	 * Id do tipo de movimentação.
	 */
	@Column(name = "ID_TIPMOV_TME")
	private int tipoMovto;

	/**
	 * cd_malote
	 * 
	 * Codigo do malote
	 * 
	 */

	@Column(name = "CD_MALOTE")
	private String codigoMalote;

	/**
	 * id_caixa
	 * 
	 * Identificador da caixa
	 * 
	 */

	@Column(name = "ID_CAIXA_CAI")
	private String idCaixa;

	/**
	 * 
	 * fl_malote_ret
	 * 
	 * Indicador de malote retido
	 * 
	 */
	@Column(name = "FL_MALOTE_RET")
	private String flagMaloteRetido;

	/**
	 * This is the inverse side of the relationship: the foreign key is written from the
	 * movtoEstoque field of each MovimentoEstoquePeca. Adding an item to this list alone stores
	 * nothing; the child's movtoEstoque must be set too.
	 */
	@OneToMany(mappedBy = "movtoEstoque")
	private List<MovimentoEstoquePeca> pecas = new ArrayList<MovimentoEstoquePeca>();

	/**
	 * This is the inverse of MovtoEstoqueTerminal.movtoEstoque, which owns column ID_MOVIME_MVE.
	 * Each terminal line must point back to this movement to be linked in the database.
	 */
	@OneToMany(mappedBy = "movtoEstoque")
	private List<MovtoEstoqueTerminal> terminais = new ArrayList<MovtoEstoqueTerminal>();

	/**
	 * This is the owning side: the value set here is written to column ID_REQPEC_RQP on insert or
	 * update.
	 */
	@JoinColumn(name = "ID_REQPEC_RQP", referencedColumnName = "ID_REQPEC_RQP")
	@ManyToOne
	private RequisicaoPeca requisicaoPeca;

	public Long getIdMovtoEstoque() {
		return idMovtoEstoque;
	}

	public void setIdMovtoEstoque(Long idMovtoEstoque) {
		this.idMovtoEstoque = idMovtoEstoque;
	}

	public Date getDataMovimentacao() {
		return dataMovimentacao;
	}

	public void setDataMovimentacao(Date dataMovimentacao) {
		this.dataMovimentacao = dataMovimentacao;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdLocalEstoqueOrigem() {
		return idLocalEstoqueOrigem;
	}

	public void setIdLocalEstoqueOrigem(Integer idLocalEstoqueOrigem) {
		this.idLocalEstoqueOrigem = idLocalEstoqueOrigem;
	}

	public Integer getIdLocalEstoqueDestino() {
		return idLocalEstoqueDestino;
	}

	public void setIdLocalEstoqueDestino(Integer idLocalEstoqueDestino) {
		this.idLocalEstoqueDestino = idLocalEstoqueDestino;
	}

	public String getDescricaoHistorico() {
		return descricaoHistorico;
	}

	public void setDescricaoHistorico(String descricaoHistorico) {
		this.descricaoHistorico = descricaoHistorico;
	}

	public int getTipoMovto() {
		return tipoMovto;
	}

	public void setTipoMovto(int tipoMovto) {
		this.tipoMovto = tipoMovto;
	}

	public List<MovimentoEstoquePeca> getPecas() {
		return pecas;
	}

	/**
	 * Replaces the list reference itself. A new instance starts with an empty list, so the getter
	 * returns null only if null was set here.
	 */
	public void setPecas(List<MovimentoEstoquePeca> pecas) {
		this.pecas = pecas;
	}

	public List<MovtoEstoqueTerminal> getTerminais() {
		return terminais;
	}

	public void setTerminais(List<MovtoEstoqueTerminal> terminais) {
		this.terminais = terminais;
	}

	public RequisicaoPeca getRequisicaoPeca() {
		return requisicaoPeca;
	}

	public void setRequisicaoPeca(RequisicaoPeca requisicaoPeca) {
		this.requisicaoPeca = requisicaoPeca;
	}

	public String getCodigoMalote() {
		return codigoMalote;
	}

	public void setCodigoMalote(String codigoMalote) {
		this.codigoMalote = codigoMalote;
	}

	public String getIdCaixa() {
		return idCaixa;
	}

	public void setIdCaixa(String idCaixa) {
		this.idCaixa = idCaixa;
	}

	public String getFlagMaloteRetido() {
		return flagMaloteRetido;
	}

	public void setFlagMaloteRetido(String flagMaloteRetido) {
		this.flagMaloteRetido = flagMaloteRetido;
	}

	/**
	 * The hash is the key's hash, or 0 while the key is null. It therefore changes once the
	 * sequence assigns the key on persist.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idMovtoEstoque != null ? idMovtoEstoque.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// The instanceof check returns false for null and accepts subclasses.
		if (!(object instanceof MovtoEstoque)) {
			return false;
		}
		MovtoEstoque other = (MovtoEstoque) object;
		// Unequal only when the keys differ. Two instances that both have a null key pass this
		// test and compare equal.
		if ((this.idMovtoEstoque == null && other.idMovtoEstoque != null)
				|| (this.idMovtoEstoque != null && !this.idMovtoEstoque.equals(other.idMovtoEstoque))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// A fixed text label followed by the key, for logging.
		return "br.com.solsaza.rpc.par.movtoEstoque[idMovtoEstoque=" + idMovtoEstoque + "]";
	}

}
