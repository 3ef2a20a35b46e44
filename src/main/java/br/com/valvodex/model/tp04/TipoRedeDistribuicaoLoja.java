/*
 * JPA entity for TIPO_REDE_DISTRIBUICAO_LOJA rows, each identified only by an embedded key pairing
 * a Loja with a TipoRedeDistribuicao; the row carries no other data.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_REDE_DISTRIBUICAO_LOJA database table.
 * 
 */
@Entity
@Table(name = "TIPO_REDE_DISTRIBUICAO_LOJA")
public class TipoRedeDistribuicaoLoja implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TipoRedeDistribuicaoLojaPk id;

	/**
	 * Package-private, so code outside this package creates links only through the two-argument
	 * constructor.
	 */
	TipoRedeDistribuicaoLoja() {
	}

	/**
	 * Cria uma nova TipoRedeDistribuicaoLoja
	 * 
	 * @param loja
	 * @param tipoRedeDist
	 */
	public TipoRedeDistribuicaoLoja(Loja loja, TipoRedeDistribuicao tipoRedeDist) {
		this.id = new TipoRedeDistribuicaoLojaPk(loja, tipoRedeDist);
	}

	public TipoRedeDistribuicaoLojaPk getId() {
		return this.id;
	}

	public void setId(TipoRedeDistribuicaoLojaPk id) {
		this.id = id;
	}
}
