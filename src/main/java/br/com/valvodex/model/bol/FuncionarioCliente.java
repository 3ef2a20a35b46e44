/*
 * Links a Funcionario to a ClienteNegocio through a composite key and holds the employment data
 * for that pair. That data covers address, active flag, registration number, admission date, and
 * the Cargo, Setor and Turno looked up within the same client. The key object must be set, through
 * the two-argument constructor or setId, before the delegating getters, doEquals or getIdentidade
 * are used. Address, cargo, setor and turno load eagerly.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Registers the stringToBoolean name for CharToBooleanType. FuncionarioClienteDetalhe refers to
 * the same name for its active flag.
 */
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
@Entity
@Table(name = "FUNCIONARIO_CLIENTE")
public class FuncionarioCliente extends AbstractEntidade {
	
	private static final long serialVersionUID = -3484724270018618717L;
	
	@EmbeddedId
	private FuncionarioClienteId id;
	
	@JoinColumn(name = "ID_ENDERE_END")
	@ManyToOne(fetch = FetchType.EAGER)
	@NotNull
	private Endereco endereco;
	
	/**
	 * The pt_BR parameter is handed to CharToBooleanType, which performs the conversion between
	 * the column and Boolean.
	 */
	@Column(name = "FL_ATIVOS_FCL")
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean ativo;
	
	@Column(name = "CD_MATRIC_FCL", length = 15)
	@Length(max = 15)
	private String matricula;
	
	/**
	 * Both columns are read-only through this association. ID_CLINEG_CNG is written by the
	 * embedded key, and the Cargo is resolved from the client together with ID_CARGOS_CAR. Setor
	 * and turno follow the same pattern.
	 */
	@JoinColumns({
			@JoinColumn(name = "ID_CLINEG_CNG", insertable = false, updatable = false),
			@JoinColumn(name = "ID_CARGOS_CAR", insertable = false, updatable = false),
	})
	@ManyToOne(fetch = FetchType.EAGER)
	@NotNull
	private Cargo cargo;
	
	@JoinColumns({
			@JoinColumn(name = "ID_CLINEG_CNG", insertable = false, updatable = false),
			@JoinColumn(name = "ID_SETORS_SET", insertable = false, updatable = false),
	})
	@ManyToOne(fetch = FetchType.EAGER)
	@NotNull
	private Setor setor;
	
	@JoinColumns({
			@JoinColumn(name = "ID_CLINEG_CNG", insertable = false, updatable = false),
			@JoinColumn(name = "ID_TURNOS_TUR", insertable = false, updatable = false),
	})
	@ManyToOne(fetch = FetchType.EAGER)
	private Turno turno;
	
	@Column(name = "DT_ADMISS_FCL")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataAdmissao;
	
	/**
	 * Throws NullPointerException if the entity was built with the no-arg constructor and setId
	 * was never called.
	 */
	public Funcionario getFuncionario() {
		return id.getFuncionario();
	}
	
	public ClienteNegocio getClienteNegocio() {
		return id.getClienteNegocio();
	}
	
	public FuncionarioCliente() {
	}
	
	public FuncionarioCliente(ClienteNegocio clienteNegocio, Funcionario funcionario) {
		id = new FuncionarioClienteId(clienteNegocio, funcionario);
	}
	
	@Override
	protected boolean doEquals(AbstractEntidade obj) {
		FuncionarioCliente funcionarioCliente = (FuncionarioCliente) obj;
		// Delegates to FuncionarioClienteId.equals, which compares both the client and the
		// employee.
		return id.equals(funcionarioCliente.id);
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return FuncionarioCliente.class;
	}
	
	@Override
	public List<?> getIdentidade() {
		// A one-element, fixed-size list holding the key's text form. That text is the employee
		// id, the CPF and the client's getRazaoSocialNome value, or the default Object text when
		// either part is missing.
		List<Object> lista = Arrays.asList(id.toString());
		return lista;
	}
	
	public FuncionarioClienteId getId() {
		return id;
	}
	
	/**
	 * Builds a new key object rather than changing the current one.
	 */
	public void setId(ClienteNegocio clienteNegocio, Funcionario funcionario) {
		id = new FuncionarioClienteId(clienteNegocio, funcionario);
	}
	
	public Endereco getEndereco() {
		return endereco;
	}
	
	public void setEndereco(Endereco endereco) {
		this.endereco = endereco;
	}
	
	public String getMatricula() {
		return matricula;
	}
	
	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}
	
	public Calendar getDataAdmissao() {
		return dataAdmissao;
	}
	
	public void setDataAdmissao(Calendar dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
	}
	
	@Override
	public int hashCode() {
		// Does not consult the base class: it returns the key's hash, or 0 when no key is set.
		return id == null ? 0 : id.hashCode();
	}
	
	public boolean isAtivo() {
		// A null flag reads as inactive.
		return ativo == null ? false : ativo;
	}
	
	public Character getAtivo() {
		// Returns 'S' when active and 'N' otherwise, including when the stored flag is null.
		return isAtivo() ? new Character('S') : new Character('N');
	}
	
	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}
	
	public Setor getSetor() {
		return setor;
	}
	
	public Cargo getCargo() {
		return cargo;
	}
	
	public Turno getTurno() {
		return turno;
	}
	
	public void setSetor(Setor setor) {
		this.setor = setor;
	}
	
	public void setCargo(Cargo cargo) {
		this.cargo = cargo;
	}
	
	public void setTurno(Turno turno) {
		this.turno = turno;
	}
}
