/*
 * JPA entity for ATENDIMENTO_WHATSAPP_ACAO_RESP, one response option of an Acao. It links to the
 * action it belongs to, the next action and a response type. Getters turn missing text into "" and
 * missing codes into 0. The codes of the owning and next actions are read through Acao.getCdAcao.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ATENDIMENTO_WHATSAPP_ACAO_RESP")
public class AcaoResposta {

	/**
	 * Primitive long, so an unsaved instance holds 0 until the sequence value is assigned.
	 */
	@Id
	@GeneratedValue(generator = "SQ_ATENDIMENTO_ACAO_RESP", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "SQ_ATENDIMENTO_ACAO_RESP", sequenceName = "SQ_ATENDIMENTO_WHAT_ACAO_RESP", allocationSize = 1)
	@Column(name = "ID_ACAO_RESPOSTA")
	private long idResposta;
	@Column(name = "ID_PROCESSO")
	private long idProcesso;
	@Column(name = "DS_RESPOSTA")
	private String descricaoResposta;

	@Column(name = "ID_RESPOSTA")
	private Long cdResposta;

	@Column(name = "CL_INTEGRACAO")
	private String dadosIntegracao;

	@ManyToOne
	@JoinColumn(name = "ID_ACAO" )
	private Acao acao;
	
	@ManyToOne
	@JoinColumn(name = "ID_PROXIMA_ACAO")
	private Acao proximaAcao;
	
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "id_tipo_resposta")
	private AcaoRespostaTipo tipoREsposta;


	public long getIdResposta() {
		return idResposta;
	}

	public void setIdResposta(long idResposta) {
		this.idResposta = idResposta;
	}

	/**
	 * Returns null when no owning action is set. Otherwise it returns the action's code, which
	 * Acao already turns from null into 0.
	 */
	public Long getCdAcao() {
		if(this.acao != null)
			return this.acao.getCdAcao();
		
		return null;
	}


	

	

	public Integer getIdFluxo() {
		return this.acao.getIdFluxo();
	}

	

	public long getIdProcesso() {
		return idProcesso;
	}

	public void setIdProcesso(long idProcesso) {
		this.idProcesso = idProcesso;
	}

	public String getDescricaoResposta() {
		if (descricaoResposta == null)
			return "";
		return descricaoResposta.trim();
	}

	public void setDescricaoResposta(String descricaoResposta) {
		this.descricaoResposta = descricaoResposta;
	}

	public Long getCdProximaAcao() {

		// Gives 0 when there is no next action, and also when the next action's code is null,
		// because Acao.getCdAcao maps that to 0.
		return proximaAcao == null ? 0 :  proximaAcao.getCdAcao();
	}

	public Acao getProximaAcao() {
		return proximaAcao;
	}

	
	public Long getCdResposta() {
		// A null code gives 0.
		return cdResposta == null ? 0 : cdResposta;
	}

	public void setCdResposta(Long cdResposta) {
		this.cdResposta = cdResposta;
	}

	public String getDadosIntegracao() {
		if (dadosIntegracao == null)
			return "";
		return dadosIntegracao.trim();
	}

	public void setDadosIntegracao(String dadosIntegracao) {
		this.dadosIntegracao = dadosIntegracao;
	}

	public long getCdTipoResposta() {
		// Gives 23 when no type is linked. Otherwise it returns
		// AcaoRespostaTipo.getCdTipoREsposta, which turns a type with id 23 into 0.
		return tipoREsposta == null ? 23 : tipoREsposta.getCdTipoREsposta() ;
	}
	

	

	/**
	 * Uses only idProcesso and idResposta. Two unsaved responses with idResposta 0 and the same
	 * idProcesso are therefore equal and hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (idProcesso ^ (idProcesso >>> 32));
		result = prime * result + (int) (idResposta ^ (idResposta >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AcaoResposta other = (AcaoResposta) obj;
		if (idProcesso != other.idProcesso)
			return false;
		if (idResposta != other.idResposta)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "AcaoResposta [idResposta=" + idResposta + ", idProcesso=" + idProcesso + ", descricaoResposta="
				+ descricaoResposta + ", cdResposta=" + cdResposta
				+ ", dadosIntegracao=" + dadosIntegracao + ", tipoResposta=" + getCdTipoResposta() + "]";
	}

	

}
