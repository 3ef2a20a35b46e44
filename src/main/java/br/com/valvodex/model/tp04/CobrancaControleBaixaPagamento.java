/*
 * Maps COBRANCA_ARQ_BAIXA_PAGTO, a link row with no other columns that pairs a COBRANCA_ARQUIVO id
 * with an idLoja.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

@Entity(name="COBRANCA_ARQ_BAIXA_PAGTO")
@IdClass(CobrancaControleBaixaPagamentoPK.class)
public class CobrancaControleBaixaPagamento implements Serializable {

	private static final long serialVersionUID = -5118157023233901807L;

	@Id
	@Column(name="ID_COBRANCA_ARQUIVO")
	public Integer idArquivo;

	@Id
	@Column(name="ID_LOJA")
	public Integer idLoja;

	/**
	 * JPA needs this no-argument constructor to create instances when reading rows.
	 */
	public CobrancaControleBaixaPagamento() {
		super();
	}

	public CobrancaControleBaixaPagamento(final Integer idArquivo,
			final Integer idLoja) {
		super();
		this.idArquivo = idArquivo;
		this.idLoja = idLoja;
	}

	public Integer getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(final Integer idArquivo) {
		this.idArquivo = idArquivo;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(final Integer idLoja) {
		this.idLoja = idLoja;
	}
	
}
