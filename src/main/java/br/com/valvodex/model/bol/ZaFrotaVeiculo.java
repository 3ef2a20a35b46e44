/*
 * Entity for table ZA_FROTA_VEICULO. A vehicle belongs to a ZaFrota, has a ZaTipoFrotaVeiculo, is
 * owned by a ClienteNegocio, and carries a description and a plate. Its id comes from a sequence
 * that hands out one value per insert. The plate helpers split the plate string by position. As in
 * ZaFrotaPeriodoCota, equality and the hash depend only on the id.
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
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@SequenceGenerator(name = "SQ_ID_ZA_FROTA_VEICULO", sequenceName = "SQ_ID_ZA_FROTA_VEICULO", allocationSize = 1)
@Table(name = "ZA_FROTA_VEICULO")
public class ZaFrotaVeiculo extends AbstractEntidade{

	private static final long serialVersionUID = -7665601056898683075L;

	@JoinColumn(name = "ID_ZA_FROTA", nullable = false)
	@ManyToOne
	@NotNull
	private ZaFrota frota;

	@Column(name = "ID_ZA_FROTA_VEICULO", nullable = false, updatable = false)
	@Id
	@GeneratedValue(generator = "SQ_ID_ZA_FROTA_VEICULO", strategy = GenerationType.SEQUENCE)
	@NotNull
	private Integer id;
	
	@Column(name = "DS_PLACA", nullable = false, length = 10)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 100)
	private String placa;

	public String getPlaca() {
		return placa;
	}
	
	/**
	 * Takes characters 0 to 2. It throws StringIndexOutOfBoundsException for plates shorter than
	 * three characters, and NullPointerException when placa is null.
	 */
	public String getPlacaLetras() {
		return placa.substring(0,3);
	}
	
	/**
	 * Returns everything from index 4 and skips the character at index 3, so "ABC-1234" gives
	 * "1234", while the letters helper gives "ABC". It throws if the plate is shorter than four
	 * characters.
	 */
	public String getPlacaNumeros() {
		return placa.substring(4);
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public ZaTipoFrotaVeiculo getTipoVeiculo() {
		return tipoVeiculo;
	}

	public void setTipoVeiculo(ZaTipoFrotaVeiculo tipoVeiculo) {
		this.tipoVeiculo = tipoVeiculo;
	}
	
	/**
	 * Mapped to ID_ZA_TIPO_FROTA_VEICULO; its getter and setter are declared above.
	 */
	@JoinColumn(name = "ID_ZA_TIPO_FROTA_VEICULO", nullable = false)
	@ManyToOne
	@NotNull
	private ZaTipoFrotaVeiculo tipoVeiculo;

	/**
	 * updatable = false keeps this column out of every UPDATE, so a call to setClienteNegocio
	 * after the insert is not written to the row.
	 */
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false, updatable = false)
	@ManyToOne
	@NotNull
	private ClienteNegocio clienteNegocio;

	@Column(name = "DS_DESCRICAOVEICULO", nullable = false, length = 100)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 100)
	private String nome;

	
	public ZaFrota getFrota() {
		return frota;
	}

	public void setFrota(ZaFrota frota) {
		this.frota = frota;
	}
	
	public void setClienteNegocio(ClienteNegocio clienteNegocio) {
		this.clienteNegocio = clienteNegocio;
	}

	ZaFrotaVeiculo() {
		super();
	}
	
	/**
	 * Sets only the name and the client. frota, tipoVeiculo and placa stay null and must be set
	 * through the setters before validation passes.
	 */
	public ZaFrotaVeiculo(String nome, ClienteNegocio clienteNegocio) {
		super();
		this.clienteNegocio = clienteNegocio;
		this.nome = nome;
	}

	@Override
	protected boolean doEquals(AbstractEntidade instance) {
		ZaFrotaVeiculo outro = (ZaFrotaVeiculo) instance;

		// Equal only when both ids are non-null and match, so vehicles that have not been
		// persisted never compare equal here.
		if (this.id != null && outro.getId() != null) {
			return this.id.equals(outro.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The hash is 31 + id, for example 41 for id 10, and 31 when the id is null.
		return prime + (id == null ? 0 : id.intValue());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ZaFrotaVeiculo.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}
	
	@Override
	public List<?> getIdentidade() {
		// Returns [id as text, nome]. A null id shows as "null".
		return Arrays.asList(String.valueOf(id), nome);
	}	
}
