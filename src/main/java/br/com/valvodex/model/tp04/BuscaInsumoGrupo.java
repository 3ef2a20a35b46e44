/*
 * Lists the insumo groups a manager has at store addresses, using one of two native queries whose
 * rows map onto this entity through buscaInsumoGrupoMapping. Both join the address,
 * address-service, insumo-service, insumo and group tables and filter by :idGestor. The group,
 * address and manager ids form the embedded key, and the group description is the only plain
 * column.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "buscaInsumoGrupoMapping", entities = @EntityResult(entityClass = BuscaInsumoGrupo.class))
public class BuscaInsumoGrupo implements Serializable {

	private static final long serialVersionUID = -5024019458195385967L;
	
	/**
	 * Narrows to one address through :idLojaEndereco. GROUP BY collapses the many address-service
	 * rows sharing an address, group and manager, so each key comes back once.
	 */
	public static final String BUSCA_BY_LOJA_ENDERECO_GESTOR = "SELECT "
			+ " INGR.ID_INSGRP_IGR"
			+ ",INGR.DS_INSGRP_IGR"
			+ ",EIS.ID_LOJAEN_LEN"
			+ ",ISE.ID_GESTOR_GES "
			+ " FROM LOJA_ENDERECO LEN"
			+ " ,ENDERECO_INSUMO_SERVICO EIS"
			+ ",INSUMO i"
			+ ",INSUMO_GRUPO INGR"
			+ ",INSUMO_SERVICO ISE "
			+ "WHERE EIS.ID_LOJAEN_LEN=LEN.ID_LOJAEN_LEN "
			+ "AND EIS.ID_INSSER_ISR= ISE.ID_INSSER_ISR "
			+ "AND ISE.ID_INSUMO_INS=I.ID_INSUMO_INS "
			+ "AND I.Id_Insgrp_Igr= INGR.ID_INSGRP_IGR "
			+ "AND LEN.ID_LOJAEN_LEN=:idLojaEndereco "
			+ "AND ISE.ID_GESTOR_GES=:idGestor "
			+ "GROUP BY EIS.ID_LOJAEN_LEN,INGR.ID_INSGRP_IGR,INGR.DS_INSGRP_IGR,ISE.ID_GESTOR_GES";
		
	/**
	 * Filters on the store id instead, so a store with two addresses can return the same group
	 * twice, once per address; the address id in the key keeps those rows distinct.
	 */
	public static final String BUSCA_BY_LOJA_GESTOR = "SELECT "
			+ " INGR.ID_INSGRP_IGR"
			+ ",INGR.DS_INSGRP_IGR"
			+ ",EIS.ID_LOJAEN_LEN"
			+ ",ISE.ID_GESTOR_GES "
			+ " FROM LOJA_ENDERECO LEN"
			+ " ,ENDERECO_INSUMO_SERVICO EIS"
			+ ",INSUMO I"
			+ ",INSUMO_GRUPO INGR"
			+ ",INSUMO_SERVICO ISE "
			+ "WHERE EIS.ID_LOJAEN_LEN=LEN.ID_LOJAEN_LEN "
			+ "AND EIS.ID_INSSER_ISR= ISE.ID_INSSER_ISR "
			+ "AND ISE.ID_INSUMO_INS=I.ID_INSUMO_INS "
			+ "AND I.Id_Insgrp_Igr= INGR.ID_INSGRP_IGR "
			+ "AND LEN.ID_LOJALJ_LOJ=:idLoja "
			+ "AND ISE.ID_GESTOR_GES=:idGestor "
			+ "GROUP BY EIS.ID_LOJAEN_LEN,INGR.ID_INSGRP_IGR,INGR.DS_INSGRP_IGR,ISE.ID_GESTOR_GES";
	@EmbeddedId
	private BuscaInsumoGrupoPk pkBuscaInsumoGrupo;
	
    @Column(name="DS_INSGRP_IGR")
    private String descricao;
	
	public BuscaInsumoGrupoPk getPkBuscaInsumoGrupo() {
		return pkBuscaInsumoGrupo;
	}

	public void setPkBuscaInsumoGrupo(BuscaInsumoGrupoPk pkBuscaInsumoGrupo) {
		this.pkBuscaInsumoGrupo = pkBuscaInsumoGrupo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Uses the same two fields as equals, so equal objects hash alike. With both fields null the
	 * result is 31 * (31 * 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((pkBuscaInsumoGrupo == null) ? 0 : pkBuscaInsumoGrupo.hashCode());
		return result;
	}
	
	/**
	 * Equal only when both the description and the key match, with null matching only null; an
	 * object of a subclass is never equal to one of this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BuscaInsumoGrupo other = (BuscaInsumoGrupo) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (pkBuscaInsumoGrupo == null) {
			if (other.pkBuscaInsumoGrupo != null)
				return false;
		} else if (!pkBuscaInsumoGrupo.equals(other.pkBuscaInsumoGrupo))
			return false;
		return true;
	}
    
}
