/*
 * Reads a store address's opening hours through the native Oracle query FIND_BY_LOJA_ENDERECO,
 * whose rows map onto this entity through buscaHorarioAtendimentoMapping. The query groups the
 * hours table by address and weekday and fills the opening and closing times with correlated
 * subqueries, so each weekday yields one row. Every column is neither insertable nor updatable, so
 * instances only carry query results.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "buscaHorarioAtendimentoMapping", entities = @EntityResult(entityClass = BuscaHorarioAtendimento.class))
public class BuscaHorarioAtendimento implements Serializable {

	private static final long serialVersionUID = -7202605023074431513L;
	/**
	 * The single ? takes the address id. Hour type 1 gives the opening time and type 2 the closing
	 * time, and ROWNUM = 1 keeps the first match when a weekday has several. Minute 0 prints as
	 * '00', so hour 8 with minute 0 gives 8:00, and hour 18 with minute 30 gives 18:30. A weekday
	 * with no row of a type gets null there.
	 */
	public static final String FIND_BY_LOJA_ENDERECO = 
			" SELECT TST.*, ROWNUM ID "+
			" FROM (SELECT EHAEX.ID_LOJAEN_LEN,"+
			"        EHAEX.CD_DIASEM_EHA,"+
			"        (SELECT EHA.VL_HORAS_EHA || ':' ||"+
			"                DECODE(EHA.VL_MINUTO_EHA, 0, '00', EHA.VL_MINUTO_EHA)"+
			"           FROM ENDERECO_HORARIO_ATENDIMENTO EHA"+
			"          WHERE EHA.CD_DIASEM_EHA = EHAEX.CD_DIASEM_EHA"+
			"            AND EHA.ID_HORTIP_HTP = 1"+
			"            AND EHA.ID_LOJAEN_LEN = EHAEX.ID_LOJAEN_LEN"+
			"            AND ROWNUM = 1) HORA_ABERTURA,"+
			"        (SELECT EHA.VL_HORAS_EHA || ':' ||"+
			"                DECODE(EHA.VL_MINUTO_EHA, 0, '00', EHA.VL_MINUTO_EHA)"+
			"           FROM ENDERECO_HORARIO_ATENDIMENTO EHA"+
			"          WHERE EHA.CD_DIASEM_EHA = EHAEX.CD_DIASEM_EHA"+
			"            AND EHA.ID_HORTIP_HTP = 2"+
			"            AND EHA.ID_LOJAEN_LEN = EHAEX.ID_LOJAEN_LEN"+
			"            AND ROWNUM = 1) HORA_FECHA"+
			"   FROM ENDERECO_HORARIO_ATENDIMENTO EHAEX"+
			"  WHERE EHAEX.ID_LOJAEN_LEN = ?"+
			"  GROUP BY EHAEX.ID_LOJAEN_LEN, EHAEX.CD_DIASEM_EHA) TST"+
			"  ";

	/**
	 * The grouped rows have no single-column key, so the outer ROWNUM numbers them 1, 2, 3 in
	 * fetch order to act as the id; the numbers hold only within one run of the query.
	 */
	@Id
	@Column(name = "ID", nullable = false, updatable = false, insertable = false)
	private Integer id;

	@Column(name = "ID_LOJAEN_LEN", nullable = false, updatable = false, insertable = false)
	private Integer idLojaEndereco;
	
    @Column(name = "CD_DIASEM_EHA",  nullable = false, updatable = false, insertable = false)
    private Integer diaSemana;
    
    @Column(name = "Hora_Abertura", nullable = false, updatable = false, insertable = false)
    private String horaAbertura;
    
    @Column(name = "HORA_FECHA", nullable = false, updatable = false, insertable = false)
    private String horaFecha;
    

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getDiaSemana() {
		return diaSemana;
	}

	public void setDiaSemana(Integer diaSemana) {
		this.diaSemana = diaSemana;
	}

	public String getHoraAbertura() {
		return horaAbertura;
	}

	public void setHoraAbertura(String horaAbertura) {
		this.horaAbertura = horaAbertura;
	}

	public String getHoraFecha() {
		return horaFecha;
	}

	public void setHoraFecha(String horaFecha) {
		this.horaFecha = horaFecha;
	}
}
