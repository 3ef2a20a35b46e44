/*
 * Maps one row of MOVTO_CONTACORRENTE as a JPA entity: a dated amount posted for a client, with an
 * operation flag, a history text, an entry type, a last-entry Boolean and a business-client id.
 * The id comes from a database sequence on insert. The other fields are set through the full
 * constructor or the setters, and getIdentidade exposes the id as the entity's identity list.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "MOVTO_CONTACORRENTE")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class MovtoContaCorrente extends AbstractEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from sequence SQMOVCC when Hibernate persists the row; allocationSize 1
	 * makes Hibernate fetch one value per insert instead of reserving a block, so each new row
	 * takes the sequence's next value directly.
	 */
	@Column(name = "ID_MOVTOC_COR")
	@GeneratedValue(generator = "SQ_MOVTO_CONTACORRENTE", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_MOVTO_CONTACORRENTE", sequenceName = "SQMOVCC")
	private Integer id;

	@Column(name = "ID_CLIENT_CLI")
	private Integer idCliente;

	@Column(name = "DT_DATACC_COR")
	private LocalDate dataLancamento;

	@Column(name = "VL_MOVICC_COR")
	private BigDecimal valorLancamento;

	@Column(name = "FL_CREDEB_COR")
	private String tipoOperacao;

	@Column(name = "DS_HISTMO_COR")
	private String historicoMovimento;

	@Column(name = "FL_TIPLAN_COR")
	private String tipoLancamento;

	/**
	 * Stored in a character column and turned into a Boolean by CharToBooleanType, the
	 * stringToBoolean type declared on this class, with its flagLanguage parameter set to pt_BR.
	 */
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
	@Column(name = "FL_ULTLAN_COR")
	private Boolean ultimoLancamento;

	@Column(name = "ID_CLINEG_CNG")
	private Integer idClienteNegocio;

	/**
	 * No-argument constructor for JPA, which builds the instance and then fills its fields from
	 * the row.
	 */
	public MovtoContaCorrente() {
	}

	/**
	 * Sets every column except id, which stays null until the sequence assigns it at persist time.
	 */
	public MovtoContaCorrente(Integer idCliente, LocalDate dataLancamento, BigDecimal valorLancamento,
			String tipoOperacao, String historicoMovimento, String tipoLancamento, Boolean ultimoLancamento,
			Integer idClienteNegocio) {
		this.idCliente = idCliente;
		this.dataLancamento = dataLancamento;
		this.valorLancamento = valorLancamento;
		this.tipoOperacao = tipoOperacao;
		this.historicoMovimento = historicoMovimento;
		this.tipoLancamento = tipoLancamento;
		this.ultimoLancamento = ultimoLancamento;
		this.idClienteNegocio = idClienteNegocio;
	}

	public Integer getId() {
		return id;
	}

	public Integer getIdCliente() {
		return idCliente;
	}

	public LocalDate getDataLancamento() {
		return dataLancamento;
	}

	public BigDecimal getValorLancamento() {
		return valorLancamento;
	}

	public String getTipoOperacao() {
		return tipoOperacao;
	}

	public String getHistoricoMovimento() {
		return historicoMovimento;
	}

	public String getTipoLancamento() {
		return tipoLancamento;
	}

	public Boolean getUltimoLancamento() {
		return ultimoLancamento;
	}

	public Integer getIdClienteNegocio() {
		return idClienteNegocio;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}

	public void setDataLancamento(LocalDate dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public void setValorLancamento(BigDecimal valorLancamento) {
		this.valorLancamento = valorLancamento;
	}

	public void setTipoOperacao(String tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public void setHistoricoMovimento(String historicoMovimento) {
		this.historicoMovimento = historicoMovimento;
	}

	public void setTipoLancamento(String tipoLancamento) {
		this.tipoLancamento = tipoLancamento;
	}

	public void setUltimoLancamento(Boolean ultimoLancamento) {
		this.ultimoLancamento = ultimoLancamento;
	}

	public void setIdClienteNegocio(Integer idClienteNegocio) {
		this.idClienteNegocio = idClienteNegocio;
	}

	/**
	 * Wraps the id as a one-element string list. Before persist the id is null and String.valueOf
	 * yields the text "null", so every unsaved entry returns the same list.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(id));
	}

}
