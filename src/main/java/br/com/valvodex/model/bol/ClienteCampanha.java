/*
 * Maps a client's link to a campaign as a JPA entity. Its whole key is an embedded
 * ClienteCampanhaId holding client, campaign and start timestamp, and it adds an optional expiry
 * timestamp. Equality and hashing delegate to that key. The convenience getters read through the
 * key and return null while it is unset.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "CLIENTE_CAMPANHA")
public class ClienteCampanha extends AbstractEntidade {

	private static final long serialVersionUID = 8313173314970370063L;
	@Column(name = "DT_EXPIRA_CAM")
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Calendar expiraEm;
	@Id
	@Valid
	@NotNull
	private ClienteCampanhaId id;

	/**
	 * Used by JPA, which sets id afterwards; until then the key getters return null.
	 */
	ClienteCampanha() {
	}

	public ClienteCampanha(final Cliente _cliente, final Campanha _campanha, final Calendar _inicio) {
		this.id = new ClienteCampanhaId(_cliente, _campanha, _inicio);
	}

	@Override
	protected boolean doEquals(final AbstractEntidade _entidade) {
		// Assumes the argument is a ClienteCampanha, since the cast throws ClassCastException for
		// any other class.
		final ClienteCampanha _outro = (ClienteCampanha) _entidade;
		final ClienteCampanhaId _outroId = _outro.id;
		final boolean _resultado = this.id.equals(_outroId);
		return _resultado;
	}

	@Override
	public int hashCode() {
		return this.id.hashCode();
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		// Returns a fixed class literal rather than getClass(), so a subclass or proxy instance
		// reports this same class.
		return ClienteCampanha.class;
	}

	public ClienteCampanhaId getId() {
		return id;
	}

	public Calendar getExpiraEm() {
		return expiraEm;
	}

	public void setExpiraEm(final Calendar _expiraEm) {
		this.expiraEm = _expiraEm;
	}

	public Campanha getCampanha() {
		if (this.id == null) {
			return null;
		}
		return this.id.getCampanha();
	}

	public Cliente getCliente() {
		if (this.id == null) {
			return null;
		}
		return this.id.getCliente();
	}

	public Calendar getInicio() {
		if (this.id == null) {
			return null;
		}
		return this.id.getInicio();
	}

	@Override
	public List<?> getIdentidade() {
		// Unlike the getters above, this dereferences client, campaign and start date directly, so
		// all three must be set; the start text comes from Date.toString, which uses the default
		// time zone.
		return Arrays.asList(this.getCliente().getRazaoSocialNome(), this.getCampanha().getNome(), this.getInicio()
				.getTime().toString());
	}

}
