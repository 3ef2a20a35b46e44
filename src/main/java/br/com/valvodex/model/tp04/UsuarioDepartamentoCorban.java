/*
 * Maps CB_USR_DEP rows, each linking a user login string to one DepartamentoCorban. Three named
 * queries find these links by department id, by login, or by both. Each query needs its parameters
 * bound under the names loginUsuario and idDepartamentoCorban, and the constants give the names to
 * pass to createNamedQuery. Equality and hashing include the linked department object, so their
 * results also depend on DepartamentoCorban's own equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CB_USR_DEP")
@NamedQueries(value = { 
		@NamedQuery(name = UsuarioDepartamentoCorban.SQL_FIND_BY_ID_DEPARTAMENTO_CORBAN, 
					query = "select o from UsuarioDepartamentoCorban o where o.departamento.idDepartamento = :idDepartamentoCorban"), 

		@NamedQuery(name = UsuarioDepartamentoCorban.SQL_FIND_BY_LOGIN_USUAR,
				    query = "select o from UsuarioDepartamentoCorban o where o.descricaoUsuario = :loginUsuario"),
		@NamedQuery(name = UsuarioDepartamentoCorban.SQL_FIND_BY_ID_DEPARTAMENTO_AND_LOGIN_USUAR,
					query = "select o from UsuarioDepartamentoCorban o where o.descricaoUsuario = :loginUsuario and o.departamento.idDepartamento = :idDepartamentoCorban"
				   )})
public class UsuarioDepartamentoCorban implements Serializable {

	public static final String SQL_FIND_BY_ID_DEPARTAMENTO_CORBAN = 
			"UsuarioDepartamentoCorban.findByIdDepartamentoCorban";

	public static final String SQL_FIND_BY_LOGIN_USUAR = 
							   "UsuarioDepartamentoCorban.findByLoginUsuario";
	
	public static final String SQL_FIND_BY_ID_DEPARTAMENTO_AND_LOGIN_USUAR = 
			   "UsuarioDepartamentoCorban.findByIdDepLoginUsuar";

	private static final long serialVersionUID = 5247633191545310519L;
	
	@Id
	@GeneratedValue(generator = "Seq")
	@SequenceGenerator(name = "Seq", sequenceName = "SQ_CB_ID_USR_DEP", allocationSize = 1)
	@Column(name = "ID_USR_DEP", nullable = false)
	private Long idUsuarioDepartamento;
	
	// The login is what findByLoginUsuario matches with "=", so the lookup uses exactly the case
	// and spacing that were stored.
	@Column(name = "DS_USR", nullable = false)
	private String descricaoUsuario;
	
	// A required link joined on ID_DEPARTAMENTO; two of the three queries filter on this
	// association's id.
	@ManyToOne
	@JoinColumn(name = "ID_DEPARTAMENTO", referencedColumnName = "ID_DEPARTAMENTO", nullable = false)
	private DepartamentoCorban departamento;

	public Long getIdUsuarioDepartamento() {
		return idUsuarioDepartamento;
	}

	public void setIdUsuarioDepartamento(Long idUsuarioDepartamento) {
		this.idUsuarioDepartamento = idUsuarioDepartamento;
	}

	public String getDescricaoUsuario() {
		return descricaoUsuario;
	}

	public void setDescricaoUsuario(String descricaoUsuario) {
		this.descricaoUsuario = descricaoUsuario;
	}

	public DepartamentoCorban getDepartamento() {
		return departamento;
	}

	public void setDepartamento(DepartamentoCorban departamento) {
		this.departamento = departamento;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// This delegates to DepartamentoCorban.hashCode, so this hash changes whenever the
		// department's own hash changes.
		result = prime * result
				+ ((departamento == null) ? 0 : departamento.hashCode());
		result = prime
				* result
				+ ((descricaoUsuario == null) ? 0 : descricaoUsuario.hashCode());
		result = prime
				* result
				+ ((idUsuarioDepartamento == null) ? 0 : idUsuarioDepartamento
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UsuarioDepartamentoCorban other = (UsuarioDepartamentoCorban) obj;
		if (departamento == null) {
			if (other.departamento != null)
				return false;
		} else if (!departamento.equals(other.departamento))
			return false;
		if (descricaoUsuario == null) {
			if (other.descricaoUsuario != null)
				return false;
		} else if (!descricaoUsuario.equals(other.descricaoUsuario))
			return false;
		if (idUsuarioDepartamento == null) {
			if (other.idUsuarioDepartamento != null)
				return false;
		} else if (!idUsuarioDepartamento.equals(other.idUsuarioDepartamento))
			return false;
		return true;
	}

}
