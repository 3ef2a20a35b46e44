/*
 * JPA entity for a ZA_FROTA row owned by one ClienteNegocio, with a required name of up to 100
 * characters. The id comes from the SQ_ID_ZA_FROTA sequence, and neither the id nor the owner can
 * be updated. Equality and hashing use only the id, while getIdentidade adds the name.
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
@SequenceGenerator(name = "SQ_ID_ZA_FROTA", sequenceName = "SQ_ID_ZA_FROTA", allocationSize = 1)
@Table(name = "ZA_FROTA")
public class ZaFrota extends AbstractEntidade {

	private static final long serialVersionUID = 6545633347646942316L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ZA_FROTA")
	@Column(name = "ID_ZA_FROTA", nullable = false, updatable = false)
	@NotNull
	private Integer id;

	@ManyToOne
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false, updatable = false)
	@NotNull
	private ClienteNegocio clienteNegocio;
	
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 100)
	@Column(name = "DS_NOMEFROTA", nullable = false, length = 100)
	private String nome;

	ZaFrota() {
	}

	/**
	 * Leaves the id null until the sequence assigns it on persist.
	 */
	public ZaFrota(String nome, ClienteNegocio clienteNegocio) {
		super();
		this.clienteNegocio = clienteNegocio;
		this.nome = nome;		
	}
	
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		ZaFrota outro = (ZaFrota) entidade;

		// Unsaved instances (null id) never compare equal here.
		if ( (id != null) && (outro.getId() != null) ) {
			return (id.equals(outro.getId()));
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the id's int value directly: id 7 gives 31 * 1 + 7 = 38, and every unsaved instance
		// gives 31.
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ZaFrota.class;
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
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}
}
