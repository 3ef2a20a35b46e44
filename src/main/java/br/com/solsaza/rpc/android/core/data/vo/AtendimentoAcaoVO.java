/*
 * Plain data holder for one action, with an internal id, an action id, a description, a type, an
 * input kind and a response size; every member is a getter or setter with no checks.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class AtendimentoAcaoVO {
	
	/**
	 * _id is an int while id_acao is a long; both start at 0 until set.
	 */
	private int _id;
	
	private long id_acao;

	private String ds_acao;

	private String tp_acao;

	private String tipoEntrada;

	private long tamanhoResposta;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public long getId_acao() {
		return id_acao;
	}

	public void setId_acao(long id_acao) {
		this.id_acao = id_acao;
	}

	public String getDs_acao() {
		return ds_acao;
	}

	public void setDs_acao(String ds_acao) {
		this.ds_acao = ds_acao;
	}

	public String getTp_acao() {
		return tp_acao;
	}

	public void setTp_acao(String tp_acao) {
		this.tp_acao = tp_acao;
	}

	public long getTamanhoResposta() {
		return tamanhoResposta;
	}

	public void setTamanhoResposta(long tamanhoResposta) {
		this.tamanhoResposta = tamanhoResposta;
	}

	public String getTipoEntrada() {
		return tipoEntrada;
	}

	public void setTipoEntrada(String tipoEntrada) {
		this.tipoEntrada = tipoEntrada;
	}
	
}
