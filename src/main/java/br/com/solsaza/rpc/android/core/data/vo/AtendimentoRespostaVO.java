/*
 * Holds one answer option: its own id, the action it belongs to, the action that follows it, a
 * process id, an answer id and type, and its text. Every member is a plain accessor except
 * toString, which returns only the text, so any component that shows objects through toString
 * displays the answer text.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class AtendimentoRespostaVO {
	
	private int id;

	private String dsResposta;

	private long idAcao;

	private long idProximaAcao;

	private long idProcesso;

	private long idResposta;

	private long tpResposta;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getIdAcao() {
		return idAcao;
	}

	public void setIdAcao(long idAcao) {
		this.idAcao = idAcao;
	}

	public String getDsResposta() {
		return dsResposta;
	}

	public void setDsResposta(String dsResposta) {
		this.dsResposta = dsResposta;
	}

	public long getIdProcesso() {
		return idProcesso;
	}

	public void setIdProcesso(long idProcesso) {
		this.idProcesso = idProcesso;
	}

	public long getIdProximaAcao() {
		return idProximaAcao;
	}

	public void setIdProximaAcao(long idProximaAcao) {
		this.idProximaAcao = idProximaAcao;
	}

	public long getIdResposta() {
		return idResposta;
	}

	public void setIdResposta(long idResposta) {
		this.idResposta = idResposta;
	}

	public long getTpResposta() {
		return tpResposta;
	}

	public void setTpResposta(long tpResposta) {
		this.tpResposta = tpResposta;
	}
	
	/**
	 * Returns null when dsResposta is unset, and string concatenation then prints it as null.
	 */
	@Override
	public String toString() {
		return  this.getDsResposta();
	}
	
}
