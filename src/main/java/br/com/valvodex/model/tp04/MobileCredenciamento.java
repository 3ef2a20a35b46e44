/*
 * Read-only view of a terminal's mobile accreditation: the store, address, contact and phone ids,
 * an inviting terminal and a numeric status. Instances are expected to come from the native
 * FIND_BY_ID_TERMINAL query through the MobileCredenciamento result-set mapping, since the class
 * has no setters. The boolean methods translate status codes into stages.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Lets the native SQL below be mapped straight onto this entity by passing this mapping name when
 * the query is created.
 */
@SqlResultSetMapping(name = "MobileCredenciamento", entities = { @EntityResult(entityClass = MobileCredenciamento.class) })
@Entity
public class MobileCredenciamento implements Serializable {

	// Native SQL rather than JPQL; it needs the :idTerminal parameter and the mapping above to
	// return entities.
	public static final String FIND_BY_ID_TERMINAL = "select * from mobile_credenciamento where id_terminal=:idTerminal ";

	private static final long serialVersionUID = -5555043171239052891L;

	@Column(name = "id_contat_cnt")
	private Long idContato;

	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	@Column(name = "ID_LOJAEN_LEN")
	private Long idLojaEndereco;

	@Column(name = "id_telefo_tel")
	private Long idTelefoneContato;

	@Column(name = "id_telend_tel")
	private Long idTelefoneEndereco;

	@Id
	@Column(name = "ID_TERMINAL")
	private Long idTerminal;

	@Column(name = "ID_TERMINAL_CONVITE")
	private Long idTerminalConvite;

	@Column(name = "ID_MOBILE_CREDEN_STATUS")
	private Integer status;

	public Long getIdTerminal() {
		return idTerminal;
	}

	// Codes up to 3 count as selected, 2 and 3 as accepted, and only 3 as effective, so status 2
	// is selected and accepted but not effective.
	public boolean isSelecionado() {
		return status <= 3;
	}

	public boolean isAceito() {
		return status >= 2 && status <= 3;
	}

	public boolean isEfetivado() {
		return status == 3;
	}

	public boolean isCancelado() {
		return status == 4 || status == 6;
	}

	// A missing value or an id of 0 or below means the terminal was not invited.
	public boolean isConvidado() {
		return idTerminalConvite != null && idTerminalConvite > 0;
	}

	// Comparing through Integer.valueOf returns false on a null status instead of unboxing it.
	public boolean isTerminalAssociado() {
		return Integer.valueOf(7).equals(status);
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public long getIdLoja() {
		return idLoja;
	}

	public Long getIdTelefoneContato() {
		return idTelefoneContato;
	}

	public Long getIdContato() {
		return idContato;
	}

	public Long getIdTelefoneEndereco() {
		return idTelefoneEndereco;
	}

	public Long getIdTerminalConvite() {
		return idTerminalConvite;
	}

}
