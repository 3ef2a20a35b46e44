/*
 * Maps TITULO_TIPO, a table of title types with a description and a flag column, and names two
 * type ids as int constants. The id is taken from SQ_ID_TITULO_TIPO_TT on persist, one value per
 * row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TITULO_TIPO")
public class TituloTipo implements Serializable {

	/**
	 * These constants are int while idTituloTipo is a Long, so a comparison needs a conversion
	 * such as longValue(). Long.equals given a boxed int is always false.
	 */
	public static final int TIPO_CARENCIA_TITULO_BOLETO = 2;
	public static final int TIPO_TITULO_KERO_PRAZO = 1;
	
	private static final long serialVersionUID = 1794314956169697934L;

	@Column(name = "DS_DESCRICAO_TT")
	private String descricao;

	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_TITULO_TIPO_TT", allocationSize = 1)
	@Column(name = "ID_TITULO_TIPO_TT", nullable = false)
	private Long idTituloTipo;

	/**
	 * Mapped as a raw String with no conversion, so callers read and write the column's stored
	 * text directly.
	 */
	@Column(name = "FL_CONJUR_TT")
	private String usaContratoJuros;
	
	/**
	 * @return the idTituloTipo
	 */
	public Long getIdTituloTipo() {
		return idTituloTipo;
	}

	/**
	 * @param idTituloTipo
	 *            the idTituloTipo to set
	 */
	public void setIdTituloTipo(Long idTituloTipo) {
		this.idTituloTipo = idTituloTipo;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 *            the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	/**
	 * @return the usaContratoJuros
	 */
	public String getUsaContratoJuros() {
		return usaContratoJuros;
	}

	/**
	 * @param usaContratoJuros the usaContratoJuros to set
	 */
	public void setUsaContratoJuros(String usaContratoJuros) {
		this.usaContratoJuros = usaContratoJuros;
	}

}
