/*
 * Maps each row of the native saldo query to one object through the CADSaldoUsuarioDTO result-set
 * mapping, without a table of its own. BUSCA_SALDOS_CAD yields one row per unit price for each of
 * two saldo kinds, and the public fields take the aliased columns.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name="CADSaldoUsuarioDTO", entities = { @EntityResult(entityClass = CADUsuarioSaldoDTO.class)})
public class CADUsuarioSaldoDTO {
	
	// Both UNION branches group a user's ecommerce_za_cad rows by the price in force at their
	// creation date. A null price start or end date counts as SYSDATE. Branch 1 takes status 3 and
	// tags its rows 1. Branch 2 takes status 1 with id_utilizacao_cad unset and tags its rows 2.
	// The user id must be bound to both ? placeholders.
	public static final String BUSCA_SALDOS_CAD = 
	    " SELECT '('  || pre.vl_precos_ipr		|| ',1)'	AS pk,"	
		+ "	         pre.vl_precos_ipr 				AS vl_unitario,"  					
		+ " 		   	   COUNT(1)							AS valorSaldo,"			
		+ "		          nvl(SUM(pre.vl_precos_ipr),0) 		AS vlTotal,"
		+ " 	  		  1 								AS idTipoSaldo"
		
		+ "	       FROM ecommerce_za_cad ec, log_ecommerce_rpc lrp, insumo_preco pre"  

		+ "     	  WHERE ec.id_log_ecommerce 	= lrp.id_log_ecommerce" 
		+ "  	    	  AND pre.id_insumo_ins 	IN (798)" 

		+ "      	  AND nvl(pre.dt_prazoi_ipr,SYSDATE) 	<= ec.dt_criacao"
		+ "       	  AND nvl(pre.dt_prazof_ipr,SYSDATE) 	>= ec.dt_criacao"

		+ "   	       AND ec.id_usuario 			= ? "

		+ " 		  AND ec.id_status_cad 			= 3"

		+ "  	GROUP BY pre.vl_precos_ipr " 

		+ " 		UNION "

		
		+ " SELECT '('  || pre.vl_precos_ipr		|| ',2)'	AS pk,"	
		+ "	         pre.vl_precos_ipr 				AS vl_unitario,"  					
		+ " 		   COUNT(*)							AS valorSaldo,"			
		+ "		       nvl(SUM(pre.vl_precos_ipr),0) 			AS vlTotal,"
		+ " 	  		  2 								AS idTipoSaldo"

		+ "	       FROM ecommerce_za_cad ec, log_ecommerce_rpc lrp, insumo_preco pre"  

		+ "     	  WHERE ec.id_log_ecommerce 	= lrp.id_log_ecommerce" 
		+ "  	    	  AND pre.id_insumo_ins 	IN (798)" 

		+ "      	  AND nvl(pre.dt_prazoi_ipr,SYSDATE) 	<= ec.dt_criacao"
		+ "       	  AND nvl(pre.dt_prazof_ipr,SYSDATE) 	>= ec.dt_criacao"

		+ "   	       AND ec.id_usuario 			= ? "

		+ "  	       AND ec.id_utilizacao_cad 	IS NULL" 
		+ " 		  AND ec.id_status_cad 				= 1"

		+ "  	GROUP BY pre.vl_precos_ipr ";


	
	// Built as '(' + price + ',' + kind + ')', so price 5 of kind 2 gives "(5,2)". This keeps rows
	// unique across the two branches.
	@Id
	@Column(name="pk")
	public String pk; 
	
	
	@Column(name="idTipoSaldo")
	public Integer idTipo; 

	// SUM of the price per group, which is the count times the unit price; nvl turns a null sum
	// into 0.
	@Column(name="vlTotal")
	public double valorTotal; 

	@Column(name="vl_unitario")
	public double valorUnitario; 
	
	@Column(name="valorSaldo")
	public long saldo; 

}
