/*
 * Maps a row of FUNCAO_PADRAO, keyed by idFuncao. Each row holds a description, a product flag, a
 * numeric code, a lazy link to one TipoTerminal, a lazy many-to-many list of InsumoServico stored
 * through a join table, and a lazy list of TerminalMenu rows that point back to it. Two named
 * queries load all rows or one row by key. Equality and hashing use the scalar fields and the
 * terminal type but neither list, so comparing instances never walks the collections, and clone
 * gives a shallow copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the FUNCAO_PADRAO database table.
 * 
 * 
 */
@Entity
@Table(name = "FUNCAO_PADRAO")
@NamedQueries({
	// Neither query orders its result; findByIdFuncao binds the named parameter idFuncao and,
	// since that is the primary key, yields at most one row.
	@NamedQuery(name = "FuncaoPadrao.findAll", query = "SELECT r FROM FuncaoPadrao r "),
	@NamedQuery(name = "FuncaoPadrao.findByIdFuncao", query = "SELECT r FROM FuncaoPadrao r WHERE r.idFuncao = :idFuncao")
	})
public class FuncaoPadrao implements Serializable, Cloneable {
	private static final long serialVersionUID = -8379820945206302844L;

	@Column(name = "DS_FUNCAO_FDF")
	private String descricao;

	// This side owns the link: adding or removing InsumoServico here changes
	// FUNCAO_PADRAO_INS_SERVICO, whose ID_FUNCAO_FDF holds this key and ID_INSSER_ISR the other.
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "FUNCAO_PADRAO_INS_SERVICO", inverseJoinColumns = {
			@JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSSER_ISR") }, joinColumns = {
					@JoinColumn(name = "ID_FUNCAO_FDF", referencedColumnName = "ID_FUNCAO_FDF") })
	private List<InsumoServico> listInsumoServico;

	@Column(name = "FL_PRODUT_FDF")
	private Character flagPossuiProduto;

	// Inverse side of the funcaoPadrao field in TerminalMenu; the foreign key is written from that
	// field, so changing only this list does not change the database.
	@OneToMany(mappedBy = "funcaoPadrao", fetch = FetchType.LAZY)
	private List<TerminalMenu> listTeminalMenu;

	@Column(name = "CD_FUNTER_FDF")
	private Long indiceVetorFuncoes;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_TIPTER_TTR", referencedColumnName = "ID_TIPTER_TTR")
	private TipoTerminal tipoTerminal;

	// Declared nullable = false and with no generator, so the key must be set, for example through
	// the one-argument constructor, before persisting.
	@Column(name = "ID_FUNCAO_FDF", nullable = false)
	@Id
	private Integer idFuncao;

	public FuncaoPadrao(Integer idFuncao) {
		super();
		this.idFuncao = idFuncao;
	}

	public FuncaoPadrao() {
		super();
	}

	public Integer getIdFuncao() {
		return idFuncao;
	}

	public void setIdFuncao(Integer idFuncao) {
		this.idFuncao = idFuncao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIndiceVetorFuncoes() {
		return indiceVetorFuncoes;
	}

	public void setIndiceVetorFuncoes(Long indiceVetorFuncoes) {
		this.indiceVetorFuncoes = indiceVetorFuncoes;
	}

	public Character getFlagPossuiProduto() {
		return flagPossuiProduto;
	}

	public void setFlagPossuiProduto(Character flagPossuiProduto) {
		this.flagPossuiProduto = flagPossuiProduto;
	}

	public TipoTerminal getTipoTerminal() {
		return tipoTerminal;
	}

	public void setTipoTerminal(TipoTerminal tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	public List<TerminalMenu> getListTeminalMenu() {
		return listTeminalMenu;
	}

	public void setListTeminalMenu(List<TerminalMenu> listTeminalMenu) {
		this.listTeminalMenu = listTeminalMenu;
	}

	public List<InsumoServico> getListInsumoServico() {
		return listInsumoServico;
	}

	public void setListInsumoServico(List<InsumoServico> listInsumoServico) {
		this.listInsumoServico = listInsumoServico;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.par.FuncaoPadrao[idFuncao=" + idFuncao + "]";
	}

	@Override
	public FuncaoPadrao clone() throws CloneNotSupportedException {
		// Object.clone copies each field reference, so the clone shares the same lists and
		// TipoTerminal as the original; because the class is Cloneable the declared exception is
		// not thrown here.
		return (FuncaoPadrao) super.clone();
	}

	@Override
	public int hashCode() {
		// Combines the same five fields that equals compares, so equal instances hash alike; for
		// example, two instances that differ only in listInsumoServico have the same hash and are
		// equal.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((flagPossuiProduto == null) ? 0 : flagPossuiProduto.hashCode());
		result = prime * result + ((idFuncao == null) ? 0 : idFuncao.hashCode());
		result = prime * result + ((indiceVetorFuncoes == null) ? 0 : indiceVetorFuncoes.hashCode());
		result = prime * result + ((tipoTerminal == null) ? 0 : tipoTerminal.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Only instances of exactly the same runtime class can compare equal, so a subclass
		// instance never equals a plain FuncaoPadrao even with matching fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		FuncaoPadrao other = (FuncaoPadrao) obj;
		if (descricao == null) {
			if (other.descricao != null) {
				return false;
			}
		} else if (!descricao.equals(other.descricao)) {
			return false;
		}
		if (flagPossuiProduto == null) {
			if (other.flagPossuiProduto != null) {
				return false;
			}
		} else if (!flagPossuiProduto.equals(other.flagPossuiProduto)) {
			return false;
		}
		if (idFuncao == null) {
			if (other.idFuncao != null) {
				return false;
			}
		} else if (!idFuncao.equals(other.idFuncao)) {
			return false;
		}
		if (indiceVetorFuncoes == null) {
			if (other.indiceVetorFuncoes != null) {
				return false;
			}
		} else if (!indiceVetorFuncoes.equals(other.indiceVetorFuncoes)) {
			return false;
		}
		if (tipoTerminal == null) {
			if (other.tipoTerminal != null) {
				return false;
			}
		} else if (!tipoTerminal.equals(other.tipoTerminal)) {
			return false;
		}
		return true;
	}
}
