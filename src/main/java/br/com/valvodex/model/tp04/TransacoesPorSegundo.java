/*
 * Read-only result type for a native count per second. FIND_TRANSACOES_POR_SEGUNDO_SQL joins
 * LOG_STATUS_MSG rows to TERMINAL and TIPO_TERMINAL and groups them by the clock time of
 * DT_INICIO_MSG. transacoesPorSegundoMapping then turns each result row into an instance keyed by
 * that time string, and equals and hashCode compare only that time.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "transacoesPorSegundoMapping", 
	entities = @EntityResult(entityClass = TransacoesPorSegundo.class))
public class TransacoesPorSegundo implements Serializable {
	
	private static final long serialVersionUID = -6785576984419489530L;
	
	/**
	 * Oracle date arithmetic counts in days, so (1 / 60) / 1440 is one second and only messages
	 * started within the last second are counted. The latest time string comes first.
	 */
	public static final String FIND_TRANSACOES_POR_SEGUNDO_SQL = 
		"SELECT     TO_CHAR(LSM.DT_INICIO_MSG, 'hh24:mi:ss') AS HH_MI_SS,     COUNT(*) AS TOTAL "
																					+ "FROM     LOG_STATUS_MSG LSM,     TERMINAL TER,     TIPO_TERMINAL TTR "
																					+ "WHERE LSM.ID_TERMIN_MSG = TER.ID_TERMIN_TER     AND TTR.ID_TIPTER_TTR = TER.ID_TIPTER_TTR     "
																					+ "AND LSM.DT_INICIO_MSG >= (SYSDATE - ((1 / 60) / 1440)) GROUP BY     "
																					+ "TO_CHAR(LSM.DT_INICIO_MSG, 'hh24:mi:ss') ORDER BY     TO_CHAR(LSM.DT_INICIO_MSG, 'hh24:mi:ss') DESC ";

	/**
	 * The GROUP BY yields one row per time string, which keeps this id unique within a result.
	 * insertable and updatable set to false keep the provider from writing it.
	 */
	@Id
    @Column(name="HH_MI_SS",insertable = false, updatable = false, nullable = false)
	private String hora;
	
	/**
	 * Holds the COUNT(*) value as a String.
	 */
	@Column(name="TOTAL",insertable = false, updatable = false, nullable = false)
	private String total;

	public void setHora(String hora) {
		this.hora = hora;
	}

	public String getHora() {
		return hora;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getTotal() {
		return total;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((hora == null) ? 0 : hora.hashCode());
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
		TransacoesPorSegundo other = (TransacoesPorSegundo) obj;
		if (hora == null) {
			if (other.hora != null)
				return false;
		} else if (!hora.equals(other.hora))
			return false;
		return true;
	}
}
