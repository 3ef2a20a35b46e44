/*
 * Maps one row of table ZUUM_DADO_ADICIONAL to a JPA entity identified by idTransacaoItem, holding
 * cliente, cupom, distribuidor, telefone, tipoTerminal, the two NSU codes and the file sequence id
 * as plain values with accessors. Equality and hashing compare every mapped field except
 * idSequencialArquivo, so two instances with the same key but any other differing field are not
 * equal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZUUM_DADO_ADICIONAL")
public class ZUUMDadoAdicional implements Serializable {

	/**
	 * Kept fixed so serialized instances stay compatible across the field changes that Java
	 * serialization tolerates.
	 */
	private static final long serialVersionUID = 4245786557731973228L;
	
    @Column(name = "cd_cliente")
	private Long cliente;
    
    @Column(name = "ds_cupom")
	private String cupom;

	@Column(name = "cd_distribuidor")
	private Long distribuidor;
	

	/**
	 * Written only through setIdSequencialArquivo; the class offers no getter for it, and it takes
	 * no part in equals or hashCode.
	 */
	@Column(name = "ID_ZUUM_MOVIMENTO_ARQUIVO")
	private Long idSequencialArquivo;
	
	/**
	 * Primary key held as a primitive long, so an instance that was never given a key carries 0
	 * rather than null.
	 */
	@Column(name = "ID_TRAITE_TRI")
	@Id
	private long idTransacaoItem;
	
	@Column(name = "cd_nsu_host")
	private Long nsuHost;
	
	@Column(name = "cd_nsu_zuum")
	private Long nsuZuum;
	
	@Column(name = "ds_telefone")
	private String telefone;
	
	@Column(name = "cd_tipo_terminal")
	private Integer tipoTerminal;

	public long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public Long getNsuZuum() {
		return nsuZuum;
	}

	public void setNsuZuum(Long nsuZuum) {
		this.nsuZuum = nsuZuum;
	}

	public Long getNsuHost() {
		return nsuHost;
	}

	public void setNsuHost(Long nsuHost) {
		this.nsuHost = nsuHost;
	}

	public String getCupom() {
		return cupom;
	}

	public void setCupom(String cupom) {
		this.cupom = cupom;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public Long getDistribuidor() {
		return distribuidor;
	}

	public void setDistribuidor(Long distribuidor) {
		this.distribuidor = distribuidor;
	}

	public Long getCliente() {
		return cliente;
	}

	public void setCliente(Long cliente) {
		this.cliente = cliente;
	}

	public Integer getTipoTerminal() {
		return tipoTerminal;
	}

	public void setTipoTerminal(Integer tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	public void setIdSequencialArquivo(Long idSequencialArquivo) {		
		this.idSequencialArquivo = idSequencialArquivo;
	}
	
	@Override
	public int hashCode() {
		// Each field below folds into result as result times 31 plus that field's hash, with null
		// fields adding 0, so instances equal under equals always get equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cliente == null) ? 0 : cliente.hashCode());
		result = prime * result + ((cupom == null) ? 0 : cupom.hashCode());
		result = prime * result + ((distribuidor == null) ? 0 : distribuidor.hashCode());
		// Folds the 64-bit key into 32 bits by XOR of its high and low halves, e.g. key
		// 0x100000005 XOR 0x1 gives 0x100000004, whose int cast is 4.
		result = prime * result + (int) (idTransacaoItem ^ (idTransacaoItem >>> 32));
		result = prime * result + ((nsuHost == null) ? 0 : nsuHost.hashCode());
		result = prime * result + ((nsuZuum == null) ? 0 : nsuZuum.hashCode());
		result = prime * result + ((telefone == null) ? 0 : telefone.hashCode());
		result = prime * result + ((tipoTerminal == null) ? 0 : tipoTerminal.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass is never equal to an
		// instance of this class, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		ZUUMDadoAdicional other = (ZUUMDadoAdicional) obj;
		// Each nullable field matches when both sides are null or when equals holds; one null and
		// one non-null means the objects are unequal.
		if (cliente == null) {
			if (other.cliente != null)
				return false;
		} else if (!cliente.equals(other.cliente))
			return false;
		if (cupom == null) {
			if (other.cupom != null)
				return false;
		} else if (!cupom.equals(other.cupom))
			return false;
		if (distribuidor == null) {
			if (other.distribuidor != null)
				return false;
		} else if (!distribuidor.equals(other.distribuidor))
			return false;
		if (idTransacaoItem != other.idTransacaoItem)
			return false;

		if (nsuHost == null) {
			if (other.nsuHost != null)
				return false;
		} else if (!nsuHost.equals(other.nsuHost))
			return false;
		if (nsuZuum == null) {
			if (other.nsuZuum != null)
				return false;
		} else if (!nsuZuum.equals(other.nsuZuum))
			return false;
		if (telefone == null) {
			if (other.telefone != null)
				return false;
		} else if (!telefone.equals(other.telefone))
			return false;
		if (tipoTerminal == null) {
			if (other.tipoTerminal != null)
				return false;
		} else if (!tipoTerminal.equals(other.tipoTerminal))
			return false;
		return true;
	}
	
    

}
