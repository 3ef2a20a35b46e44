/*
 * Holds the composite key of ClienteCampanha: a client, a campaign and a start timestamp. The two
 * associations map to foreign-key columns and the start maps to a timestamp column. The fields are
 * final and set once by a constructor, and equals and hashCode combine all three.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
class ClienteCampanhaId implements Serializable {

	private static final long serialVersionUID = -3527978035170077799L;
	@JoinColumn(name = "ID_CLIENT_CLI", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private final Cliente cliente;
	@JoinColumn(name = "ID_CAMPAN_CAM", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private final Campanha campanha;
	@Column(name = "DT_INICIO_CAM", nullable = false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@NotNull
	private final Calendar inicio;

	/**
	 * JPA needs a no-arg constructor; the final fields must still be assigned here, so each starts
	 * null.
	 */
	ClienteCampanhaId() {
		this.cliente = null;
		this.campanha = null;
		this.inicio = null;
	}

	ClienteCampanhaId(final Cliente _cliente, final Campanha _campanha, final Calendar _inicio) {
		this.cliente = _cliente;
		this.campanha = _campanha;
		this.inicio = _inicio;
	}

	public Cliente getCliente() {
		return this.cliente;
	}

	public Campanha getCampanha() {
		return this.campanha;
	}

	public Calendar getInicio() {
		return this.inicio;
	}

	@Override
	public boolean equals(final Object _obj) {
		if (this == _obj) {
			return true;
		}
		if (_obj == null) {
			return false;
		}
		// An exact class match means a subclass instance is never equal. This instance's fields
		// are dereferenced, so all three must be set. Calendar equality also compares calendar
		// settings such as time zone, not only the instant.
		if (_obj.getClass().equals(ClienteCampanhaId.class)) {
			final ClienteCampanhaId _outro = (ClienteCampanhaId) _obj;
			if (!this.cliente.equals(_outro.getCliente())) {
				return false;
			}
			if (!this.campanha.equals(_outro.getCampanha())) {
				return false;
			}
			if (!this.inicio.equals(_outro.getInicio())) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int _result = 125;
		int _cliente = 0;
		if (this.cliente != null) {
			_cliente = this.cliente.hashCode();
		}
		int _campanha = 0;
		if (this.campanha != null) {
			_campanha = this.campanha.hashCode();
		}
		int _inicio = 0;
		if (this.inicio != null) {
			_inicio = this.inicio.hashCode();
		}
		// Null parts count as 0, so this works on a partly filled key; hashes 2, 3 and 4 give 125
		// + 250 + 375 + 4 = 754, and int overflow wraps.
		return _result + (_cliente * 125) + (_campanha * 125) + _inicio;
	}

}
