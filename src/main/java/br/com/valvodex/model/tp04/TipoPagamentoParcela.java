package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class represents the database table TIPO_PAGAMENTO_PARCELA. It defines
 * the table structure and keys.
 */
@Entity
@NamedQuery(name = "tipoPagamentoParcela.findAll", query = "SELECT o FROM TipoPagamentoParcela o ")
@Table(name = "TIPO_PAGAMENTO_PARCELA")
public class TipoPagamentoParcela implements Serializable {
	/**
	 * Name of the query that loads every parcela row with no ordering, so result order is up to
	 * the database.
	 */
	public static final String SQL_FIND_ALL = "tipoPagamentoParcela.findAll";
	private static final long serialVersionUID = -6020391725524942815L;

	/**
	 * Short code kept alongside the free text descricao; neither column is declared unique here.
	 */
	@Column(name = "CD_TIPAPA_TPP")
	private String codigoResumido;

	@Column(name = "DS_TIPAPA_TPP")
	private String descricao;

	/**
	 * Key from SQ_ID_TIPAPA_TPP with allocationSize 1; the generator name InvSeq must stay unique
	 * within the persistence unit.
	 */
	@Column(name = "ID_TIPAPA_TPP",nullable = false)
	@GeneratedValue(generator = "InvSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_TIPAPA_TPP")
	private Long idTipoPagamentoParcela;

	public Long getIdTipoPagamentoParcela() {
		return idTipoPagamentoParcela;
	}

	public void setIdTipoPagamentoParcela(Long idTipoPagamentoParcela) {
		this.idTipoPagamentoParcela = idTipoPagamentoParcela;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCodigoResumido() {
		return codigoResumido;
	}

	public void setCodigoResumido(String codigoResumido) {
		this.codigoResumido = codigoResumido;
	}

}
