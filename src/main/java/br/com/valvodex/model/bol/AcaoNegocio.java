/*
 * JPA entity for table ACAO_NEGOCIO linking an ID_NEGSIS_NSI value to an action id in ID_ACAO_ACA.
 * Only idNegSis is the primary key, so in this mapping each ID_NEGSIS_NSI value holds at most one
 * action. Both ids are required by @NotNull and by the non-nullable columns.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "ACAO_NEGOCIO")
public class AcaoNegocio implements Serializable {

	private static final long serialVersionUID = 80681411246748836L;

	@Column(name = "ID_NEGSIS_NSI", nullable = false)
	@Id
	@NotNull
	private Integer idNegSis;

	@Column(name = "ID_ACAO_ACA", nullable = false)
	@NotNull
	private Integer idAcao;

	@SuppressWarnings("unused")
	AcaoNegocio() {
		// Vazio. Executado pela infraestrutura
	}

	public AcaoNegocio(Integer idNegSis, Integer idAcao) {
		super();

		this.idNegSis = idNegSis;
		this.idAcao = idAcao;
	}

	public Integer getidNegSis() {
		return idNegSis;
	}

	public void setidNegSis(Integer idNegSis) {
		this.idNegSis = idNegSis;
	}

	public Integer getidAcao() {
		return idAcao;
	}

	public void setidAcao(Integer idAcao) {
		this.idAcao = idAcao;
	}

}
