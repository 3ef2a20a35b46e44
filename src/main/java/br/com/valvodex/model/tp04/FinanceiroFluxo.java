/*
 * Maps a FINANCEIRO_FLUXO row holding a flow description and a numeric id that the persistence
 * provider draws from a database sequence.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Table(name = "FINANCEIRO_FLUXO")
@Entity
public class FinanceiroFluxo implements Serializable {

	private static final long serialVersionUID = -9036333218935258638L;

	@Column(name = "DS_FLUFIN_FLF")

	private String descricao;

	/**
	 * With allocationSize 1, each new entity takes exactly one value from SQ_ID_FLUFIN_FLF, so no
	 * block of ids is reserved in memory; the field stays null until the entity is persisted.
	 */
	@Column(name = "ID_FLUFIN_FLF")
	@GeneratedValue(generator = "FifSeq")

	@Id
	@SequenceGenerator(allocationSize = 1, name = "FifSeq", sequenceName = "SQ_ID_FLUFIN_FLF")
	private Long idFluxoFinaceiro;

	public Long getIdFluxoFinaceiro() {
		return this.idFluxoFinaceiro;
	}

	public void setIdFluxoFinaceiro(Long idFluxoFinaceiro) {
		this.idFluxoFinaceiro = idFluxoFinaceiro;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
