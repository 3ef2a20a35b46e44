package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Classe de representação da Tabela de Tarefas ou Fases.
 *
 */
@Entity
@Table(name = "LT_FASE")
@SequenceGenerator(name = "SQ_LT_FASE", sequenceName = "SQ_LT_FASE", allocationSize = 1)
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Fase extends AbstractEntidade {

	private static final long serialVersionUID = 1982929953420345613L;

	@JoinColumn(name="ID_EMISSO_EMI")
	@ManyToOne
	@Valid
	private Emissor emissor;

	/**
	 * Emissor de comunicação responsável pela Fase; pode permanecer nulo.
	 */
	@JoinColumn(name = "ID_EMISSOR_COMUNICACAO")
	@ManyToOne
	@Valid
	private EmissorComunicacao emissorComunicacao;

	/**
	 * Identificador da Fase.
	 */
	@Id
	@Column(name = "ID_FASE", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LT_FASE")
	private Integer id;

	/** Sequência em que deve ser realizada a Fase. */
	@Column(name = "VL_SEQUENCIA_FASE", nullable = false)
	private int sequencia;

	/** Status do fluxo. */
	@ManyToOne
	@JoinColumn(name = "FL_FLUXO_STATUS")
	@Valid
	private FluxoStatus status;

	/** Caso a Fase deva ser realizada apenas uma vez. */
	@Column(name = "FL_UNICO", length = 1, nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
	private Boolean unico;

	/** Horário inicial em que a Fase / Tarefa deve ser realizada. */
	@Column(name = "DS_HORA_INICIAL", length = 8, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 8)
	private String horaInicial;

	/** Horário final limite para realização da Fase / Tarefa. */
	@Column(name = "DS_HORA_FINAL", length = 8, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 8)
	private String horaFinal;

	/** Descrição da Tarefa. */
	@Column(name = "DS_FASE", length = 75, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 75)
	private String descricao;

	/** Ação a ser realizada na Tarefa. */
	@ManyToOne
	@JoinColumn(name = "ID_FASE_ACAO", nullable = false)
	@NotNull
	@Valid
	private FaseAcao faseAcao;

	/** Prioridade da Tarefa / Fase. */
	@ManyToOne
	@JoinColumn(name = "ID_PRIORIDADE", nullable = false)
	@NotNull
	@Valid
	private Prioridade prioridade;

	/**
	 * Tipo de Sinalizador utilizado pelos Fluxos de Trabalho.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_SINALIZADOR_TIPO", nullable = false)
	@NotNull
	@Valid
	private SinalizadorTipo sinalizadorTipo;

	/** Construtor padrão. */
	Fase() {
		// A Fase built by the persistence provider starts as single-run. The column is NOT NULL
		// and @NotNull, so the default keeps a freshly built instance valid until a row value
		// overwrites it.
		this.unico = Boolean.TRUE;
	}

	/**
	 * Construtor alternativo.
	 *
	 * @param pHoraInicial       Horário inicial.
	 * @param pHoraFinal         Horário Final.
	 * @param pDescricao         Descrição.
	 * @param pFaseAcao          Ação.
	 * @param pPrioridade        Prioridade.
	 * @param pUnico             Se único ou não.
	 * @param pSinalizadorTipo Tipo de Sinalizador.
	 */
	public Fase(String pHoraInicial, String pHoraFinal, String pDescricao,
	            FaseAcao pFaseAcao, Prioridade pPrioridade, Boolean pUnico,
                SinalizadorTipo pSinalizadorTipo) {
		// No defaulting happens here, unlike the no-argument constructor. A null pUnico leaves
		// unico null, and validation rejects it. sequencia stays 0 and id stays null until the
		// sequence assigns one on persist.
		this.horaInicial = pHoraInicial;
		this.horaFinal = pHoraFinal;
		this.descricao = pDescricao;
		this.faseAcao = pFaseAcao;
		this.prioridade = pPrioridade;
		this.unico = pUnico;
		this.sinalizadorTipo = pSinalizadorTipo;
	}

	/**
	 * Two Fase objects are equal only when both have an id and the ids match. Two unsaved
	 * instances are never equal, even to a copy with the same fields. The cast relies on the
	 * caller having already matched the class given by doGetClassForEquals.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade pEntidade) {
		Fase lValor = (Fase) pEntidade;
		if (this.id != null && lValor.getId() != null) {
			return this.id.equals(lValor.getId());
		}
		return false;
	}

	/**
	 * The class used to pre-filter equality. Only other Fase instances reach doEquals.
	 */
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Fase.class;
	}

	public String getDescricao() {
		return descricao;
	}

	public Emissor getEmissor() {
		return emissor;
	}

	public EmissorComunicacao getEmissorComunicacao() {
		return emissorComunicacao;
	}

	public FaseAcao getFaseAcao() {
		return faseAcao;
	}

	public String getHoraFinal() {
		return horaFinal;
	}

	public String getHoraInicial() {
		return horaInicial;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Identity is just the id, so it is a one-element list holding null before the entity is
	 * persisted.
	 */
	@Override
	public List<?> getIdentidade() {
		List<Object> lIdentidade = new LinkedList<Object>();
		lIdentidade.add(getId());
		return lIdentidade;
	}

	public Prioridade getPrioridade() {
		return prioridade;
	}

	public int getSequencia() {
		return sequencia;
	}

	/**
	 * Retorna Tipo de Sinalizador.
	 * 
	 * @return Tipo de Sinalizador
	 */
	public SinalizadorTipo getSinalizadorTipo() {
		return sinalizadorTipo;
	}

	public FluxoStatus getStatus() {
		return status;
	}

	public Boolean getUnico() {
		return unico;
	}

	/**
	 * Combines the inherited hash with the id, e.g. super 7 and id 10 give 7*31+10 = 227. The
	 * value changes once the sequence assigns an id, so an unsaved Fase placed in a hash set is
	 * lost after persisting.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
        return super.hashCode() * prime
                + (id == null ? 0 : id.hashCode());
	}

	public void setDescricao(String pDescricao) {
		this.descricao = pDescricao;
	}

	public void setEmissor(Emissor pEmissor) {
		this.emissor = pEmissor;
	}

	public void setEmissorComunicacao(
			EmissorComunicacao pEmissorComunicacao) {
		this.emissorComunicacao = pEmissorComunicacao;
	}

	public void setFaseAcao(FaseAcao pFaseAcao) {
		this.faseAcao = pFaseAcao;
	}

	public void setHoraFinal(String pHoraFinal) {
		this.horaFinal = pHoraFinal;
	}

	public void setHoraInicial(String pHoraInicial) {
		this.horaInicial = pHoraInicial;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public void setPrioridade(Prioridade pPrioridade) {
		this.prioridade = pPrioridade;
	}

	/**
	 * The value is not checked against other Fases. Ordering and uniqueness of sequencia are not
	 * enforced here.
	 */
	public void setSequencia(int pSequencia) {
		this.sequencia = pSequencia;
	}

	/**
	 * Configura Tipo de Sinalizador.
	 * 
	 * @param pSinalizadorTipo Tipo de Sinalizador
	 */
	public void setSinalizadorTipo(SinalizadorTipo pSinalizadorTipo) {
		this.sinalizadorTipo = pSinalizadorTipo;
	}

	public void setStatus(FluxoStatus pStatus) {
		this.status = pStatus;
	}
}
