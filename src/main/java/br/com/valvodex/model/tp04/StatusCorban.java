/*
 * JPA entity for the CB_STATUS table, where each status row points through foreign keys to one
 * TipoInstalacaoCorban and one StatusInstalacaoCorban. Callers load rows through the four named
 * queries declared on the class, using the String constants as query names. Two of those queries
 * filter by installation type, or by installation type plus installation status, and sort by
 * idStatus. The int constants hold the ids of particular rows that callers compare against.
 * Equality and hashing use all four mapped fields, including the two associated entities.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Callers must bind the parameters :idStatus, :idTipoInstalacao and :idStatusInstalacao by exactly
 * these names, and each value must match the Long id type of its field.
 */
@NamedQueries({
		@NamedQuery(name = StatusCorban.SQL_FIND_ALL, query = "select o from StatusCorban o"),
		@NamedQuery(name = StatusCorban.SQL_FIND_ID, query = "select o from StatusCorban o where o.idStatus=:idStatus"),
		@NamedQuery(name = StatusCorban.SQL_FIND_BY_TIPO_INSTALACAO, query = "select o from StatusCorban o where o.tipoInstalacao.idTipoInstalacao=:idTipoInstalacao order by o.idStatus"),
		@NamedQuery(name = StatusCorban.SQL_FIND_BY_TIPO_INSTALACAO_AND_STATUS_INSTALACAO, query = "SELECT o FROM StatusCorban o WHERE o.tipoInstalacao.idTipoInstalacao=:idTipoInstalacao and o.statusInstalacao.idStatusInstalacao = :idStatusInstalacao ORDER BY o.idStatus") })
@Entity
@Table(name = "CB_STATUS")
public class StatusCorban implements Serializable {

	// These ids are int while idStatus is a Long, so compare through unboxing;
	// getIdStatus().equals(5) boxes 5 to Integer and is always false.
	public static final int STATUS_EQUIPAMENTO_TRANSPORTADORA = 5;

	private static final long serialVersionUID = 358284509694500087L;

	public static final String SQL_FIND_ALL = "StatusCorban.findAll";
	public static final String SQL_FIND_ID = "StatusCorban.findId";
	public static final String SQL_FIND_BY_TIPO_INSTALACAO = "StatusCorban.findByTipoInstalacao";
	public static final String SQL_FIND_BY_TIPO_INSTALACAO_AND_STATUS_INSTALACAO = "StatusCorban.findByTipoInstalacaoAndStatusInstalacao";

	public static final int STATUS_CADASTRO_RECEBIDO = 1;
	public static final int STATUS_AGUARDANDO_CONFIRMACAO_CHECK_EXPRESS = 4;
	public static final int STATUS_AGUARDANDO_PEDIDO_EQUIPAMENTO = 3;

	public static final int STATUS_INAUGURADA = 8;
	public static final int STATUS_INSTALACAO_AGENDADA = 7;
	
	public static final int STATUS_CORRESPONDENTE_SEM_INFRA = 6;
	public static final int STATUS_CANCELADA = 11;
	public static final int STATUS_REAGENDADA = 12;
	public static final int STATUS_AGUARDANDO_DATA_PRODUCAO = 13;
	public static final int STATUS_DESATIVADO_TROCA_VAN = 14;

	@Id
	@Column(name = "ID_STATUS_CORBAN", nullable = false)
	private Long idStatus;

	@Column(name = "DS_STATUS_CORBAN", nullable = false)
	private String descricao;

	@JoinColumn(name = "ID_TIPO_INSTALACAO", referencedColumnName = "ID_TIPO_INSTALACAO")
	@ManyToOne
	private TipoInstalacaoCorban tipoInstalacao;

	@JoinColumn(name = "ID_INSTALACAO_STATUS", referencedColumnName = "ID_INSTALACAO_STATUS")
	@ManyToOne
	private StatusInstalacaoCorban statusInstalacao;

	public StatusCorban() {
	}

	// Builds a reference that carries only the id and leaves the description and both associations
	// null, so equals against a loaded row with the same id returns false.
	public StatusCorban(long idStatus) {
		this.idStatus = idStatus;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	public Long getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(final Long idStatus) {
		this.idStatus = idStatus;
	}

	public TipoInstalacaoCorban getTipoInstalacao() {
		return tipoInstalacao;
	}

	public void setTipoInstalacao(final TipoInstalacaoCorban tipoInstalacao) {
		this.tipoInstalacao = tipoInstalacao;
	}

	public StatusInstalacaoCorban getStatusInstalacao() {
		return statusInstalacao;
	}

	public void setStatusInstalacao(final StatusInstalacaoCorban statusInstalacao) {
		this.statusInstalacao = statusInstalacao;
	}

	// Folds the four fields in a fixed order with multiplier 31, and each null field adds 0. Two
	// of the terms come from the associated entities' own hashCode.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.descricao == null ? 0 : this.descricao.hashCode());
		result = prime * result + (this.idStatus == null ? 0 : this.idStatus.hashCode());
		result = prime * result + (this.statusInstalacao == null ? 0 : this.statusInstalacao.hashCode());
		result = prime * result + (this.tipoInstalacao == null ? 0 : this.tipoInstalacao.hashCode());
		return result;
	}

	// Two rows with the same idStatus are unequal if the description or either associated entity
	// differs, including one side being null.
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		StatusCorban other = (StatusCorban) obj;
		if (this.descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!this.descricao.equals(other.descricao))
			return false;
		if (this.idStatus == null) {
			if (other.idStatus != null)
				return false;
		} else if (!this.idStatus.equals(other.idStatus))
			return false;
		if (this.statusInstalacao == null) {
			if (other.statusInstalacao != null)
				return false;
		} else if (!this.statusInstalacao.equals(other.statusInstalacao))
			return false;
		if (this.tipoInstalacao == null) {
			if (other.tipoInstalacao != null)
				return false;
		} else if (!this.tipoInstalacao.equals(other.tipoInstalacao))
			return false;
		return true;
	}
}
