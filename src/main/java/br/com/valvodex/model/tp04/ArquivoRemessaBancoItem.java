/*
 * Maps ARQUIVO_REMESSA_BANCO_ITEM, a row that ties one ArquivoRemessaBanco file to an
 * EnderecoBoletoGerado and a MovimentoBanco through three foreign-key columns. The key comes from
 * SQ_ID_AQRMIT_ARI, one value per insert. Each link is many-to-one, so one file, address or
 * movement can be shared by many items. Equality and hashing go through the linked objects as well
 * as the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ARQUIVO_REMESSA_BANCO_ITEM")
public class ArquivoRemessaBancoItem implements Serializable {
	
	private static final long serialVersionUID = -2808276741225274677L;
	
	@Column(name="ID_AQRMIT_ARI")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_AQRMIT_ARI")
	@SequenceGenerator(name = "SQ_ID_AQRMIT_ARI", sequenceName = "SQ_ID_AQRMIT_ARI", allocationSize = 1)
	@Id
	private Integer idArquivoRemessaBancoItem;
	
	/**
	 * Each of the three relations loads eagerly by JPA default, so reading an item also reads its
	 * address, its file and its movement.
	 */
	@JoinColumn(name="ID_ENBOGE_EGB")
	@ManyToOne
	private EnderecoBoletoGerado enderecoBoletoGerado;
	
	/**
	 * This is the same key column that ArquivoRemessaBanco declares as its own id.
	 */
	@JoinColumn(name="ID_AQRMBC_ARB")
	@ManyToOne
	private ArquivoRemessaBanco arquivoRemessaBanco;
	
	@JoinColumn(name="ID_MOVBAN_MVB")
	@ManyToOne
	private MovimentoBanco movimentoBanco;
	
	/**
	 * JPA needs this no-argument constructor to build instances from rows.
	 */
	public ArquivoRemessaBancoItem() {}

	public Integer getIdArquivoRemessaBancoItem() {
		return idArquivoRemessaBancoItem;
	}

	public void setIdArquivoRemessaBancoItem(Integer idArquivoRemessaBancoItem) {
		this.idArquivoRemessaBancoItem = idArquivoRemessaBancoItem;
	}

	public ArquivoRemessaBanco getArquivoRemessaBanco() {
		return arquivoRemessaBanco;
	}

	public void setArquivoRemessaBanco(ArquivoRemessaBanco arquivoRemessaBanco) {
		this.arquivoRemessaBanco = arquivoRemessaBanco;
	}

	public EnderecoBoletoGerado getEnderecoBoletoGerado() {
		return enderecoBoletoGerado;
	}

	public void setEnderecoBoletoGerado(EnderecoBoletoGerado enderecoBoletoGerado) {
		this.enderecoBoletoGerado = enderecoBoletoGerado;
	}
	
	public MovimentoBanco getMovimentoBanco() {
		return movimentoBanco;
	}

	public void setMovimentoBanco(MovimentoBanco movimentoBanco) {
		this.movimentoBanco = movimentoBanco;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((arquivoRemessaBanco == null) ? 0 : arquivoRemessaBanco.hashCode());
		result = prime * result + ((enderecoBoletoGerado == null) ? 0 : enderecoBoletoGerado.hashCode());
		result = prime * result + ((idArquivoRemessaBancoItem == null) ? 0 : idArquivoRemessaBancoItem.hashCode());
		result = prime * result + ((movimentoBanco == null) ? 0 : movimentoBanco.hashCode());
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
		ArquivoRemessaBancoItem other = (ArquivoRemessaBancoItem) obj;
		if (arquivoRemessaBanco == null) {
			if (other.arquivoRemessaBanco != null)
				return false;
		} else if (!arquivoRemessaBanco.equals(other.arquivoRemessaBanco))
			return false;
		if (enderecoBoletoGerado == null) {
			if (other.enderecoBoletoGerado != null)
				return false;
		} else if (!enderecoBoletoGerado.equals(other.enderecoBoletoGerado))
			return false;
		if (idArquivoRemessaBancoItem == null) {
			if (other.idArquivoRemessaBancoItem != null)
				return false;
		} else if (!idArquivoRemessaBancoItem.equals(other.idArquivoRemessaBancoItem))
			return false;
		if (movimentoBanco == null) {
			if (other.movimentoBanco != null)
				return false;
		} else if (!movimentoBanco.equals(other.movimentoBanco))
			return false;
		return true;
	}
	
}
