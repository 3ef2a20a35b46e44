/*
 * Maps a row of INTERFACE_MASTER: text and date columns (nome, cpf, cargo, setor, dataNascimento
 * and others) tied to a required Pedido and an optional Funcionario. The id comes from sequence
 * SQINTMASTER at insert. The row has a lazily loaded list of InterfaceDetalhe whose keys point
 * back to it. Details are added in memory through addInterfacesDetalhe, but the link that reaches
 * the database lives in each detail's key, so a detail must be built with this master. Equality
 * compares ids once both exist, and identity lists funcionario and pedido.
 */
package br.com.valvodex.model.bol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.validator.constraints.Length;

@Entity
@SequenceGenerator( name = "SEQUENCE_INTERFACE_MASTER", sequenceName = "SQINTMASTER", allocationSize = 1 )
@Table(name = "INTERFACE_MASTER")
public class InterfaceMaster extends AbstractEntidade {

	private static final long serialVersionUID = -4986145551756506065L;

	@Column(name = "NM_CARGOF_INT", nullable = true, length = 30)
	@Length(max = 30)
	private String cargo;

	@Column(name = "CD_REGGER_INT", nullable = true, length = 15)
	@Length(max = 15)
	private String codigoRegGer;

	@Column(name = "CD_NUMCPF_INT", nullable = true, length = 11)
	@Length(max = 11)
	private String cpf;

	@Column(name = "DT_NASCIM_INT", nullable = true)
	@Temporal(TemporalType.DATE)
	private Calendar dataNascimento;

	@GeneratedValue(strategy = GenerationType.SEQUENCE,generator="SEQUENCE_INTERFACE_MASTER")
	@Id
	@Column(name = "ID_FUNCIO_INT", nullable = false)
	private Integer id;

	@Column(name = "NM_FUNCIO_INT", nullable = false, length = 50)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 50)
	private String nome;

	@Column(name = "NM_MAEFUN_INT", nullable = true, length = 50)
	@Length(max = 50)
	private String nomeMae;

	@Column(name = "QT_NRDIAS_INT", nullable = true)
	private Integer quantidadeDias;

	@Column(name = "CD_REGIST_INT", nullable = true, length = 15)
	@Length(max = 15)
	private String registro;

	@Column(name = "NM_SETORF_INT", nullable = true, length = 40)
	@Length(max = 40)
	private String setor;

	/**
	 * Inverse side: mappedBy points at the interfaceMaster inside InterfaceDetalheId, so changing
	 * this list alone writes nothing. SUBSELECT loads the details of all masters fetched by one
	 * query in a single extra query when the first list is touched.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "id.interfaceMaster")
	@Fetch( value = FetchMode.SUBSELECT )
	private final List<InterfaceDetalhe> interfacesDetalhe = new ArrayList<InterfaceDetalhe>();

    @ManyToOne
    @JoinColumn(name = "ID_FUNCIO_FUN", nullable = true)
	private Funcionario funcionario;

    @ManyToOne
    @NotNull
    @JoinColumn(name = "ID_PEDIDO_PED", nullable = false)
	private Pedido pedido;

	// JPA ONLY
	InterfaceMaster() {
	}

	public InterfaceMaster(Funcionario pFuncionario, Pedido pPedido) {
		// this() runs the empty no-arg constructor; the id stays null until the sequence fills it
		// on persist.
		this();
		this.funcionario = pFuncionario;
		this.pedido = pPedido;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return InterfaceMaster.class;
	}

	public String getCargo() {
		return this.cargo;
	}

	public String getCodigoRegGer() {
		return this.codigoRegGer;
	}

	public String getCpf() {
		return this.cpf;
	}

	public Calendar getDataNascimento() {
		return this.dataNascimento;
	}

	public Funcionario getFuncionario() {
		return this.funcionario;
	}

	public Integer getId() {
		return this.id;
	}

	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(this.funcionario, this.pedido);
	}

	public String getNome() {
		return this.nome;
	}

	public String getNomeMae() {
		return this.nomeMae;
	}

	public Pedido getPedido() {
		return this.pedido;
	}

	public Integer getQuantidadeDias() {
		return this.quantidadeDias;
	}

	public String getRegistro() {
		return this.registro;
	}

	public String getSetor() {
		return this.setor;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// id is null before persist and set from the sequence afterwards, so the hash of a new
		// instance changes when it is inserted.
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	public void setCargo(String pCargo) {
		this.cargo = pCargo;
	}

	public void setCodigoRegGer(String pCodigoRegGer) {
		this.codigoRegGer = pCodigoRegGer;
	}

	public void setCpf(String pCpf) {
		this.cpf = pCpf;
	}

	public void setDataNascimento(Calendar pDataNascimento) {
		this.dataNascimento = pDataNascimento;
	}

	public void setFuncionario(Funcionario pFuncionario) {
		this.funcionario = pFuncionario;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public void setNome(String pNome) {
		this.nome = pNome;
	}

	public void setNomeMae(String pNomeMae) {
		this.nomeMae = pNomeMae;
	}

	public void setPedido(Pedido pPedido) {
		this.pedido = pPedido;
	}

	public void setQuantidadeDias(Integer pQuantidadeDias) {
		this.quantidadeDias = pQuantidadeDias;
	}

	public void setRegistro(String pRegistro) {
		this.registro = pRegistro;
	}

	public void setSetor(String pSetor) {
		this.setor = pSetor;
	}

	////////////////////////////////////////
	//ATENÇÃO NÃO REMOVER OS METODOS SEGUIDOS
	////////////////////////////////////////

	public void addInterfacesDetalhe(InterfaceDetalhe pInterfaceDetalhe) {
		// A null argument is ignored rather than added.
		if( pInterfaceDetalhe != null ) {
			this.interfacesDetalhe.add(pInterfaceDetalhe);
		}
	}

	public List<InterfaceDetalhe> getInterfacesDetalhe() {
		// Returns the live list, so changes made by callers modify this entity's collection
		// directly.
		return this.interfacesDetalhe;
	}

	@Override
	protected boolean doEquals(AbstractEntidade pObject) {
		// The cast throws ClassCastException for any other subtype; ids are compared only when
		// both are already set.
		final Integer lId = ((InterfaceMaster) pObject).getId();
		if ( this.getId() != null && lId != null ) {
			return this.getId().equals(lId);
		}
		return true;
	}
 }
