/*
 * Maps TITULO_STATUS, a lookup of title statuses whose fixed ids are named by the constants below,
 * and classifies a status as finished or not.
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
@Table(name = "TITULO_STATUS")
@NamedQueries({
	@NamedQuery(name = TituloStatus.FIND_BY_ID, query = " SELECT e FROM TituloStatus e WHERE e.idTituloStatus = :idTituloStatus "),
})
public class TituloStatus implements Serializable {
	
	public static final String FIND_BY_ID = "TituloStatus.findById";
	
	private static final long serialVersionUID = -7261554342608778566L;
	
	// These ids must match the rows of TITULO_STATUS, because getBoletoFinalizado compares against
	// them and idTituloStatus has no generator.
	public static final Integer EM_ABERTO = 1;
	public static final Integer PAGO = 2;
	public static final Integer PARCIALMENTE_PAGO = 3;
	public static final Integer BAIXA_MANUAL = 4;
	public static final Integer CANCELADO = 5;
	
	@Column(name="DS_TITSTA_TIS")
	private String descricao;
	
	@Id
	@Column(name="ID_TITSTA_TIS")
	private Integer idTituloStatus;
	
	public Integer getIdTituloStatus() {
		return idTituloStatus;
	}
	public void setIdTituloStatus(Integer idTituloStatus) {
		this.idTituloStatus = idTituloStatus;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	/**
	 * Retorna true se estiver PAGO, BAIXA_MANUAL OU CANCELADO, false caso contrário.
	 * @return true se estiver PAGO, BAIXA_MANUAL OU CANCELADO, false caso contrário
	 */
	public Boolean getBoletoFinalizado(){
		// Calls constant.equals(field), so a null id gives false instead of throwing. Ids 2, 4 and
		// 5 give true; ids 1 and 3 give false.
		return PAGO.equals(idTituloStatus) || CANCELADO.equals(idTituloStatus) || BAIXA_MANUAL.equals(idTituloStatus);
	}
	
}
