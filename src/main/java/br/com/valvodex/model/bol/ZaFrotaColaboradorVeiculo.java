/*
 * Entity for table ZA_FROTA_COLAB_VEICULO. It links a ZaFrotaColaborador to a ZaFrotaVeiculo under
 * a ClienteNegocio, and its id comes from a sequence that hands out one value per insert. Equality
 * goes through the doEquals hook and compares four fields. hashCode combines the same four fields
 * with the inherited hash, and getIdentidade pairs the collaborator's name with the vehicle's
 * name.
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
@SequenceGenerator(name = "SQ_ID_ZA_FROTA_COLAB_VEICULO", sequenceName = "SQ_ID_ZA_FROTA_COLAB_VEICULO", allocationSize = 1)
@Table(name = "ZA_FROTA_COLAB_VEICULO")
public class ZaFrotaColaboradorVeiculo extends AbstractEntidade{

	private static final long serialVersionUID = -8568247248056977155L;


	/**
	 * Maps column ID_ZA_FROTA_VEICULO. The accessors keep the field's own name, getZonaAzulVeiculo
	 * and setZonaAzulVeiculo.
	 */
	@JoinColumn(name = "ID_ZA_FROTA_VEICULO", nullable = false, updatable = false)
	@ManyToOne
	@NotNull
	private ZaFrotaVeiculo zonaAzulVeiculo;

	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false, updatable = false)
	@ManyToOne
	@NotNull
	private ClienteNegocio clienteNegocio;
	
	/**
	 * The sequence generator fills this id on persist, and updatable = false keeps it out of every
	 * UPDATE.
	 */
	@Column(name = "ID_ZA_FROTA_COLAB_VEICULO", nullable = false, updatable = false)
	@Id
	@GeneratedValue(generator = "SQ_ID_ZA_FROTA_COLAB_VEICULO", strategy = GenerationType.SEQUENCE)
	@NotNull
	private Integer id;

	@JoinColumn(name = "ID_ZA_FROTA_COLABORADOR", nullable = false, updatable = false)
	@ManyToOne
	@NotNull
	private ZaFrotaColaborador zaFrotaColaborador;
	
	

	/**
	 * No-argument constructor for JPA; all fields start null.
	 */
	ZaFrotaColaboradorVeiculo() {
		super();
	}
	
	/**
	 * Sets only the vehicle, so the collaborator, client and id stay null until they are set.
	 */
	public ZaFrotaColaboradorVeiculo(ZaFrotaVeiculo zonaAzulVeiculo) {
		super();
		this.zonaAzulVeiculo = zonaAzulVeiculo;
	}

	/**
	 * The only constructor that assigns all four mapped fields, the id among them.
	 */
	public ZaFrotaColaboradorVeiculo(Integer id, ClienteNegocio clienteNegocio, ZaFrotaVeiculo zonaAzulVeiculo, ZaFrotaColaborador zaFrotaColaborador) {
		super();
		this.clienteNegocio = clienteNegocio;
		this.id = id;
		this.zaFrotaColaborador = zaFrotaColaborador;
		this.zonaAzulVeiculo = zonaAzulVeiculo;
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ZaFrotaColaboradorVeiculo.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	public void setClienteNegocio(ClienteNegocio clienteNegocio) {
		this.clienteNegocio = clienteNegocio;
	}

	public ZaFrotaVeiculo getZonaAzulVeiculo() {
		return zonaAzulVeiculo;
	}

	public void setZonaAzulVeiculo(ZaFrotaVeiculo zonaAzulVeiculo) {
		this.zonaAzulVeiculo = zonaAzulVeiculo;
	}

	public ZaFrotaColaborador getZaFrotaColaborador() {
		return zaFrotaColaborador;
	}

	public void setZaFrotaColaborador(ZaFrotaColaborador zaFrotaColaborador) {
		this.zaFrotaColaborador = zaFrotaColaborador;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The inherited hash comes first, then clienteNegocio, id, zaFrotaColaborador and
		// zonaAzulVeiculo are added in that order as 31 * result + hash, with 0 for a null field.
		int result = super.hashCode();
		result = prime * result + ((clienteNegocio == null) ? 0 : clienteNegocio.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((zaFrotaColaborador == null) ? 0 : zaFrotaColaborador.hashCode());
		result = prime * result + ((zonaAzulVeiculo == null) ? 0 : zonaAzulVeiculo.hashCode());
		return result;
	}

	@Override
	protected boolean doEquals(AbstractEntidade obj) {
		if (this == obj)
			return true;
		// The inherited equals must accept before the field comparison runs.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ZaFrotaColaboradorVeiculo other = (ZaFrotaColaboradorVeiculo) obj;
		// Null-safe comparison: two null fields match, and a null against a value fails.
		if (clienteNegocio == null) {
			if (other.clienteNegocio != null)
				return false;
		} else if (!clienteNegocio.equals(other.clienteNegocio))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (zaFrotaColaborador == null) {
			if (other.zaFrotaColaborador != null)
				return false;
		} else if (!zaFrotaColaborador.equals(other.zaFrotaColaborador))
			return false;
		if (zonaAzulVeiculo == null) {
			if (other.zonaAzulVeiculo != null)
				return false;
		} else if (!zonaAzulVeiculo.equals(other.zonaAzulVeiculo))
			return false;
		return true;
	}

	@Override
	public List<?> getIdentidade() {
		// Returns [collaborator name, vehicle name]. It throws NullPointerException if either
		// association is null.
		return Arrays.asList(zaFrotaColaborador.getNomeColaborador(), zonaAzulVeiculo.getNome());
	}
	
}
