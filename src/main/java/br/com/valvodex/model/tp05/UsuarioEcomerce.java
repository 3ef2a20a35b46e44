/*
 * Holds an e-commerce user row read by native SQL: BUSCA selects the six mapped columns and BY_CPF
 * is appended to it to keep only active users with a given CPF, passed as one positional
 * parameter. The phone getters turn null into an empty string, so the formatted phone never
 * contains "null". Equality and hash use phone, CPF, DDD, email and id, leaving the name out.
 */
package br.com.valvodex.model.tp05;

import br.com.solsaza.util.BinaryConverter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(       
	    name="UsuarioEcomerce", 
	    entities = @EntityResult(entityClass=UsuarioEcomerce.class)) 

public class UsuarioEcomerce {

	public static String BUSCA = " SELECT usu.id_ecomerce_usuario \n ,usu.nm_usuario\n ,usu.ds_email\n ,usu.ds_ddd_celular\n ,usu.ds_celular\n ,usu.cd_numcpf\n FROM ecomerce_usuario usu ";
	/**
	 * Starts with a newline so it can be concatenated straight after BUSCA, as in BUSCA + BY_CPF.
	 */
	public static String BY_CPF = "\n where usu.FL_ATIVO='S' and usu.cd_numcpf=?";
	
	@Id
	@Column(name="id_ecomerce_usuario")
	private long idUsuario;
	
	@Column(name="ds_email")
	private String email;
	
	@Column(name="ds_ddd_celular")
	private String ddd;
	
	@Column(name="ds_celular")
	private String celular;
	
	@Column(name="cd_numcpf")
	private String cpf;
	
	@Column(name="nm_usuario")
	private String nomeUsuario;

	public long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDdd() {
		return ddd==null?"":ddd;
	}

	public void setDdd(String ddd) {
		this.ddd = ddd;
	}

	public String getCelular() {
		return celular==null?"":celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	/**
	 * Example: ddd "11" and celular "912345678" give "(11)912345678"; both null give "()".
	 */
	public String getCelularCompleto() {
		return "("+getDdd()+")"+getCelular();
	}
	
	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getNomeUsuario() {
		return nomeUsuario;
	}

	public void setNomeUsuario(String nomeUsuario) {
		this.nomeUsuario = nomeUsuario;
	}

	/**
	 * Uses the same fields as equals, so equal users hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((celular == null) ? 0 : celular.hashCode());
		result = prime * result + ((cpf == null) ? 0 : cpf.hashCode());
		result = prime * result + ((ddd == null) ? 0 : ddd.hashCode());
		result = prime * result + ((email == null) ? 0 : email.hashCode());
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves.
		result = prime * result + (int) (idUsuario ^ (idUsuario >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The getClass comparison means a subclass instance never equals a plain UsuarioEcomerce.
		if (getClass() != obj.getClass())
			return false;
		UsuarioEcomerce other = (UsuarioEcomerce) obj;
		if (celular == null) {
			if (other.celular != null)
				return false;
		} else if (!celular.equals(other.celular))
			return false;
		if (cpf == null) {
			if (other.cpf != null)
				return false;
		} else if (!cpf.equals(other.cpf))
			return false;
		if (ddd == null) {
			if (other.ddd != null)
				return false;
		} else if (!ddd.equals(other.ddd))
			return false;
		if (email == null) {
			if (other.email != null)
				return false;
		} else if (!email.equals(other.email))
			return false;
		if (idUsuario != other.idUsuario)
			return false;
		return true;
	}

	public static void main(String[] args) {
		BinaryConverter c = new BinaryConverter(BinaryConverter.ByteOrder.LITTLE_ENDIAN);
		byte[] node = new byte[4];
		c.putInt(-1409848250, node, 0);
		System.out.println(c.getLong(node, 0));
	}
}
