/*
 * Groups a terminal's id, type, description, version and location with a scheduling flag and a
 * list of TerminalInbox tasks. The task list is created once per instance and handed out by
 * getTarefas, so callers fill it directly and containsTarefa then searches it by primary key.
 */
package br.com.valvodex.model.tp04.dto;

import br.com.valvodex.model.tp04.TerminalInbox;

import java.util.ArrayList;
import java.util.List;

public class TerminalAgendamento {
    /**
     * Public and never set by either constructor, so it stays null until a caller assigns it.
     */
    public Boolean agendado;

    private Boolean agendar;
    /**
     * Final and created in both constructors; with no setter, adding to or removing from this list
     * is the only way to change the tasks.
     */
    private final List<TerminalInbox>    tarefas;
	private String versao;

    private String descricaoTipoterminal;

    private Integer idTerminal;

    private Integer idTipoTerminal;

    private String local;

    /**
     * Starts with agendar FALSE and an empty task list; every other field stays null.
     */
    public TerminalAgendamento() {
	super();
	agendar = Boolean.FALSE;

	tarefas = new ArrayList<TerminalInbox>();
    }

    public TerminalAgendamento(final Integer idTerminal,
	    final String local,
	    final Integer idTipoAgendamento,
	    final String descricao,
	    final String versao,
	    final Integer idTipoTerminal,
	    final String descricaoTipoterminal,
	    final Integer revisao,
	    final String nrMobile,
	    final Boolean agendar) {

	tarefas = new ArrayList<TerminalInbox>();

	this.versao = versao;
	this.idTerminal = idTipoTerminal;
	this.descricaoTipoterminal = descricaoTipoterminal;
	this.idTipoTerminal = revisao;
	this.local = nrMobile;
	// Unlike the no-argument constructor, agendar is taken as passed and can be null.
	this.agendar = agendar;
    }

    public Boolean getAgendar() {
        return agendar;
    }

    public void setAgendar(Boolean agendar) {
        this.agendar = agendar;
    }

    public String getVersao() {
	return versao;
    }

    public String getDescricaoTipoTerminal() {
	return descricaoTipoterminal;
    }

    public void setDescricaoTipoTerminal(String descricaoTipoterminal) {
	this.descricaoTipoterminal = descricaoTipoterminal;
    }

    public Integer getIdTipoTerminal() {
	return idTipoTerminal;
    }

    public void setIdTipoTerminal(Integer revisao) {
	this.idTipoTerminal = revisao;
    }

    public Integer getIdTerminal() {
	return idTerminal;
    }

    public void setIdTerminal(final Integer idTerminal) {
	this.idTerminal = idTerminal;
    }

    public String getLocal() {
	return local;
    }

    public void setLocal(String local) {
	this.local = local;
    }

    public void setVersao(final String versao) {
	this.versao = versao;
    }

    /**
     * Scans the list in order and returns TRUE at the first task whose getPk() equals pk, FALSE
     * otherwise, so the cost grows linearly with the list size.
     */
    public Boolean containsTarefa(TerminalInbox.PK pk) {
	if (tarefas == null) {
	    return Boolean.FALSE;
	}
	for (TerminalInbox terminalInbox : tarefas) {
	    if (terminalInbox.getPk().equals(pk)) {
		return Boolean.TRUE;
	    }
	}
	return Boolean.FALSE;
    }

    /**
     * Returns the live list, not a copy, so tasks added through it are seen by containsTarefa.
     */
    public List<TerminalInbox> getTarefas() {
	return tarefas;
    }
}
