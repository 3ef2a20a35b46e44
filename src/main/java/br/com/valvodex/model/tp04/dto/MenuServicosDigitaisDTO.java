/*
 * Describes one entry of a digital services menu: its code, description, icon, background and font
 * colours, path, and text flags for active, address collection and value display. The fields are
 * public and also have getters and setters, so either route can be used and both read and write
 * the same state.
 */
package br.com.valvodex.model.tp04.dto;

public class MenuServicosDigitaisDTO {

	/**
	 * This flag, coletaEndereco and exibeValores are held as text, not booleans, so callers
	 * compare the string values themselves.
	 */
	public String ativo;

	public String caminho;

	public Integer codigoMenu;

	public String coletaEndereco;

	public String corFonte;

	public String corFundo;

	public String descricao;

	public String exibeValores;

	public String icone;

	public Integer getCodigoMenu() {
		return codigoMenu;
	}

	public void setCodigoMenu(Integer codigoMenu) {
		this.codigoMenu = codigoMenu;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getIcone() {
		return icone;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}

	public String getCorFundo() {
		return corFundo;
	}

	public void setCorFundo(String corFundo) {
		this.corFundo = corFundo;
	}

	public String getCorFonte() {
		return corFonte;
	}

	public void setCorFonte(String corFonte) {
		this.corFonte = corFonte;
	}

	public String getCaminho() {
		return caminho;
	}

	public void setCaminho(String caminho) {
		this.caminho = caminho;
	}

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public String getColetaEndereco() {
		return coletaEndereco;
	}

	public void setColetaEndereco(String coletaEndereco) {
		this.coletaEndereco = coletaEndereco;
	}

	public String getExibeValores() {
		return exibeValores;
	}

	public void setExibeValores(String exibeValores) {
		this.exibeValores = exibeValores;
	}

	/**
	 * Lists the code, description, colours, path, ativo and coletaEndereco; icone and exibeValores
	 * are left out of the text.
	 */
	@Override
	public String toString() {
		return "MenuServicosDigitaisDTO [codigoMenu=" + codigoMenu + ", descricao=" + descricao + ", corFundo="
				+ corFundo + ", corFonte=" + corFonte + ", caminho=" + caminho + ", ativo=" + ativo + ", coletaEndereco="
				+ coletaEndereco + "]";
	}

}
