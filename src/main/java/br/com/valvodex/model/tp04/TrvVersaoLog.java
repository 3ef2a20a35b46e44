/*
 * Maps TRV_VERSAO_LOG as a JPA entity whose key is drawn from the SQ_TRV_VERSAO_LOG sequence. It
 * records ID_VERSAO_TVL, ID_LOJAEN_TVL and ID_TERMIN_TVL as plain Long columns, plus two
 * timestamps. Identity is the generated key alone, so equality and hash only tell rows apart once
 * the row has been persisted.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TRV_VERSAO_LOG")
public class TrvVersaoLog implements Serializable {

	private static final long serialVersionUID = 8881120753576079934L;

	/**
	 * With allocationSize 1, the provider takes one sequence value per insert instead of reserving
	 * a block.
	 */
	@Id
	@Column(name = "ID_LOGVER_TVL", nullable = false)
	@SequenceGenerator(allocationSize = 1, name = "SEQ_TRV_VERSAO_LOG", sequenceName = "SQ_TRV_VERSAO_LOG")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TRV_VERSAO_LOG")
	private Long idLogVersao;

	@Column(name = "ID_VERSAO_TVL")
	private Long idVersao;

	@Column(name = "ID_LOJAEN_TVL")
	private Long idLojaEndereco;

	@Column(name = "ID_TERMIN_TVL")
	private Long codigoTerminal;

	/**
	 * TIMESTAMP keeps the time of day as well as the date; DT_UTILIZ_TVL below is mapped the same
	 * way.
	 */
	@Column(name = "DT_ATUALI_TVL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAtualizacao;
	
	@Column(name = "DT_UTILIZ_TVL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUtilizacao;
	
	public Long getIdLogVersao() {
		return idLogVersao;
	}

	public void setIdLogVersao(Long idLogVersao) {
		this.idLogVersao = idLogVersao;
	}

	public Long getIdVersao() {
		return idVersao;
	}

	public void setIdVersao(Long idVersao) {
		this.idVersao = idVersao;
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getCodigoTerminal() {
		return codigoTerminal;
	}

	public void setCodigoTerminal(Long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public Date getDataAtualizacao() {
		return dataAtualizacao;
	}

	public void setDataAtualizacao(Date dataAtualizacao) {
		this.dataAtualizacao = dataAtualizacao;
	}

	/**
	 * @return the dataUtilizacao
	 */
	public Date getDataUtilizacao() {
		return dataUtilizacao;
	}

	/**
	 * @param dataUtilizacao the dataUtilizacao to set
	 */
	public void setDataUtilizacao(Date dataUtilizacao) {
		this.dataUtilizacao = dataUtilizacao;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Unsaved logs all hash to 0, while a saved one takes Long.hashCode of its key; for
		// example, key 42 gives 42.
		hash += (idLogVersao != null ? idLogVersao.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		// instanceof returns false for null and also accepts subclasses of TrvVersaoLog.
		if (!(object instanceof TrvVersaoLog)) {
			return false;
		}
		TrvVersaoLog other = (TrvVersaoLog) object;
		// Two logs with null keys compare equal; otherwise the keys must be equal.
		if ((this.idLogVersao == null && other.idLogVersao != null)
				|| (this.idLogVersao != null && !this.idLogVersao.equals(other.idLogVersao))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.domain.core.TrvVersaoLog[idLogverTvl=" + idLogVersao + "]";
	}

}
