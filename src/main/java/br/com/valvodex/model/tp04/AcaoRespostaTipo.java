/*
 * Read-only lookup for ATENDIMENTO_WHATSAPP_TIPO_RESP. It exposes only its id through
 * getCdTipoREsposta, which returns 0 for id 23 and any other id unchanged.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ATENDIMENTO_WHATSAPP_TIPO_RESP")
public class AcaoRespostaTipo {
	
	@Id
	@Column(name = "ID_TIPO_RESPOSTA")
	private long idTipoResposta;
	@Column(name = "DS_TIPO_RESPOSTA")
	private String descricao;
	
	
	
	public long getCdTipoREsposta() {
		return idTipoResposta == 23 ? 0 : idTipoResposta ;
	}

}
