/*
 * Maps one LOJA_EMPRESTIMO_TAXA setting, tied to an approved-loan id through a plain Long column.
 * Each setting has a validity window, a value, a text flag for using the default value and a
 * formula code. The single named query, referenced through FIND_BY_LOJA_TAXAS, returns every row
 * for a given approved-loan id whose window contains the database's sysdate. isUsaPadrao turns the
 * text flag into a boolean.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * LOJA_EMPRESTIMO_TAXA.
 * 
 * 
 */
@Entity
@NamedQueries(value = { @NamedQuery(name = LojaEmprestimoTaxa.FIND_BY_LOJA_TAXAS, query = "SELECT l from LojaEmprestimoTaxa l WHERE  l.idLojaEmprestimoAprovado = :idLojaEmprestimoAprovado AND ( (l.dataInicioVigencia <= sysdate ) AND (l.dataFinalVigencia >= sysdate OR l.dataFinalVigencia IS NULL )  ) ") })
@Table(name = "LOJA_EMPRESTIMO_TAXA")
public class LojaEmprestimoTaxa implements Serializable
{

	private static final long serialVersionUID = 7588682443650693909L;

	// The annotation and callers share this constant as the query name, so renaming it is done in
	// one place.
	public static final String FIND_BY_LOJA_TAXAS = "LojaEmprestimoTaxa.findByLojaTaxas";

	// A null end date leaves the window open, because the query accepts l.dataFinalVigencia IS
	// NULL. A null start date never matches, since null <= sysdate is not true in SQL.
	@Column(name = "DT_FINAL_VIGENCIA")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataFinalVigencia;

	// These columns are mapped as TIMESTAMP, unlike the DATE columns of LojaEmprestimoParcela. The
	// window is therefore checked against sysdate down to the time of day: a start at 14:00 only
	// takes effect from 14:00 on.
	@Column(name = "DT_INICIO_VIGENCIA")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataInicioVigencia;

	// A plain id rather than a relationship, so the query compares it directly with the
	// :idLojaEmprestimoAprovado parameter.
	@Column(name = "ID_LOEMAP_LEA")
	private Long idLojaEmprestimoAprovado;

	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_LOEMTA_LET", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_LOEMTA_LET", nullable = false)
	private Long idLojaEmprestimoTaxa;

	// idTipoTaxa and idTaxa are bare ids with no relationship; LojaEmprestimoTaxaItem has columns
	// of the same names.
	@Column(name = "ID_TIPTAX_TPX")
	private Integer idTipoTaxa;

	@Column(name = "ID_USUARI_USU")
	private Long idUsuario;

	@Column(name = "ID_TAXA")
	private Long idTaxa;

	@Column(name = "DS_OBSERVACAO")
	private String observacao;

	@Column(name = "VL_LOEMTA_LET")
	private Double valorTaxa;

	/** "S" quando usa o valor padrao */
	@Column(name = "FL_VALOR_PADRAO")
	private String usaValorPadrao;

	/** AB - Com base no saldo aberto. FT - Com base no valor financiado */
	@Column(name = "FL_FORMULA")
	private String tipoFormula;

	public Long getIdLojaEmprestimoTaxa()
	{
		return this.idLojaEmprestimoTaxa;
	}

	public void setIdLojaEmprestimoTaxa(final Long idLojaEmprestimoTaxa)
	{
		this.idLojaEmprestimoTaxa = idLojaEmprestimoTaxa;
	}

	public Long getIdLojaEmprestimoAprovado()
	{
		return this.idLojaEmprestimoAprovado;
	}

	public void setIdLojaEmprestimoAprovado(final Long idLojaEmprestimoAprovado)
	{
		this.idLojaEmprestimoAprovado = idLojaEmprestimoAprovado;
	}

	public Integer getIdTipoTaxa()
	{
		return this.idTipoTaxa;
	}

	public void setIdTipoTaxa(final Integer idTipoTaxa)
	{
		this.idTipoTaxa = idTipoTaxa;
	}

	public Double getValorTaxa()
	{
		return this.valorTaxa;
	}

	public void setValorTaxa(final Double valorTaxa)
	{
		this.valorTaxa = valorTaxa;
	}

	public String getTipoFormula()
	{
		return this.tipoFormula;
	}

	public void setTipoFormula(final String tipoFormula)
	{
		this.tipoFormula = tipoFormula;
	}

	public Long getIdTaxa()
	{
		return this.idTaxa;
	}

	public void setIdTaxa(final Long idTaxa)
	{
		this.idTaxa = idTaxa;
	}

	public Long getIdUsuario()
	{
		return this.idUsuario;
	}

	public void setIdUsuario(final Long idUsuario)
	{
		this.idUsuario = idUsuario;
	}

	public String getUsaValorPadrao()
	{
		return this.usaValorPadrao;
	}

	public void setUsaValorPadrao(final String usaValorPadrao)
	{
		this.usaValorPadrao = usaValorPadrao;
	}

	public Date getDataInicioVigencia()
	{
		return this.dataInicioVigencia;
	}

	public void setDataInicioVigencia(final Date dataInicioVigencia)
	{
		this.dataInicioVigencia = dataInicioVigencia;
	}

	public Date getDataFinalVigencia()
	{
		return this.dataFinalVigencia;
	}

	public void setDataFinalVigencia(final Date dataFinalVigencia)
	{
		this.dataFinalVigencia = dataFinalVigencia;
	}

	public String getObservacao()
	{
		return this.observacao;
	}

	public void setObservacao(final String observacao)
	{
		this.observacao = observacao;
	}

	/**
	 * Retorna True quando o valor sera o padrao, ou seja, quando
	 * usaValorPadrao e "S".
	 */
	@Transient
	public boolean isUsaPadrao()
	{
		// The literal sits on the left, so the check is null-safe and case-sensitive: "S" gives
		// true, while "s", "N" or null give false.
		return "S".equals(usaValorPadrao);
	}
}
