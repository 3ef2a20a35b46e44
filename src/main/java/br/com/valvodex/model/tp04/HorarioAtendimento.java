/*
 * Persistent opening and closing times for a store address, one row per time. Each row holds an
 * hour and minute, a weekday code, and a type code that HORARIO_TIPO_ABERTURA and
 * HORARIO_TIPO_FECHAMENTO give as 1 or 2. Named JPQL queries fetch the rows for every address of a
 * store, for one address, or for one address narrowed by weekday and then by type. getHoraMinuto
 * formats the stored hour and minute as HH:MM text.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries({ @NamedQuery(name = HorarioAtendimento.FIND_ALL_BY_ID_LOJA, query = "Select h from LojaEndereco lojen,in(lojen.horariosAtendimento) h where lojen.idLoja=:idLoja"),
		@NamedQuery(name = HorarioAtendimento.FIND_ALL_BY_ID_LOJA_ENDERECO, query = "Select h from  HorarioAtendimento h  where h.lojaEndereco.idLojaEndereco=:idLojaEndereco"),
		@NamedQuery(name = HorarioAtendimento.FIND_BY_DIASEMANA_LOJAENDERECO, query = "Select h from  HorarioAtendimento h  where h.lojaEndereco.idLojaEndereco=:idLojaEndereco and h.diaSemana = :diaSemana "),
		@NamedQuery(name = HorarioAtendimento.FIND_BY_DIASEMANA_LOJAENDERECO_ABERTURA_FECHAMEMNTO, query = "Select h from  HorarioAtendimento h  where h.lojaEndereco.idLojaEndereco=:idLojaEndereco and h.diaSemana = :diaSemana  and h.abreFecha=:abreFecha") })
@Table(name = "ENDERECO_HORARIO_ATENDIMENTO")
public class HorarioAtendimento implements Serializable {

	// This query reaches the times through LojaEndereco's horariosAtendimento collection and
	// filters on the store id, so it returns the times of every address of that store, not just
	// one address.
	public static final String FIND_ALL_BY_ID_LOJA = "HorarioAtendimento.findAllByIdLoja";
	public static final String FIND_ALL_BY_ID_LOJA_ENDERECO = "HorarioAtendimento.findAllByIdLojaEndereco";
	public static final String FIND_BY_DIASEMANA_LOJAENDERECO = "HorarioAtendimento.findByDiaSemanaLojaEndereco";
	public static final String FIND_BY_DIASEMANA_LOJAENDERECO_ABERTURA_FECHAMEMNTO = "HorarioAtendimento.findByDiaSemanaLojaEnderecoAberturaFechamento";

	private static final long serialVersionUID = -2047305606072807540L;

	/**
	 * Tipo de horário de abertura valor=1
	 */
	public static final Integer HORARIO_TIPO_ABERTURA = 1;

	/**
	 * Tipo de horário de fechamento valor=2
	 */
	public static final Integer HORARIO_TIPO_FECHAMENTO = 2;

	@Column(name = "VL_HORAS_EHA")
	private Integer hora;

	@Column(name = "VL_MINUTO_EHA")
	private Integer minuto;

	// Read-only view of the address. Because insertable and updatable are off, setting this object
	// does not change ID_LOJAEN_LEN in the database; idLojaEndereco below is the field that writes
	// that column.
	@ManyToOne
	@JoinColumn(name = "ID_LOJAEN_LEN", insertable = false, updatable = false)
	private LojaEndereco lojaEndereco;

	// Ids come from the SQ_ID_LOJATE_EHA sequence. With allocationSize 1, each new row makes its
	// own sequence call, so ids follow the sequence values one by one.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_LOJATE_EHA")
	@SequenceGenerator(name = "SQ_ID_LOJATE_EHA", sequenceName = "SQ_ID_LOJATE_EHA", allocationSize = 1)
	@Column(name = "ID_LOJATE_EHA")
	private Integer id;

	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	// The queries compare this field directly, so a row with a null weekday never matches
	// :diaSemana, even though getDiaSemana reports it as 0.
	@Column(name = "CD_DIASEM_EHA")
	private Integer diaSemana;

	// Compared with HORARIO_TIPO_ABERTURA (1) or HORARIO_TIPO_FECHAMENTO (2) through the
	// :abreFecha parameter. As with diaSemana, a null stored value matches neither, whatever
	// getAbreFecha returns.
	@Column(name = "ID_HORTIP_HTP")
	private Integer abreFecha;

	/**
	 * @return the hora
	 */
	public Integer getHora() {
		return hora;
	}

	/**
	 * 
	 * @param hora
	 *            the hora to set
	 */
	public void setHora(Integer hora) {
		this.hora = hora;
	}

	/**
	 * @return the minuto
	 */
	public Integer getMinuto() {
		return minuto;
	}

	/**
	 * 
	 * @param minuto
	 *            the minuto to set
	 */
	public void setMinuto(Integer minuto) {
		this.minuto = minuto;
	}

	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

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
		// Retorna 0 se não for definido um dia da semana
		return (diaSemana == null) ? Integer.valueOf(0) : diaSemana;
	}

	public void setDiaSemana(Integer diaSemana) {
		this.diaSemana = diaSemana;
	}

	public Integer getAbreFecha() {
		// Retorna 0 caso não seja definido se é um horário de
		// abertura ou fechamento de loja
		return abreFecha == null ? Integer.valueOf(0) : abreFecha;
	}

	public void setAbreFecha(Integer abreFecha) {
		this.abreFecha = abreFecha;
	}

	// Pads each part below 10 with a leading zero, so hora 8 and minuto 5 give 08:05, and 14 and
	// 30 give 14:30. Both hora and minuto must be set, because intValue is called on each.
	public String getHoraMinuto() {
		String hour = "" + hora;
		String minute = "" + minuto;
		hour = (hora.intValue() < 10 ? "0" + hour : hour);
		minute = (minuto.intValue() < 10 ? "0" + minute : minute);
		return hour + ":" + minute;
	}

}
