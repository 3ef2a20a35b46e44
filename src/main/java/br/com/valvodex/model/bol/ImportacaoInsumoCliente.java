/*
 * Maps a row of IMPORTACAO_INSUMO_CLIENTE that ties an external code (codigoExterno, up to 20
 * characters) to an Insumo within an ImportacaoLayout, optionally for one ClienteNegocio. The id
 * comes from the SQIMPORTACAO_INSUMO_CLIENTE sequence, and equality, hashing and identity all
 * derive from that id alone. The three associations load lazily.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@SequenceGenerator(sequenceName = "SQIMPORTACAO_INSUMO_CLIENTE", name = "SQIMPORTACAO_INSUMO_CLIENTE", allocationSize = 1)
@Table(name = "IMPORTACAO_INSUMO_CLIENTE")
public class ImportacaoInsumoCliente extends AbstractEntidade {

	private static final long serialVersionUID = -5342403583335064295L;
	
	/**
	 * Nullable join, so a mapping may apply to no specific client.
	 */
	@JoinColumn(nullable=true, name="ID_CLINEG_CNG")
	@ManyToOne(fetch=FetchType.LAZY)
	private ClienteNegocio clienteNegocio;
	
	@Column(name="CD_INSUMO_IIC", nullable=false)
	@Size(max=20)
	private String codigoExterno;
	
	/**
	 * allocationSize = 1 makes each insert take the next sequence value rather than reserving a
	 * block in memory.
	 */
	@Column(name="ID_IMPINS_IIC", nullable=false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE,generator="SQIMPORTACAO_INSUMO_CLIENTE")
	@Id private Integer id;
	
	@JoinColumn(name="ID_INSUMO_INS", nullable=false)
	@ManyToOne(fetch = FetchType.LAZY)
	private Insumo insumo;
	
	@JoinColumn(name="ID_IMPLAY_ILA", nullable=false)
	@ManyToOne(fetch=FetchType.LAZY)
	private ImportacaoLayout layout;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ImportacaoLayout getLayout() {
		return this.layout;
	}

	public void setLayout( ImportacaoLayout layout ) {
		this.layout = layout;
	}

	public String getCodigoExterno() {
		return codigoExterno;
	}

	public void setCodigoExterno(String codigoExterno) {
		this.codigoExterno = codigoExterno;
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public void setInsumo(Insumo id) {
		this.insumo = id;
	}

	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	public void setClienteNegocio(ClienteNegocio clienteNegocio) {
		this.clienteNegocio = clienteNegocio;
	}
	
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		// The cast throws ClassCastException if the argument is another entity type.
		ImportacaoInsumoCliente rhs = (ImportacaoInsumoCliente) entidade;
		// Unsaved instances (null id) never match here, even two with the same code and insumo.
		if(this.id == null || rhs.getId() == null)
			return false;
		return this.id.equals(rhs.getId());
	}

	@Override
	public int hashCode() {
		int hashCode = super.hashCode() * 31;
		// Combines the parent hash with the id; for example, a parent hash of 7 and an id of 5
		// give 7*31+5 = 222, and int overflow wraps silently. The hash changes once the sequence
		// assigns the id.
		return hashCode += this.id == null ? 0 : this.id;
	}

	@Override
	public List<?> getIdentidade() {
		// A null id yields the list ["null"], not an empty list.
		return Arrays.asList(String.valueOf(this.id));
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ImportacaoInsumoCliente.class;
	}

}
