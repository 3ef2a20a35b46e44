/*
 * JPA entity for LOJA_QUALIFICACAO whose only state is its embedded key. A row links a loja id to
 * a TipoQualificacao, and the row's identity is exactly that pair.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "LOJA_QUALIFICACAO")
public class LojaQualificacao implements Serializable {
	
	private static final long serialVersionUID = 8674488280325882354L;
	
	@EmbeddedId
	private LojaQualificacaoPK pk;

	public LojaQualificacao() {
		super();
	}

	public LojaQualificacao(LojaQualificacaoPK pk) {
		super();
		this.pk = pk;
	}

	public LojaQualificacaoPK getPk() {
		return pk;
	}

	public void setPk(LojaQualificacaoPK pk) {
		this.pk = pk;
	}
	
}
