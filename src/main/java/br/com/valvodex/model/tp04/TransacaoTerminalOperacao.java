/*
 * Maps TRANSACAO_TERMINAL_OPERACAO as a JPA entity whose only content is the embedded
 * TransacaoTerminalOperacaoPK, so each row is a pair of ID_TEROPE_TEO and ID_TRANSA_TRA values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "TRANSACAO_TERMINAL_OPERACAO")
public class TransacaoTerminalOperacao implements Serializable {

	private static final long serialVersionUID = -7245490189498798655L;

	@EmbeddedId
	private TransacaoTerminalOperacaoPK primaryKey;

	public TransacaoTerminalOperacaoPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(TransacaoTerminalOperacaoPK primaryKey) {
		this.primaryKey = primaryKey;
	}
}
