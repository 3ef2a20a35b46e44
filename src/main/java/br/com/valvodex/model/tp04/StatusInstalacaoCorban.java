/*
 * JPA entity for the CB_INSTALACAO_STATUS table, holding an id and a description. StatusCorban
 * rows point to it through ID_INSTALACAO_STATUS. The findAll named query lists every row, and the
 * long constants are ids of particular rows. Equality and hashing use both fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "CB_INSTALACAO_STATUS")
@NamedQuery(name = StatusInstalacaoCorban.SQL_FIND_ALL, query = "select o from StatusInstalacaoCorban o")
public class StatusInstalacaoCorban implements Serializable {

	private static final long serialVersionUID = 358284509694500087L;

	/**
	 * The constants are long to match the Long id, and the unsuffixed 4 and 3 are widened to long.
	 * Compare with Long.valueOf(STATUS_CONCLUIDO).equals(getIdStatusInstalacao()), which gives
	 * false rather than an exception when the id is null.
	 */
	public static final long STATUS_EM_ANDAMENTO = 1L;
	public static final long STATUS_ALERTA = 5L;
	public static final long STATUS_ATRASADO = 4;

	public static final long STATUS_CONCLUIDO = 2L;

	public static final long STATUS_CANCELADO = 3;

	public static final String SQL_FIND_ALL = "StatusInstalacaoCorban.findAll";

	@Id
	@Column(name = "ID_INSTALACAO_STATUS", nullable = false)
	private Long idStatusInstalacao;

	@Column(name = "DS_INSTALACAO_STATUS", nullable = false)
	private String descricao;

	/**
	 * Sets only the id and leaves the description null, so the result is not equal to a loaded row
	 * with the same id.
	 */
	public StatusInstalacaoCorban(long idStatus) {
		this.idStatusInstalacao = idStatus;
	}

	public StatusInstalacaoCorban() {
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	public Long getIdStatusInstalacao() {
		return idStatusInstalacao;
	}

	public void setIdStatusInstalacao(final Long idStatusInstalacao) {
		this.idStatusInstalacao = idStatusInstalacao;
	}

	/**
	 * Each null field adds 0. For example, id 1L with a null description gives 31*(31*1+0)+1 =
	 * 962.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.descricao == null ? 0 : this.descricao.hashCode());
		result = prime * result + (this.idStatusInstalacao == null ? 0 : this.idStatusInstalacao.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		StatusInstalacaoCorban other = (StatusInstalacaoCorban) obj;
		if (this.descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!this.descricao.equals(other.descricao))
			return false;
		if (this.idStatusInstalacao == null) {
			if (other.idStatusInstalacao != null)
				return false;
		} else if (!this.idStatusInstalacao.equals(other.idStatusInstalacao))
			return false;
		return true;
	}
}
