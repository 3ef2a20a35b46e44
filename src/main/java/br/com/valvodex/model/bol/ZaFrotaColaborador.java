/*
 * JPA entity for a ZA_FROTA_COLABORADOR row: a name, cpfColaborador, optional e-mail, active flag
 * and registration timestamp, optionally linked to a Funcionario and to an idEcomerceUsuario
 * number. Ids come from the SQ_ID_ZA_FROTA_COLABORADOR sequence one at a time. hashCode uses only
 * the id, and getIdentidade adds the name. The class also registers the stringToBoolean type,
 * which maps character flag columns to booleans.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@SequenceGenerator(name = "SQ_ID_ZA_FROTA_COLABORADOR", sequenceName = "SQ_ID_ZA_FROTA_COLABORADOR", allocationSize = 1)
@Table(name = "ZA_FROTA_COLABORADOR")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
@SqlResultSetMapping(name = "ZaFrotaColaborador", entities = @EntityResult(entityClass = ZaFrotaColaborador.class))
public class ZaFrotaColaborador extends AbstractEntidade {

	private static final long serialVersionUID = 6545633347646942316L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ZA_FROTA_COLABORADOR")
	@Column(name = "ID_ZA_FROTA_COLABORADOR", nullable = false, updatable = false)
	@NotNull
	private Integer id;
	
	@Column(name = "ID_ECOMERCE_USUARIO")
	private Long idEcomerceUsuario;
	
	/**
	 * The join column allows null, so a row may exist with no Funcionario.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_FUNCIO_FUN")
	private Funcionario funcionario;
	
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 70)
	@Column(name = "DS_NOMECOLABORADOR", nullable = false, length = 70)
	private String nomeColaborador;
	
	/**
	 * Stored as a pt_BR character flag and converted through stringToBoolean.
	 */
	@NotNull
	@Type(type="stringToBoolean", parameters={@Parameter(name="flagLanguage", value="pt_BR")})
	@Column(name = "FL_ATIVO")
	private boolean ativo;
	
	/**
	 * Calendar carries the date and the time of day, stored in a timestamp column.
	 */
	@NotNull
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DATA_CADASTRO")
	private Calendar dataCadastro;
	
	/**
	 * Validation requires this value and limits it to 15 characters, while the column itself
	 * permits null.
	 */
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 15)
	@Column(name = "CD_NUMCPF", length = 15)
	private String cpfColaborador;
	
	@Length(max = 70)
	@Column(name = "DS_EMAIL", length = 70)
	private String emailColaborador;

	ZaFrotaColaborador() {
	}
	
	/**
	 * Sets only the Funcionario. nomeColaborador, cpfColaborador and dataCadastro stay null and
	 * must be set before validation passes.
	 */
	public ZaFrotaColaborador(Funcionario funcionario) {
		super();
		this.funcionario = funcionario;
	}
	
	public ZaFrotaColaborador(String nomeColaborador, boolean ativo, Calendar dataCadastro, String cpfColaborador,
			String emailColaborador, Funcionario funcionario) {
		super();
		this.nomeColaborador = nomeColaborador;
		this.ativo = ativo;
		this.dataCadastro = dataCadastro;
		this.cpfColaborador = cpfColaborador;
		this.emailColaborador = emailColaborador;
		this.funcionario = funcionario;
	}

	@Override
	public int hashCode() {
		// Depends on the id alone: id 12 gives 31 + 12 = 43, and every unsaved instance gives 31.
		// An instance added to a HashSet before it is persisted changes its hash once the id is
		// assigned.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ZaFrotaColaborador.class;
	}
	
	/**
	 * Dereferences funcionario, so it needs a linked Funcionario and throws NullPointerException
	 * without one.
	 */
	public Long getIdFuncionario() {
		return this.funcionario.getId();		
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Override
	public List<?> getIdentidade() {
		// An unsaved instance yields ["null", name], because String.valueOf prints a null id as
		// "null".
		return Arrays.asList(String.valueOf(this.id), this.nomeColaborador);
	}

	public String getNomeColaborador() {
		return nomeColaborador;
	}

	public boolean isAtivo() {
		return ativo;
	}

	public Calendar getDataCadastro() {
		return dataCadastro;
	}

	public Long getIdEcomerceUsuario() {
		return idEcomerceUsuario;
	}

	public String getCpfColaborador() {
		return cpfColaborador;
	}

	public String getEmailColaborador() {
		return emailColaborador;
	}

	public void setNomeColaborador(String nomeColaborador) {
		this.nomeColaborador = nomeColaborador;
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}

	public void setDataCadastro(Calendar dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public void setIdEcomerceUsuario(Long idEcomerceUsuario) {
		this.idEcomerceUsuario = idEcomerceUsuario;
	}

	public void setCpfColaborador(String cpfColaborador) {
		this.cpfColaborador = cpfColaborador;
	}

	public void setEmailColaborador(String emailColaborador) {
		this.emailColaborador = emailColaborador;
	}
	
	public Funcionario getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(Funcionario funcionario) {
		this.funcionario = funcionario;
	}
	
}
