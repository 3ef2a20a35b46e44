/*
 * Maps CB_SERVICO as a JPA entity with a caller-assigned Long id and a required description, plus
 * a named query that loads every row. The int constants name service id values; because the id is
 * a Long, idServico.equals(DEPOSITO) boxes the constant to Integer and returns false, so
 * comparisons go through longValue(). equals and hashCode combine both fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Bean entity para CB_SERVICO
 */
@NamedQuery(name = "ServicoCorban.findAll", query = "select o from ServicoCorban o")
@Entity
@Table(name = "CB_SERVICO")
public class ServicoCorban implements Serializable {
	public static final int ABERTURA_CONTAS = 5;
	public static final int BOLETO = 8;
	public static final int CONTA_CONSUMO = 7;
	/** Id servico DARF */
	public static final int DARF = 9;
	/** Id servico DEPOSITO */
	public static final int DEPOSITO = 1;
	public static final int EMPRESTIMO = 6;
	public static final int GPS = 10;
	/** Id servico RECARGA_PRE_PAGO */
	public static final int RECARGA_PRE_PAGO = 2;
	public static final int SAQUE = 4;
	/** Id servico TRIBUTOS */
	public static final int TRIBUTOS = 3;
	/**
	 * Atributo serialVersionUID long
	 */
	private static final long serialVersionUID = -6991838272111346301L;
	@Column(name = "DS_SERVICO_SERV", nullable = false)
	private String descricaoServico;
	/**
	 * No generator is declared, so the id must be set before persist.
	 */
	@Id
	@Column(name = "ID_SERVICO_SERV", nullable = false)
	private Long idServico;

	public String getDescricaoServico() {
		return descricaoServico;
	}

	public Long getIdServico() {
		return idServico;
	}

	public void setDescricaoServico(String descricaoServico) {
		this.descricaoServico = descricaoServico;
	}

	public void setIdServico(Long idServico) {
		this.idServico = idServico;
	}

	/**
	 * @return int
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash includes the description, so renaming a service held in a hash set makes it
		// unfindable there; id 1 with a null description gives 31*(31*1+0)+1 = 962.
		result = prime * result + ((descricaoServico == null) ? 0 : descricaoServico.hashCode());
		result = prime * result + ((idServico == null) ? 0 : idServico.hashCode());
		return result;
	}

	/**
	 * @param obj
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ServicoCorban other = (ServicoCorban) obj;
		// Two services with the same id but different descriptions are not equal.
		if (descricaoServico == null) {
			if (other.descricaoServico != null) {
				return false;
			}
		} else if (!descricaoServico.equals(other.descricaoServico)) {
			return false;
		}
		if (idServico == null) {
			if (other.idServico != null) {
				return false;
			}
		} else if (!idServico.equals(other.idServico)) {
			return false;
		}
		return true;
	}

}
