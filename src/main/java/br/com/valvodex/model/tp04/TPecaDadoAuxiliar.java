/*
 * Maps table PECA_DADO_AUXILIAR, where each row holds one value linked by raw integer ids to a
 * category parameter and to the column named like the TPeca identifier.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="PECA_DADO_AUXILIAR")
public class TPecaDadoAuxiliar implements Serializable{

	/**
	 * As in TPeca, the id has no generator and must be assigned before persisting.
	 */
	@Id
	@Column(name="ID_PEDAAU_PDA")
	private Integer idPecaDadoAuxiliar;

	@Column(name="ID_PACAPE_PCP")
	private Integer idPecaParametroCategoria;
	
	@Column(name="ID_PECAPE_PEC")
	private Integer idPeca;
	
	/**
	 * The value is kept as a String whatever kind of parameter it belongs to, so readers must
	 * convert it themselves; nothing here checks its format.
	 */
	@Column(name="VL_PEDAAU_PDA")
	private String valorParametroCategoria;

	public Integer getIdPecaDadoAuxiliar() {
		return idPecaDadoAuxiliar;
	}

	public void setIdPecaDadoAuxiliar(Integer idPecaDadoAuxiliar) {
		this.idPecaDadoAuxiliar = idPecaDadoAuxiliar;
	}

	public Integer getIdPecaParametroCategoria() {
		return idPecaParametroCategoria;
	}

	public void setIdPecaParametroCategoria(Integer idPecaParametroCategoria) {
		this.idPecaParametroCategoria = idPecaParametroCategoria;
	}

	public Integer getIdPeca() {
		return idPeca;
	}

	public void setIdPeca(Integer idPeca) {
		this.idPeca = idPeca;
	}

	public String getValorParametroCategoria() {
		return valorParametroCategoria;
	}

	public void setValorParametroCategoria(String valorParametroCategoria) {
		this.valorParametroCategoria = valorParametroCategoria;
	}
}
