package br.com.valvodex.model.bol;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.validator.constraints.Length;

/**
 * Classe de representação da Tabela de Ações das Tarefas / Fases.
 *
 * 
 */
@Entity
@Table(name = "LT_FASE_ACAO")
@SequenceGenerator(name = "SQ_LT_FASE_ACAO", sequenceName = "SQ_LT_FASE_ACAO", allocationSize = 1)

public class FaseAcao extends AbstractEntidade {

	/**
	 * Like Fase, ids come from a sequence with allocationSize 1, so each insert takes one database
	 * round trip for the next value.
	 */
	private static final long serialVersionUID = 3424556869116639713L;

    /**
     * Identificador da Ação, vindo de sequência.
     */
	@Id
	@Column(name = "ID_FASE_ACAO", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LT_FASE_ACAO")
	private Integer id;

	/** Lista de Tarefas que utilizam a Ação. */
	@OneToMany(mappedBy = "faseAcao", fetch = FetchType.LAZY)
	@Fetch(FetchMode.SUBSELECT)
	private List<Fase> fases = new ArrayList<Fase>(0);

	/** Descrição da Ação. */
	@Column(name = "DS_FASE_ACAO", length = 250, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 250)
	private String descricao;

	/** Fila JMS que deve ser utilizada para a Fase. */
	@Column(name = "DS_JMS_QUEUE", length = 100, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 100)
	private String jmsQueue;

	/** Emissor ao qual pertence. */
	@JoinColumn(name = "ID_EMISSO_EMI", nullable = false)
	@ManyToOne
	@NotNull
	@Valid
	private Emissor emissor;

    /**
     * Construtor padrão.
     */
	FaseAcao() {
	}

	/**
	 * Construtor alternativo.
	 * 
	 * @param pDescricao Descrição.
	 * @param pJmsQueue  Fila JMS.
	 * @param pEmissor   Emissor.
	 */
	public FaseAcao(String pDescricao, String pJmsQueue, Emissor pEmissor) {
		// Delegates to the no-argument constructor so any default it sets also applies here. It
		// currently sets nothing.
		this();
		this.descricao = pDescricao;
		this.jmsQueue = pJmsQueue;
		this.emissor = pEmissor;
	}

	/**
	 * Equality is by id only and false when either id is null, matching Fase.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade pEntidade) {
		FaseAcao lValor = (FaseAcao) pEntidade;
		if (this.id != null && lValor.getId() != null) {
			return this.id.equals(lValor.getId());
		}
		return false;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return FaseAcao.class;
	}

	public String getDescricao() {
		return descricao;
	}

	public Emissor getEmissor() {
		return emissor;
	}

	/**
	 * Retorna a Fases relacionadas à Ação.
	 *
	 * @return Fases.
	 */
	public List<Fase> getFases() {
		return fases;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Unlike equality, the identity list also carries the description and queue name, e.g. [5,
	 * "Enviar", "fila.x"].
	 */
	@Override
	public List<?> getIdentidade() {
		List<Object> lIdentidade = new LinkedList<Object>();
		lIdentidade.add(getId());
		lIdentidade.add(getDescricao());
		lIdentidade.add(getJmsQueue());
		return lIdentidade;
	}

	public String getJmsQueue() {
		return jmsQueue;
	}

	/**
	 * The hash depends on the id, so it changes when the id is assigned on persist.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = super.hashCode() * prime + ((id == null) ? 0 : id.hashCode());
		return hashCode;
	}

	public void setDescricao(String pDescricao) {
		this.descricao = pDescricao;
	}

	public void setEmissor(Emissor pEmissor) {
		this.emissor = pEmissor;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public void setJmsQueue(String pJmsQueue) {
		this.jmsQueue = pJmsQueue;
	}

	/**
	 * Configura as Fases / Tarefas que possuem a Ação relacionada.
	 *
	 * @param pFases Fases.
	 */
	public void setFases(List<Fase> pFases) {
		this.fases = pFases;
	}
}
