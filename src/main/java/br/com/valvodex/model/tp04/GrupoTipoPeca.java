/*
 * Maps GRUPO_TIPO_PECA to an entity with a description, an id and the TipoPeca rows that reference
 * it through grupoTipoPeca. Equality and hashing rest on the id alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="GRUPO_TIPO_PECA")
public class GrupoTipoPeca implements Serializable {

      @Transient
      private static final long serialVersionUID = -8292876381151725629L;
      
      @Column(name = "NM_GRPTPE_GTP",nullable = false )
      private String descricao;

      /**
       * No generator is declared, so the caller must set the id before the entity is persisted.
       */
      @Id
      @Column(name = "ID_GRPTPE_GTP",nullable = false )
      private Integer idGrupoTipoPeca;
      
      /**
       * Lazy and inverse: the list is fetched on first access, and the TipoPeca side holds the
       * foreign key.
       */
      @OneToMany(fetch = FetchType.LAZY,mappedBy="grupoTipoPeca")
      private List<TipoPeca> tipoPecaCollection;

      /**
       * @return the descricao
       */
      public String getDescricao() {
            return this.descricao;
      }

      /**
       * @return the idGrupoTipoPeca
       */
      public Integer getIdGrupoTipoPeca() {
            return this.idGrupoTipoPeca;
      }

      /**
       * @param descricao
       *              the descricao to set
       */
      public void setDescricao(final String descricao) {
            this.descricao = descricao;
      }

      /**
       * @param idGrupoTipoPeca
       *              the idGrupoTipoPeca to set
       */
      public void setIdGrupoTipoPeca(final Integer idGrupoTipoPeca) {
            this.idGrupoTipoPeca = idGrupoTipoPeca;
      }

	public List<TipoPeca> getTipoPecaCollection() {
		return tipoPecaCollection;
	}

	public void setTipoPecaCollection(List<TipoPeca> tipoPecaCollection) {
		this.tipoPecaCollection = tipoPecaCollection;
	}

	/**
	 * Uses only the id, to stay consistent with equals: 1 times 31 plus the id's hash gives 35 for
	 * id 4, and 31 when the id is null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGrupoTipoPeca == null) ? 0 : idGrupoTipoPeca.hashCode());
		return result;
	}

	/**
	 * Compares only the ids and requires the exact same class, so two instances with null ids
	 * count as equal and a subclass instance never equals this one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GrupoTipoPeca other = (GrupoTipoPeca) obj;
		if (idGrupoTipoPeca == null) {
			if (other.idGrupoTipoPeca != null)
				return false;
		} else if (!idGrupoTipoPeca.equals(other.idGrupoTipoPeca))
			return false;
		return true;
	}
      
}
