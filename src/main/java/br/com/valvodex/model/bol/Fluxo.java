/*
 * Persistent log row recording one execution of a Fase: creation time, optional end time,
 * observation text, error text and a status reference. Its FluxoDetalhe rows are reachable through
 * a lazily loaded list. Ids come from the SQ_LT_FLUXO sequence, and doEquals and hashCode rest on
 * that generated id, so both only distinguish rows after the id is assigned.
 */
package br.com.valvodex.model.bol;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.validator.constraints.Length;

/**
 * Classe que representa o log de controle de execuções de fases.
 *
 */
@Entity
@Table(name = "LT_FLUXO")
@SequenceGenerator(name = "SQ_LT_FLUXO", sequenceName = "SQ_LT_FLUXO", allocationSize = 1)
public class Fluxo extends AbstractEntidade {
	
	private static final long serialVersionUID = -3456616408339917932L;
	
	/**
	 * With allocationSize 1, each insert takes the next sequence value from the database instead
	 * of a preallocated block.
	 */
	@Column(name = "ID_FLUXO", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LT_FLUXO")
	private Integer id;
	
	@JoinColumn(name = "ID_FASE", nullable = false)
	@ManyToOne
	@NotNull
	@Valid
	private Fase fase;
	
	@Column(name = "DT_INCLUSAO_FLUXO", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@NotNull
	private Calendar dataInclusao;
	
	@Column(name = "DT_FINAL_FLUXO")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataFinal;
	
	/**
	 * Together with the same constraints on descricaoErro, this means validation rejects an
	 * instance built by the public constructor until both texts are set.
	 */
	@Column(name = "DS_OBSERVACAO_FLUXO", length = 250)
	@NotBlank
	@NotEmpty
	@Length(max = 250)
	private String observacao;
	
	@Column(name = "DS_ERRO_FLUXO")
	@Lob
	@NotBlank
	@NotEmpty
	private String descricaoErro;
	
	@JoinColumn(name = "FL_FLUXO_STATUS")
	@ManyToOne
	@Valid
	private FluxoStatus status;
	
	/**
	 * This is the inverse side: FluxoDetalhe.fluxo owns the ID_FLUXO column, so adding to this
	 * list alone does not store the link. FetchMode.SELECT loads the rows with a separate query on
	 * first access.
	 */
	@OneToMany(mappedBy = "fluxo", fetch = FetchType.LAZY)
	@Fetch(FetchMode.SELECT)
	private final List<FluxoDetalhe> fluxosDetalhe = new ArrayList<FluxoDetalhe>();
	
	Fluxo() {
	}
	
	public Fluxo(Calendar dataInclusao, Fase fase) {
		this.dataInclusao = dataInclusao;
		this.fase = fase;
	}
	
	@Override
	protected boolean doEquals(AbstractEntidade obj) {
		Fluxo fluxo = (Fluxo) obj;
		// An unsaved instance with a null id never matches, not even another unsaved one.
		if ((id == null) || (fluxo.getId() == null)) {
			return false;
		}
		return id.equals(fluxo.getId());
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Fluxo.class;
	}
	
	public Calendar getDataFinal() {
		return dataFinal;
	}
	
	public Calendar getDataInclusao() {
		return dataInclusao;
	}
	
	public String getDescricaoErro() {
		return descricaoErro;
	}
	
	public Fase getFase() {
		return fase;
	}
	
	public Integer getId() {
		return id;
	}
	
	@Override
	public List<?> getIdentidade() {
		List<Object> lista = new LinkedList<Object>();
		lista.add(getId());
		lista.add(getDataInclusao());
		lista.add(getObservacao());
		lista.add(getStatus());
		return lista;
	}
	
	public String getObservacao() {
		return observacao;
	}
	
	public FluxoStatus getStatus() {
		return status;
	}
	
	@Override
	public int hashCode() {
		int prime = 31;
		int result = super.hashCode() * prime;
		// Example: an inherited hash of 7 and id 42 give 7 * 31 + 42 = 259. Before the id is
		// assigned, the id part is 0, so the value changes once the sequence fills it.
		return result + ((id == null) ? 0 : id.intValue());
	}
	
	public void setDataFinal(Calendar dataFinal) {
		this.dataFinal = dataFinal;
	}
	
	public void setDataInclusao(Calendar dataInclusao) {
		this.dataInclusao = dataInclusao;
	}
	
	public void setDescricaoErro(String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}
	
	public void setFase(Fase fase) {
		this.fase = fase;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	
	public void setStatus(FluxoStatus status) {
		this.status = status;
	}
	
	public void setFluxosDetalhe(List<FluxoDetalhe> lista) {
		// Clears and refills the same final list instead of replacing it, so references already
		// returned by getFluxosDetalhe see the new contents. A null argument leaves the list
		// empty.
		this.fluxosDetalhe.clear();
		if (lista != null) {
			this.fluxosDetalhe.addAll(lista);
		}
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<FluxoDetalhe> getFluxosDetalhe() {
		return fluxosDetalhe;
	}
}
