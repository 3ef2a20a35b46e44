/*
 * JPA entity for USUARIO_POSPAGO holding a CPF, a release date, the id of the releasing user and
 * an active flag. The primary key comes from a database sequence. Because @Id sits on a field, JPA
 * reads and writes the fields directly, so the accessors placed above the fields do not take part
 * in the mapping.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "USUARIO_POSPAGO")
public class UsuarioPosPago implements Serializable{



	private static final long serialVersionUID = 1L;

	public Long getIdUsuarioPosPago() {
		return idUsuarioPosPago;
	}

	public void setIdUsuarioPosPago(Long idUsuarioPosPago) {
		this.idUsuarioPosPago = idUsuarioPosPago;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Date getDataLiberacao() {
		return dataLiberacao;
	}

	public void setDataLiberacao(Date dataLiberacao) {
		this.dataLiberacao = dataLiberacao;
	}

	public long getIsUsuarioLiberacao() {
		return isUsuarioLiberacao;
	}

	public void setIsUsuarioLiberacao(long isUsuarioLiberacao) {
		this.isUsuarioLiberacao = isUsuarioLiberacao;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	@Column(name = "fl_ativo")
	private String flagAtivo;
	
	
	/**
	 * allocationSize 1 makes every persist draw one value from SQ_ID_USUARIO_POSPAGO, so each id
	 * equals a sequence value. This only works if the sequence itself increments by 1.
	 */
	@Id
	@Column(name = "id_usuario_pospago",insertable = true)
	@GeneratedValue(generator="SEQ_ID_USUARIO_POSPAGO", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name="SEQ_ID_USUARIO_POSPAGO", sequenceName = "SQ_ID_USUARIO_POSPAGO", allocationSize = 1)
	private Long idUsuarioPosPago;
	

	

	@Column(name = "cpf")
	private String cpf;

	
	@Column(name = "dt_liberacao")
	private Date dataLiberacao;
	
	/**
	 * Primitive long, so a new instance carries 0 here until the setter is called.
	 */
	@Column (name = "id_usuario_liberacao")
	private long isUsuarioLiberacao;
	
	public UsuarioPosPago(){}




}
