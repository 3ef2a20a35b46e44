/*
 * Flat projection of a FuncionarioCliente row that holds raw foreign-key ids instead of associated
 * entities, plus the registration number, active flag and admission date. The SqlResultSetMapping
 * lets native queries map result columns with these names directly onto instances. It keeps no
 * equality or hashing logic of its own.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

@Entity
@SqlResultSetMapping(name = "FuncionarioClienteDetalhe",
	entities = { 
				 @EntityResult(entityClass = FuncionarioClienteDetalhe.class) 
				} )
public class FuncionarioClienteDetalhe implements Serializable {

	private static final long serialVersionUID = 2447862122803036475L;
	
	// Identity is ID_FUNCIO_FUN alone, so within one persistence context, rows with the same
	// employee id resolve to the same instance even if ID_CLINEG_CNG differs.
	@Id
	@Column(name = "ID_FUNCIO_FUN")
	private Long idFuncionario;
	
	@Column(name = "ID_CLINEG_CNG")
	private Integer idClienteNegocio;
	
	@Column(name = "ID_CARGOS_CAR")
	private Integer idCargo;

	@Column(name = "ID_ENDERE_END")
	private Integer idEndereco;
	
	@Column(name = "ID_SETORS_SET")
	private Integer idSetor;
	
	@Column(name = "ID_TURNOS_TUR")
	private Integer idTurno;
	
	@Column(name = "CD_MATRIC_FCL", length = 15)
	private String matricula;
	
	// Uses the stringToBoolean definition declared on FuncionarioCliente with the same pt_BR
	// parameter, so both entities read the flag the same way.
	@Column(name = "FL_ATIVOS_FCL")
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean ativo;
	
	@Column(name = "DT_ADMISS_FCL")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataAdmissao;

	// Package-private no-arg constructor for the persistence provider; instances come from query
	// results.
	FuncionarioClienteDetalhe() {
		
	}

	public Integer getIdSetor() {
		return idSetor;
	}

	public Integer getIdTurno() {
		return idTurno;
	}

	public Long getIdFuncionario() {
		return idFuncionario;
	}

	public Integer getIdClienteNegocio() {
		return idClienteNegocio;
	}

	public Integer getIdCargo() {
		return idCargo;
	}

	public Integer getIdEndereco() {
		return idEndereco;
	}

	public String getMatricula() {
		return matricula;
	}

	public Calendar getDataAdmissao() {
		return dataAdmissao;
	}

	// Returns the raw Boolean, so unlike FuncionarioCliente.isAtivo, a null stays null.
	public Boolean getAtivo() {
		return ativo;
	}

	public void setIdSetor(Integer idSetor) {
		this.idSetor = idSetor;
	}

	public void setIdTurno(Integer idTurno) {
		this.idTurno = idTurno;
	}
	public void setIdFuncionario(Long idFuncionario) {
		this.idFuncionario = idFuncionario;
	}

	public void setIdClienteNegocio(Integer idClienteNegocio) {
		this.idClienteNegocio = idClienteNegocio;
	}

	public void setIdCargo(Integer idCargo) {
		this.idCargo = idCargo;
	}

	public void setIdEndereco(Integer idEndereco) {
		this.idEndereco = idEndereco;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public void setDataAdmissao(Calendar dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
	}

	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}
}
