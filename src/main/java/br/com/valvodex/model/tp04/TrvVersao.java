/*
 * Maps one TRV_VERSAO row as a JPA entity with a large text column, a start date, string flags and
 * a URL. The list.trvVersao named query loads every row. This entity is the inverse side of a
 * one-to-many to TrvVersaoLojaEndereco, whose trvVersao field owns the link. equals and hashCode
 * compare the scalar fields rather than the key alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@NamedQueries({@NamedQuery(name ="list.trvVersao", query ="SELECT OBJECT(o) FROM TrvVersao o ORDER BY o.idVersao")})
@Table(name = "TRV_VERSAO")
public class TrvVersao implements Serializable {

	private static final long serialVersionUID = 1L;

	// Integer key with no generator, so the caller assigns it before persisting.
	@Id
	@Column(name = "ID_VERSAO_TRV")
	private Integer idVersao;
	
	// @Lob maps this String to a character large-object column.
	@Lob
	@Column(name = "DS_MODIFI_TRV")
	private String modificacao;
	
	@Column(name = "DT_INICIO_TRV")
    private Date dataInicio;
    
    @Column(name = "FL_OBRIGA_TRV")
    private String obrigatorio;
    
    @Column(name = "DS_URLVER_TRV")
    private String url;
    
    // mappedBy makes this the inverse side, so adding to this list alone writes no ID_VERSAO_TRV
    // value; the link is stored from TrvVersaoLojaEndereco.setIdVersaoTrv. The list starts empty,
    // so the getter returns null only after a null is set.
    @OneToMany(mappedBy = "trvVersao")
    private List<TrvVersaoLojaEndereco> trvVersaoLojaEnderecoCollection = new ArrayList<TrvVersaoLojaEndereco>();
    
    @Column(name = "FL_ATIVOT_TRV")
    private String ativo;

	public Integer getIdVersao() {
		return idVersao;
	}

	public void setIdVersao(Integer idVersao) {
		this.idVersao = idVersao;
	}

	public String getModificacao() {
		return modificacao;
	}

	public void setModificacao(String modificacao) {
		this.modificacao = modificacao;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public String getObrigatorio() {
		return obrigatorio;
	}

	public void setObrigatorio(String obrigatorio) {
		this.obrigatorio = obrigatorio;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	/**
	 * @return the trvVersaoLojaEnderecoCollection
	 */
	public List<TrvVersaoLojaEndereco> getTrvVersaoLojaEnderecoCollection() {
		// Returns the held list itself, so changes made by a caller alter this entity's
		// collection.
		return trvVersaoLojaEnderecoCollection;
	}

	/**
	 * @param trvVersaoLojaEnderecoCollection the trvVersaoLojaEnderecoCollection to set
	 */
	public void setTrvVersaoLojaEnderecoCollection(List<TrvVersaoLojaEndereco> trvVersaoLojaEnderecoCollection) {
		this.trvVersaoLojaEnderecoCollection = trvVersaoLojaEnderecoCollection;
	}

	@Override
	public int hashCode() {
		// Same fields as equals; the collection is left out because its elements hash back to this version
		final int prime = 31;
		int result = 1;
		// url is also left out of both methods, so two versions that differ only in URL are equal
		// and hash alike.
		result = prime * result + ((ativo == null) ? 0 : ativo.hashCode());
		result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result + ((idVersao == null) ? 0 : idVersao.hashCode());
		result = prime * result + ((modificacao == null) ? 0 : modificacao.hashCode());
		result = prime * result + ((obrigatorio == null) ? 0 : obrigatorio.hashCode());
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
		TrvVersao other = (TrvVersao) obj;
		// Besides idVersao, every content field must match, so two unsaved versions with identical
		// fields are equal. Changing any of these fields after the version is added to a
		// hash-based set breaks lookups.
		if (ativo == null) {
			if (other.ativo != null)
				return false;
		} else if (!ativo.equals(other.ativo))
			return false;
		if (dataInicio == null) {
			if (other.dataInicio != null)
				return false;
		} else if (!dataInicio.equals(other.dataInicio))
			return false;
		if (idVersao == null) {
			if (other.idVersao != null)
				return false;
		} else if (!idVersao.equals(other.idVersao))
			return false;
		if (modificacao == null) {
			if (other.modificacao != null)
				return false;
		} else if (!modificacao.equals(other.modificacao))
			return false;
		if (obrigatorio == null) {
			if (other.obrigatorio != null)
				return false;
		} else if (!obrigatorio.equals(other.obrigatorio))
			return false;
		return true;
	}
	
	

}
