/*
 * Entity for table ZA_FROTA_COLAB_LOJA. It ties a ZaFrotaColaborador to a ClienteNegocio and adds
 * a ZaFrotaPeriodoCota, a status string and an integer quota. The id is drawn from a database
 * sequence when the row is persisted. Equality reaches AbstractEntidade through the doEquals and
 * doGetClassForEquals hooks and compares all six fields, id included. hashCode mixes the same six
 * fields on top of the inherited hash, and getIdentidade walks the associations to produce a
 * readable two-part label.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@SequenceGenerator(name = "SQ_ID_ZA_FROTA_COLAB_LOJA", sequenceName = "SQ_ID_ZA_FROTA_COLAB_LOJA", allocationSize = 1)
@Table(name = "ZA_FROTA_COLAB_LOJA")
public class ZaFrotaColaboradorLoja extends AbstractEntidade {

	private static final long serialVersionUID = 8711503006739779853L;

	/**
	 * updatable = false keeps the id out of every UPDATE statement, so it is fixed once inserted.
	 */
	@Column(name = "ID_ZA_FROTA_COLAB_LOJA", nullable = false, updatable = false)
	@Id
	@GeneratedValue(generator = "SQ_ID_ZA_FROTA_COLAB_LOJA", strategy = GenerationType.SEQUENCE)
	@NotNull
	private Integer id;

	@JoinColumn(name = "ID_ZA_FROTA_COLABORADOR", nullable = false, updatable = false)
	@ManyToOne
	@NotNull
	private ZaFrotaColaborador zaFrotaColaborador;

	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false, updatable = false)
	@ManyToOne
	@NotNull
	private ClienteNegocio clienteNegocio;

	@JoinColumn(name = "ID_ZA_FROTA_PERIODOCOTA")
	@ManyToOne
	@NotNull
	private ZaFrotaPeriodoCota zaFrotaPeriodoCota;

	@Column(name = "FL_ATIVO")
	@NotNull
	private String status;

	@Column(name = "VL_COTACAD")
	@NotNull
	private Integer cotaLimiteCad;

	/**
	 * No-argument constructor for JPA; it leaves every field null.
	 */
	ZaFrotaColaboradorLoja() {
		super();
	}

	public ZaFrotaColaboradorLoja(ZaFrotaColaborador zaFrotaColaborador) {
		super();
		this.zaFrotaColaborador = zaFrotaColaborador;
	}

	/**
	 * Leaves id null so that the sequence supplies it on persist.
	 */
	public ZaFrotaColaboradorLoja(@NotNull ZaFrotaColaborador zaFrotaColaborador, @NotNull ClienteNegocio clienteNegocio,
			@NotNull ZaFrotaPeriodoCota zaFrotaPeriodoCota, @NotNull String status, @NotNull Integer cotaLimiteCad) {
		super();
		this.zaFrotaColaborador = zaFrotaColaborador;
		this.clienteNegocio = clienteNegocio;
		this.zaFrotaPeriodoCota = zaFrotaPeriodoCota;
		this.status = status;
		this.cotaLimiteCad = cotaLimiteCad;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The inherited hash comes first, then each field is added as 31 * result + fieldHash,
		// with 0 for null. id is null before persist and set afterwards, so the value changes at
		// that point.
		int result = super.hashCode();
		result = prime * result + ((clienteNegocio == null) ? 0 : clienteNegocio.hashCode());
		result = prime * result + ((cotaLimiteCad == null) ? 0 : cotaLimiteCad.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((zaFrotaColaborador == null) ? 0 : zaFrotaColaborador.hashCode());
		result = prime * result + ((zaFrotaPeriodoCota == null) ? 0 : zaFrotaPeriodoCota.hashCode());
		return result;
	}

	@Override
	protected boolean doEquals(AbstractEntidade obj) {
		if (this == obj)
			return true;
		// Runs the inherited equals first, and the field-by-field comparison happens only if that
		// accepts.
		if (!super.equals(obj))
			return false;
		// Requires the exact same runtime class before the cast below.
		if (getClass() != obj.getClass())
			return false;
		ZaFrotaColaboradorLoja other = (ZaFrotaColaboradorLoja) obj;
		// Each field is compared null-safely. Two nulls count as equal, and a null against a value
		// does not.
		if (clienteNegocio == null) {
			if (other.clienteNegocio != null)
				return false;
		} else if (!clienteNegocio.equals(other.clienteNegocio))
			return false;
		if (cotaLimiteCad == null) {
			if (other.cotaLimiteCad != null)
				return false;
		} else if (!cotaLimiteCad.equals(other.cotaLimiteCad))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (zaFrotaColaborador == null) {
			if (other.zaFrotaColaborador != null)
				return false;
		} else if (!zaFrotaColaborador.equals(other.zaFrotaColaborador))
			return false;
		if (zaFrotaPeriodoCota == null) {
			if (other.zaFrotaPeriodoCota != null)
				return false;
		} else if (!zaFrotaPeriodoCota.equals(other.zaFrotaPeriodoCota))
			return false;
		return true;
	}

	/**
	 * Hands AbstractEntidade this class literal as the class to use for this entity's equality.
	 */
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ZaFrotaColaboradorLoja.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ZaFrotaColaborador getZaFrotaColaborador() {
		return zaFrotaColaborador;
	}

	public void setZaFrotaColaborador(ZaFrotaColaborador zaFrotaColaborador) {
		this.zaFrotaColaborador = zaFrotaColaborador;
	}

	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	public void setClienteNegocio(ClienteNegocio clienteNegocio) {
		this.clienteNegocio = clienteNegocio;
	}

	public ZaFrotaPeriodoCota getZaFrotaPeriodoCota() {
		return zaFrotaPeriodoCota;
	}

	public void setZaFrotaPeriodoCota(ZaFrotaPeriodoCota zaFrotaPeriodoCota) {
		this.zaFrotaPeriodoCota = zaFrotaPeriodoCota;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getCotaLimiteCad() {
		return cotaLimiteCad;
	}

	public void setCotaLimiteCad(Integer cotaLimiteCad) {
		this.cotaLimiteCad = cotaLimiteCad;
	}

	@Override
	public List<?> getIdentidade() {
		// Returns [collaborator name, company trade name] by following clienteNegocio through
		// getNegocioEmpresa().getEmpresa(). It throws NullPointerException if any link in that
		// chain is null, for example on an instance made with the one-argument constructor.
		return Arrays.asList(zaFrotaColaborador.getNomeColaborador(), clienteNegocio.getNegocioEmpresa().getEmpresa().getNomeFantasia());
	}

}
