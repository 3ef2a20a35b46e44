/*
 * JPA entity for one price of an Insumo under a PrecoTipo, valid from dataInicial and optionally
 * up to dataFinal, and optionally tied to an InsumoNegocio. Rows are identified by a
 * sequence-generated id. doEquals, hashCode and getIdentidade all rest on that id alone. The
 * table's unique constraints allow, for each business link and price type, only one row per start
 * date and value and only one row per end date.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "PRECO_INSUMO", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "ID_NEGINS_NIN", "ID_PRETIP_PTP", "DT_PRAZOI_PRE", "VL_PRECOS_PRE" }),
		@UniqueConstraint(columnNames = { "ID_NEGINS_NIN", "ID_PRETIP_PTP", "DT_PRAZOF_PRE" }) })
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class PrecoInsumo extends AbstractEntidade {

	private static final long serialVersionUID = 3634982152069808467L;

	// Nullable column, and the full constructor leaves it null.
	@Column(name = "DT_PRAZOF_PRE")
	private LocalDate dataFinal;

	// Optional link that the full constructor also leaves null; its column comes first in both
	// unique constraints.
	@JoinColumn(name = "ID_NEGINS_NIN")
	@ManyToOne(fetch = FetchType.LAZY)
	private InsumoNegocio insumoNegocio;

	// allocationSize 1 makes each insert take one value from SQ_PRECO_INSUMO instead of
	// preallocating a block of ids.
	@Column(name = "ID_PREINS_PRE", nullable = false)
	@GeneratedValue(generator = "SQ_PRECO_INSUMO", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_PRECO_INSUMO", sequenceName = "SQ_PRECO_INSUMO")
	@NotNull
	private Integer id;

	@JoinColumn(name = "ID_INSUMO_INS", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@NotNull
	private Insumo insumo;

	@Column(name = "VL_PRECOS_PRE", nullable = false)
	@NotNull
	private BigDecimal valor;

	@Column(name = "DT_PRAZOI_PRE", nullable = false)
	@NotNull
	private LocalDate dataInicial;

	@JoinColumn(name = "ID_PRETIP_PTP", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@NotNull
	private PrecoTipo precoTipo;

	public PrecoInsumo() {
		super();
	}

	// Leaves dataFinal and insumoNegocio null; callers set them through their setters.
	public PrecoInsumo(Integer id, Insumo insumo, BigDecimal valor, LocalDate dataInicial, PrecoTipo precoTipo) {
		super();
		this.id = id;
		this.insumo = insumo;
		this.valor = valor;
		this.dataInicial = dataInicial;
		this.precoTipo = precoTipo;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public void setInsumo(Insumo insumo) {
		this.insumo = insumo;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public LocalDate getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(LocalDate dataInicial) {
		this.dataInicial = dataInicial;
	}

	public LocalDate getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(LocalDate dataFinal) {
		this.dataFinal = dataFinal;
	}

	public PrecoTipo getPrecoTipo() {
		return precoTipo;
	}

	public void setPrecoTipo(PrecoTipo precoTipo) {
		this.precoTipo = precoTipo;
	}

	public InsumoNegocio getInsumoNegocio() {
		return insumoNegocio;
	}

	public void setInsumoNegocio(InsumoNegocio insumoNegocio) {
		this.insumoNegocio = insumoNegocio;
	}

	// Returns true only when both ids are set and equal. If either object is unsaved the result is
	// false, so two new rows with identical fields still differ.
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		PrecoInsumo insumo = (PrecoInsumo) entidade;

		if (id != null && insumo.getId() != null) {
			return id.equals(insumo.getId());
		}

		return false;
	}

	// Mixes the superclass hash with the id, counting a null id as 0, so the hash changes once the
	// sequence assigns an id.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return PrecoInsumo.class;
	}

	// One-element list holding the id as text, for example ["42"] for id 42, or ["null"] before an
	// id is assigned, because String.valueOf renders a null Integer as "null".
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id));
	}
}
