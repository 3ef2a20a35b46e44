/*
 * Result type for one native query: SQL_BUSCA_ACK_PENDENTE joins log_ecommerce to three detail
 * tables and tags each branch's rows with the TIPO_LOG constant. The SqlResultSetMapping then
 * fills one instance per result row, matching columns to fields by name. An instance is told apart
 * by its log id together with that tag.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Callers use the mapping name "BuscaAckPendenteEcomerce" when creating the native query. Columns
 * are matched by name, so the select aliases id_log_ecommerce, TIPO_LOG and cd_fase must not
 * change.
 */
@Entity
@SqlResultSetMapping(name = "BuscaAckPendenteEcomerce", entities = { @EntityResult(entityClass = BuscaAckPendenteEcomerce.class) })
public class BuscaAckPendenteEcomerce implements Serializable {

	/**
	 * Rpc
	 */
	public static int TIPO_LOG_RPC = 1;
	/**
	 * Sptrans
	 */
	public static int TIPO_LOG_SPTRANS = 2;
	/**
	 * Cartão
	 */
	public static int TIPO_LOG_CARTAO = 3;
	private static final long serialVersionUID = 1L;

	// The TIPO_LOG values are copied into this string once, at class initialization, so
	// reassigning the non-final constants later leaves the SQL unchanged. Each branch keeps logs
	// whose main phase is at least 3, whose detail phase is at most 3, and whose dates lie
	// strictly inside dtInicio to dtFim. Both parameters must be bound. A log with both an RPC row
	// and a card row yields two rows, tagged 1 and 3.
	public static final String SQL_BUSCA_ACK_PENDENTE ="   select lec.id_log_ecommerce\n"
    			+ "    \t\t,"+TIPO_LOG_RPC+" as TIPO_LOG\n"
    			+ "    \t\t,lrpc.cd_fase\n"
    			+ "    from log_ecommerce lec\n"
    			+ "\t inner join log_ecommerce_rpc lrpc on(lrpc.id_log_ecommerce=lec.id_log_ecommerce)\n"
    			+ "    where lec.cd_fase>=3 and lrpc.cd_fase<=3 and lec.dt_inicio > :dtInicio and lec.dt_fim < :dtFim\n"
    			+ "    union  \n"
    			+ "    select lec.id_log_ecommerce\n"
    			+ "    \t\t,"+TIPO_LOG_SPTRANS+" as TIPO_LOG \n"
    			+ "   ,lspt.cd_fase \n"
    			+ "   from log_ecommerce lec        \n"
    			+ "   inner join log_ecommerce_sptrans lspt on(lspt.id_log_ecommerce=lec.id_log_ecommerce) \n"
    			+ "   where lec.cd_fase>=3 and lspt.cd_fase<=3 and lec.dt_inicio > :dtInicio and lec.dt_fim < :dtFim \n"
    			+ "   union  \n"
    			+ "    select lec.id_log_ecommerce\n"
    			+ "         \t,"+TIPO_LOG_CARTAO+" as TIPO_LOG \n"
    			+ "        \t,leca.cd_fase \n"
    			+ "   from log_ecommerce lec        \n"
    			+ "    inner join log_ecommerce_cartao leca on(leca.id_log_ecommerce=lec.id_log_ecommerce) \n"
    			+ "    where lec.cd_fase>=3 and leca.cd_fase<=3 and lec.dt_inicio > :dtInicio and lec.dt_fim < :dtFim";
	
	
	@Id
	@Column(name="id_log_ecommerce")
	private long idLogEcomerce;
	
	// Paired with the log id as the key, since the same id can appear once per TIPO_LOG branch.
	@Column(name="TIPO_LOG")
	@Id
	private int tipoLogEcomerce;

	// Holds the detail table's cd_fase for the branch, not the phase of log_ecommerce.
	@Column(name="cd_fase")
	private int fase;
	
	public long getIdLogEcomerce() {
		return idLogEcomerce;
	}

	public void setIdLogEcomerce(long idLogEcomerce) {
		this.idLogEcomerce = idLogEcomerce;
	}

	public int getTipoLogEcomerce() {
		return tipoLogEcomerce;
	}

	public void setTipoLogEcomerce(int tipoLogEcomerce) {
		this.tipoLogEcomerce = tipoLogEcomerce;
	}

	public int getFase() {
		return fase;
	}

	public void setFase(int fase) {
		this.fase = fase;
	}

	// Includes fase, which is not part of the key, so two rows that differ only in phase hash and
	// compare as different.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + fase;
		result = prime * result + (int) (idLogEcomerce ^ (idLogEcomerce >>> 32));
		result = prime * result + tipoLogEcomerce;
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
		BuscaAckPendenteEcomerce other = (BuscaAckPendenteEcomerce) obj;
		if (fase != other.fase)
			return false;
		if (idLogEcomerce != other.idLogEcomerce)
			return false;
		if (tipoLogEcomerce != other.tipoLogEcomerce)
			return false;
		return true;
	}
}
