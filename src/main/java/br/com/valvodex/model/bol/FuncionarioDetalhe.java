/*
 * Holds one flat row of employee details and rebuilds domain objects from it on demand. Personal,
 * job, department and address values are read as plain columns. getFuncionario,
 * getFuncionarioCliente, getCargo, getDepartamento and getEndereco each create a new object from
 * those columns on every call. Each stores that object in its transient field before returning it.
 * Edits made to a returned object do not flow back into the columns here, so a change has to be
 * made on the flat fields and the getter called again.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

/**
 * The result-set mapping lets a native query return instances of this class directly. Since no
 * column is named, each column is matched by its field name under the default naming. The
 * stringToBoolean type is registered here for the status field.
 */
@Entity
@SqlResultSetMapping(
		name = "FuncionarioDetalhe",
		entities = {
			@EntityResult(entityClass = FuncionarioDetalhe.class)
		}
)
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class FuncionarioDetalhe implements Serializable {
    
	private static final long serialVersionUID = 2447862122803036475L;

	// Serves as the entity identifier, so within one persistence context two rows with the same
	// idFuncionario resolve to the same instance.
	@Id
    @NotNull
    @Column(nullable = false)
	private Integer idFuncionario;

	@NotNull
    @Column(nullable = false)
    private String nomeFuncionario;
            
    // The personal columns from here down to dtNascimento are optional, and getFuncionario copies
    // all of them into a Funcionario.
    @Column
    private String cpf;
    
    @Column
    private String nomeMae;
    
    @Column
    private String nomePai;
    
    @Column
    private String rg;
    
    @Column
    private String ufRg;
    
    @Column
    private String digRg;

    @Column
    private LocalDate dtEmissaoRg;

    @Column
    private String orgaoEmissor;
    
    @Column
	private String dddCel;
    
    @Column
    private String celular;
    
    @Column
    private String email;
    
    @Column
    private Character sexo;
    
    @Column
    private Character estadoCivil;

    @Column
    private LocalDate dtNascimento;
    
    // The transient fields below are not read from the query. Each is filled only when its
    // matching getter builds a new object.
    @Transient
    private Funcionario funcionario;
    
    @Transient
    private Endereco endereco;
    
    @Transient
    private Cargo cargo;
    
    @Transient
    private Departamento departamento;
    
    @Transient
    private Turno turno;
    
    @Transient
    private FuncionarioCliente funcionarioCliente;
    
    @Column
    private String matricula;
            
    // The job, department and address ids and names are required, because getCargo,
    // getDepartamento and getEndereco build their objects from them.
    @Column(nullable = false)
    @NotNull
    private Integer idCargo;
             
    @Column(nullable = false)
    @NotNull
    private String descCargo;
    
    @Column(nullable = false)
    @NotNull
    private Integer idDepartamento;
    
    @Column(nullable = false)
    @NotNull
    private String descDepartamento;
    
    @Column(nullable = false)
    @NotNull
    private Integer idEndereco;
    
    @Column
    private String logradouro;
    
    @Column(nullable = false)
    @NotNull
    private String numeroEnd;
    
    @Column
    private String complemento;
    
    @Column(nullable = false)
    @NotNull
    private String numeroCep;
    
    @Column
    private String bairro;
    
    @Column
    private String cidade;
    
    @Column
    private String estado;
        
    // Not part of the query result. It keeps whatever value setTipoFuncionario last gave it, or
    // null.
    @Transient
    private String tipoFuncionario;
    
    @Column(nullable = false)
    @NotNull
    private Integer idEnderecoTipo;
    
    @Column(nullable = false)
    @NotNull
    private String tipoLogradouro;
    
    // Converted by CharToBooleanType with the pt_BR flag language. Being primitive, it defaults to
    // false until it is set or loaded.
    @Column
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private boolean status;
    
    // Narrows the Long id with intValue, which keeps only the low 32 bits. For example, 5 stays 5,
    // but 4294967301 (2^32 + 5) also becomes 5. A null id leaves idFuncionario null.
    public FuncionarioDetalhe(final Long id) {
        this.idFuncionario = (id != null) ? id.intValue() : null;
    }
    
    // No-argument constructor used by the JPA provider to instantiate rows.
    FuncionarioDetalhe() {}

	// Builds a fresh Funcionario from the personal columns and widens idFuncionario back to a
	// Long. idFuncionario must be non-null here, or intValue throws a NullPointerException.
	// Matricula, job, address and status values are not copied.
	public Funcionario getFuncionario() {
		this.funcionario = new Funcionario();
		this.funcionario.setId(new Long(this.idFuncionario.intValue()));
		this.funcionario.setNome(nomeFuncionario);
		this.funcionario.setDataNascimento(dtNascimento);
		this.funcionario.setSexo(sexo);
		this.funcionario.setEstadoCivil(estadoCivil);
		this.funcionario.setCpf(cpf);
		this.funcionario.setNomeDaMae(nomeMae);
		this.funcionario.setNomeDoPai(nomePai);
		this.funcionario.setRg(rg);
		this.funcionario.setUfEmissao(ufRg);
		this.funcionario.setDigitoRg(digRg);
		this.funcionario.setDataEmissaoRg(dtEmissaoRg);
		this.funcionario.setEmissorRg(orgaoEmissor);
		this.funcionario.setDddCel(dddCel);
		this.funcionario.setNumeroCel(celular);
		this.funcionario.setEmail(email);
		
		return funcionario;
	}

	// Carries only matricula and the status flag. Any other FuncionarioCliente field keeps
	// whatever its no-argument constructor leaves.
	public FuncionarioCliente getFuncionarioCliente() {
		this.funcionarioCliente = new FuncionarioCliente();
		this.funcionarioCliente.setMatricula(matricula);
		this.funcionarioCliente.setAtivo(status);
		
		return funcionarioCliente;
	}
	
	// Wraps idCargo in a CargoId key instead of setting it directly on the Cargo, then adds the
	// description.
	public Cargo getCargo() {
		this.cargo = new Cargo();
		CargoId id = new CargoId();
		id.setIdentificador(idCargo);
		this.cargo.setId(id);
		this.cargo.setDescricao(descCargo);
		
		return cargo;
	}

	public Turno getTurno() {
		this.turno = new Turno();
		
		return turno;
	}	

	// Department id and name come straight from the two department columns.
	public Departamento getDepartamento() {
		this.departamento = new Departamento();
		this.departamento.setId(idDepartamento);
		this.departamento.setNome(descDepartamento);
		
		return departamento;
	}	
	
	// Assembles the Endereco in three parts: its own id, number and complement; an EnderecoTipo
	// holding only idEnderecoTipo; and a Cep built from numeroCep with the street type, street
	// name, neighbourhood, city and state columns.
	public Endereco getEndereco() {
		this.endereco = new Endereco();
		this.endereco.setId(idEndereco);
		this.endereco.setNumero(numeroEnd);
		this.endereco.setComplemento(complemento);
		
		EnderecoTipo enderecoTipo = new EnderecoTipo();
		enderecoTipo.setId(idEnderecoTipo);
		
		this.endereco.setEnderecoTipo(enderecoTipo);
		
		Cep cep = new Cep(numeroCep);
		cep.setTipoLogradouro(tipoLogradouro);
		cep.setNomeLogradouro(logradouro);
		// The single bairro column fills both the initial and the final neighbourhood of the Cep.
		cep.setBairroInicial(bairro);
		cep.setBairroFinal(bairro);
		cep.setCidade(cidade);
		cep.setEstado(estado);
		
		this.endereco.setCep(cep);
		
		return endereco;
	}
	
	public String getNomeFuncionario() {
		return nomeFuncionario;
	}
	
	public String getCpf() {
		return cpf;
	}
	
	public String getNomeMae() {
		return nomeMae;
	}
	
	public String getNomePai() {
		return nomePai;
	}
	
	public String getRg() {
		return rg;
	}
	
	public String getDigRg() {
		return digRg;
	}
	
	public String getOrgaoEmissor() {
		return orgaoEmissor;
	}
	
	public String getDddCel() {
		return dddCel;
	}
	
	public String getCelular() {
		return celular;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getMatricula() {
		return matricula;
	}
	
	public Integer getIdCargo() {
		return idCargo;
	}
	
	public String getDescCargo() {
		return descCargo;
	}
	
	public Integer getIdDepartamento() {
		return idDepartamento;
	}
	
	public String getDescDepartamento() {
		return descDepartamento;
	}
	
	public Integer getIdEndereco() {
		return idEndereco;
	}
	
	public String getLogradouro() {
		return logradouro;
	}
	
	public String getNumeroEnd() {
		return numeroEnd;
	}
	
	public String getComplemento() {
		return complemento;
	}
	
	public String getNumeroCep() {
		return numeroCep;
	}
	
	public String getBairro() {
		return bairro;
	}
	
	public String getCidade() {
		return cidade;
	}
	
	public String getEstado() {
		return estado;
	}
	
	public void setNomeFuncionario(String nomeFuncionario) {
		this.nomeFuncionario = nomeFuncionario;
	}
	
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public void setNomePai(String nomePai) {
		this.nomePai = nomePai;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public void setDigRg(String digRg) {
		this.digRg = digRg;
	}

	public void setOrgaoEmissor(String orgaoEmissor) {
		this.orgaoEmissor = orgaoEmissor;
	}

	public void setDddCel(String dddCel) {
		this.dddCel = dddCel;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public void setIdCargo(Integer idCargo) {
		this.idCargo = idCargo;
	}

	public void setDescCargo(String descCargo) {
		this.descCargo = descCargo;
	}

	public void setIdDepartamento(Integer idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public void setDescDepartamento(String descDepartamento) {
		this.descDepartamento = descDepartamento;
	}

	public void setIdEndereco(Integer idEndereco) {
		this.idEndereco = idEndereco;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public void setNumeroEnd(String numeroEnd) {
		this.numeroEnd = numeroEnd;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public void setNumeroCep(String numeroCep) {
		this.numeroCep = numeroCep;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public LocalDate getDtNascimento() {
		return dtNascimento;
	}

	public void setDtNascimento(LocalDate dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public Integer getIdEnderecoTipo() {
		return idEnderecoTipo;
	}

	public void setIdEnderecoTipo(Integer idEnderecoTipo) {
		this.idEnderecoTipo = idEnderecoTipo;
	}

	public Integer getIdFuncionario() {
		return idFuncionario;
	}

	public void setIdFuncionario(Integer idFuncionario) {
		this.idFuncionario = idFuncionario;
	}

	public Character getSexo() {
		return sexo;
	}

	public Character getEstadoCivil() {
		return estadoCivil;
	}

	public void setSexo(Character sexo) {
		this.sexo = sexo;
	}

	public void setEstadoCivil(Character estadoCivil) {
		this.estadoCivil = estadoCivil;
	}

	public String getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setTipoLogradouro(String tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	public String getUfRg() {
		return ufRg;
	}

	// Exposed as getStatus rather than isStatus. getFuncionarioCliente passes this same value on
	// as the ativo flag.
	public boolean getStatus() {
		return status;
	}

	public void setUfRg(String ufRg) {
		this.ufRg = ufRg;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public LocalDate getDtEmissaoRg() {
		return dtEmissaoRg;
	}

	public void setDtEmissaoRg(LocalDate dtEmissaoRg) {
		this.dtEmissaoRg = dtEmissaoRg;
	}

	public String getTipoFuncionario() {
		return tipoFuncionario;
	}

	public void setTipoFuncionario(String tipoFuncionario) {
		this.tipoFuncionario = tipoFuncionario;
	}
}
