/*
 * Declares the accessors of a survey-related record. Through these it exposes the survey and its
 * id, the store address, the user, the contact and the registration window, plus getPesquisaObjeto
 * and getPesquisaUrl. Pesquisa has several matching getters but does not implement this interface.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

public interface PesquisaInfo {

	public abstract Integer getIdLojaEndereco();

	public abstract Pesquisa getPesquisa();

	public abstract void setPesquisa(Pesquisa pesquisa);

	public abstract Integer getIdPesquisa();

	public abstract String getUsername();

	public abstract Integer getIdUsuario();

	public abstract void setIdUsuario(Integer idUsuario);

	public abstract void setIdPesquisa(Integer idPesquisa);

	public abstract Integer getIdPesquisaPadrao();

	public abstract String getDescricao();

	public abstract String getPesquisaClass();

	/**
	 * Only a setter is declared for the contact object; readers get the contact through
	 * getIdContato.
	 */
	public abstract void setContato(Contato contato);

	public abstract Date getDataCadastramentoInicio();

	public abstract void setDataCadastramentoInicio(
			Date dataCadastramentoInicio);

	public abstract Date getDataCadastramentoFim();

	public abstract void setDataCadastramentoFim(Date dataCadastramentoFim);

	public abstract Long getId();

	/**
	 * The record's own Long id is separate from the Integer survey id returned by getIdPesquisa.
	 */
	public abstract void setId(Long id);

	public abstract Integer getIdContato();

	public abstract LojaEndereco getLojaEndereco();

	public abstract void setLojaEndereco(LojaEndereco lojaEndereco);

	public abstract Object getPesquisaObjeto();

	public abstract String getPesquisaUrl();

}
