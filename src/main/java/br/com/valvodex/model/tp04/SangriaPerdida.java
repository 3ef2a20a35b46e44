package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * JPA entity for table SANGRIA_PERDIDA; its one named query filters on the ID_TEOPSA_TOS column
 * through the idTerminalOperacaoSangria field.
 */
@Entity
@NamedQueries({ @NamedQuery(name = SangriaPerdida.FIND_BY_ID_SANGRIA, query = "SELECT COL FROM SangriaPerdida  COL  WHERE  COL.idTerminalOperacaoSangria= :idTerminalOperacaoSangria") })
@Table(name = "SANGRIA_PERDIDA")
public class SangriaPerdida implements Serializable {
	// Must match the name in the NamedQuery above, since callers look the query up by this
	// constant; it takes the parameter :idTerminalOperacaoSangria.
	public static final String FIND_BY_ID_SANGRIA = "SangriaPerdida.findByIdSangria";
	private static final long serialVersionUID = 6899176781840807293L;

	@Column(name = "DATA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	@Column(name = "DATA_LOCALIZACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLocalizacao;

	@Column(name = "ID_COLETA_GTV")
	private Long idColetaGTV;

	// allocationSize = 1 makes the provider fetch from SQ_ID_SANGRIA_PERDIDA for every insert, so
	// a change here has to match the database sequence's increment.
	@Column(name = "ID_SANGRIA_PERDIDA", nullable = false)
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_SANGRIA_PERDIDA", allocationSize = 1)
	private Long idSangriaPerdida;

	// Field name and column name differ, so JPQL uses idTerminalOperacaoSangria while native SQL
	// uses ID_TEOPSA_TOS.
	@Column(name = "ID_TEOPSA_TOS")
	private Long idTerminalOperacaoSangria;

	@Column(name = "ID_USUARIO_CRIACAO")
	private Long idUsuarioCriacao;

	@Column(name = "ID_USUARIO_LOCALIZACAO")
	private Long idUsuarioLocalizacao;

	@Column(name = "OBSERVACAO")
	private String observacao;

	public Long getIdUsuarioLocalizacao() {
		return idUsuarioLocalizacao;
	}

	public void setIdUsuarioLocalizacao(Long idUsuarioLocalizacao) {
		this.idUsuarioLocalizacao = idUsuarioLocalizacao;
	}

	public Long getIdSangriaPerdida() {
		return this.idSangriaPerdida;
	}

	public void setIdSangriaPerdida(Long idSangriaPerdida) {
		this.idSangriaPerdida = idSangriaPerdida;
	}

	public Long getIdTerminalOperacaoSangria() {
		return this.idTerminalOperacaoSangria;
	}

	// The parameter name differs from the field, but the value is stored unchanged as
	// idTerminalOperacaoSangria.
	public void setIdTerminalOperacaoSangria(Long idEquipamentoOperacao) {
		this.idTerminalOperacaoSangria = idEquipamentoOperacao;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Date getDataLocalizacao() {
		return dataLocalizacao;
	}

	public void setDataLocalizacao(Date dataLocalizacao) {
		this.dataLocalizacao = dataLocalizacao;
	}

	public String getObservacao() {
		return observacao;
	}

	// The value is stored in observacao (column OBSERVACAO) even though the parameter is named
	// descricao.
	public void setObservacao(String descricao) {
		this.observacao = descricao;
	}

	public Long getIdColetaGTV() {
		return idColetaGTV;
	}

	public void setIdColetaGTV(Long idColetaGTV) {
		this.idColetaGTV = idColetaGTV;
	}

	public Long getIdUsuarioCriacao() {
		return idUsuarioCriacao;
	}

	public void setIdUsuarioCriacao(Long idUsuarioCriacao) {
		this.idUsuarioCriacao = idUsuarioCriacao;
	}
}
