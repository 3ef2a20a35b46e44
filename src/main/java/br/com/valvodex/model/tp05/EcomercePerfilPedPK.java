/*
 * Embeddable composite key for EcomercePerfilPed, made of payment group, ISR item and user id.
 * equals and hashCode both use all three fields, so keys with the same values match in
 * persistence-context lookups and in hash collections.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class EcomercePerfilPedPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This field is public and has no getter or setter, unlike the other two.
	 */
	@Column(name = "ID_ECOMMERCE_GRUPO_PAGAMENTO")
	public Integer idGrupoPagamento;

	@Column(name = "ID_INSSER_ISR")
	private Integer idInsumoServico;

	@Column(name = "ID_ECOMERCE_USUARIO")
	private Long idUsuario;

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	/**
	 * Combines the three fields in order, with null counted as 0. For example, all three null give
	 * ((31*1)*31)*31 = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGrupoPagamento == null) ? 0 : idGrupoPagamento.hashCode());
		result = prime * result + ((idInsumoServico == null) ? 0 : idInsumoServico.hashCode());
		result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so an instance of a subclass never equals this
		// key.
		if (getClass() != obj.getClass()) {
			return false;
		}
		EcomercePerfilPedPK other = (EcomercePerfilPedPK) obj;
		if (idGrupoPagamento == null) {
			if (other.idGrupoPagamento != null) {
				return false;
			}
		} else if (!idGrupoPagamento.equals(other.idGrupoPagamento)) {
			return false;
		}
		if (idInsumoServico == null) {
			if (other.idInsumoServico != null) {
				return false;
			}
		} else if (!idInsumoServico.equals(other.idInsumoServico)) {
			return false;
		}
		if (idUsuario == null) {
			if (other.idUsuario != null) {
				return false;
			}
		} else if (!idUsuario.equals(other.idUsuario)) {
			return false;
		}
		return true;
	}

}
