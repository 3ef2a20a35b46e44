/*
 * Composite key pairing a Funcionario with a ClienteNegocio. equals compares both references,
 * while hashCode also accepts null parts.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class FuncionarioClienteId implements Serializable {
	
	private static final long serialVersionUID = 4186798771445564314L;
	
	@JoinColumn(name = "ID_FUNCIO_FUN", nullable = false)
	@ManyToOne
	@NotNull
	private Funcionario funcionario;
	
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@ManyToOne
	@NotNull
	private ClienteNegocio clienteNegocio;
	
	public FuncionarioClienteId() {
	}
	
	public FuncionarioClienteId(ClienteNegocio clienteNegocio, Funcionario funcionario) {
		this.clienteNegocio = clienteNegocio;
		this.funcionario = funcionario;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires an exact class match, so only FuncionarioClienteId instances themselves compare
		// equal.
		if ((obj == null) || (obj.getClass().equals(FuncionarioClienteId.class) == false)) {
			return false;
		}
		FuncionarioClienteId chvObj = (FuncionarioClienteId) obj;
		// Both fields of the other key must be non-null here, because equals is called on them.
		if (chvObj.clienteNegocio.equals(clienteNegocio) && chvObj.funcionario.equals(funcionario)) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hashClienteNegocio = clienteNegocio == null ? 0 : clienteNegocio.hashCode();
		int hashFuncionario = funcionario == null ? 0 : funcionario.hashCode();
		// Example: a client hash of 3 and an employee hash of 5 give 3636 + 625 + 125 = 4386. With
		// both parts null, the result is 125.
		return hashClienteNegocio * 1212 + hashFuncionario * 125 + 125;
	}
	
	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}
	
	public Funcionario getFuncionario() {
		return funcionario;
	}
	
	@Override
	public String toString() {
		if ((funcionario != null) && (clienteNegocio != null)) {
			// Reaching the name requires the client's getCliente() to return a non-null value.
			return funcionario.getId() + ", " + funcionario.getCpf() + ", " + clienteNegocio.getCliente().getRazaoSocialNome();
		}
		return super.toString();
	}
}
