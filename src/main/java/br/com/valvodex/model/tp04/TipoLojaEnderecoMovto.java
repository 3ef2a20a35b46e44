/*
 * Maps TIPO_LOJA_ENDERECO_MVTO to a movement type carrying a description and three one-character
 * flags, keyed by an Integer id set by hand. Three named queries look a type up by id, list the
 * types whose user flag is 'S', or list all types; both lists are sorted by description. isCredito
 * and isDebito read the credit/debit flag. With no equals or hashCode override, instances compare
 * by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_LOJA_ENDERECO_MVTO")
@NamedQueries({
        // FIND_BY_ID needs the named parameter idTipoLojaEnderecoMovto bound before it runs. The
        // findAll query can be called only by its literal name, since no constant holds it.
        @NamedQuery(name = TipoLojaEnderecoMovto.FIND_BY_ID, query = "SELECT t from TipoLojaEnderecoMovto t where t.idTipoLojaEnderecoMovto= :idTipoLojaEnderecoMovto"),
        @NamedQuery(name = TipoLojaEnderecoMovto.FIND_TIPO_MOVIMENTO_COM_FLAG_USUARIO, query = "select r from TipoLojaEnderecoMovto r where r.flagUsuario = 'S' order by r.descricao"),
        @NamedQuery(name = "TipoLojaEnderecoMovto.findAll", query = "SELECT r FROM TipoLojaEnderecoMovto r order by r.descricao") })
public class TipoLojaEnderecoMovto implements Serializable {

	public static final String FIND_BY_ID = "TipoLojaEnderecoMovto.findById";
	public static final String FIND_TIPO_MOVIMENTO_COM_FLAG_USUARIO = "TipoLojaEnderecoMovto.FindTipoMovimentoComFlagUsuario";
	private static final long serialVersionUID = 6079488049119402720L;


	/**
	 * Tipo de movimento de contrato de cobrança externa.
	 */
	public static final int CONTRATO_COBRANCA_EXTERNA = 1819;

	@Id
	@Column(name = "ID_TLEMVT_TLM", nullable = false)
	private Integer idTipoLojaEnderecoMovto;

	@Column(name = "DS_TLEMVT_TLM")
	private String descricao;

	/* Representa Credito ou Debito */
	@Column(name = "FL_TLEMVT_TLM")
	private Character flagCreditoDebito;

	/* Flag de agendamento */
	@Column(name = "FL_AGENDA_TLM", nullable = false)
	private Character flagAgendamento;

	/* Flag de usuario; 'S' seleciona o tipo na consulta por flag de usuario */
	@Column(name = "FL_USUARI_TLM", nullable = false)
	private Character flagUsuario;

	public TipoLojaEnderecoMovto() {
	}

	// The int argument is autoboxed into the Integer id, and the other fields stay null.
	public TipoLojaEnderecoMovto(int idTipoLojaEnderecoMovto) {
		super();
		this.idTipoLojaEnderecoMovto = idTipoLojaEnderecoMovto;
	}

	public Integer getIdTipoLojaEnderecoMovto() {
		return idTipoLojaEnderecoMovto;
	}

	public void setIdTipoLojaEnderecoMovto(Integer idTipoLojaEnderecoMovto) {
		this.idTipoLojaEnderecoMovto = idTipoLojaEnderecoMovto;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Character getFlagCreditoDebito() {
		return flagCreditoDebito;
	}

	public void setFlagCreditoDebito(Character flagCreditoDebito) {
		this.flagCreditoDebito = flagCreditoDebito;
	}

	public Character getFlagAgendamento() {
		return flagAgendamento;
	}

	public void setFlagAgendamento(Character flagAgendamento) {
		this.flagAgendamento = flagAgendamento;
	}

	public Character getFlagUsuario() {
		return flagUsuario;
	}

	public void setFlagUsuario(Character flagUsuario) {
		this.flagUsuario = flagUsuario;
	}

	// Autoboxes 'C' and compares it with the stored flag. flagCreditoDebito must be set, because a
	// null flag throws NullPointerException here and in isDebito. A flag other than 'C' or 'D',
	// such as 'X', makes both methods return false.
	public boolean isCredito() {
		return flagCreditoDebito.equals('C');
	}

	public boolean isDebito() {
		return flagCreditoDebito.equals('D');
	}

}
