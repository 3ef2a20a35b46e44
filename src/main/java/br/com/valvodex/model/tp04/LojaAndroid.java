/*
 * Maps the LOJA table as a JPA entity: the id comes from a database sequence, one named query
 * finds stores by document number, and two many-to-one links lead to the store status and the
 * responsible manager. The manager link shares its join column with a plain Long field, so that
 * field is the one that writes the column and the link is only read. getIdStatusLoja and isAtivo
 * read through these links and fall back to null or false when a link is absent. equals and
 * hashCode compare eighteen scalar columns and leave out both links, codigoBoleto, flatRelStatus
 * and usuarioEdicao.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Tabela de LOJA
 * 
 */

@Entity
@NamedQueries(@NamedQuery(name = LojaAndroid.FIND_BY_CPF, query = "Select l from LojaAndroid l where l.cnpjCpf=:cpf"))
@Table(name = "LOJA")
public class LojaAndroid implements Serializable {

	/**
	 * Name of the named query declared on the class; callers bind the :cpf parameter, which is
	 * matched exactly against cnpjCpf, so any formatting in the stored value must match the
	 * argument.
	 */
	@Transient
	public static final String FIND_BY_CPF = "LojaAndroid.findByCpf";
	
	@Transient
	private static final long serialVersionUID = 4132796243751045510L;
	
	/**
	 * allocationSize 1 makes every insert take the next value of SQ_ID_LOJALJ_LOJ directly, with
	 * no block of ids reserved in memory; idLoja stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(generator = "GENERATOR", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_LOJALJ_LOJ", allocationSize = 1)
	@Column(name = "ID_LOJALJ_LOJ", nullable = false)
	private Long idLoja;
	
	@Column(name = "NM_LOJALJ_LOJ")
	private String nome;

	@Column(name = "DT_CRIACA_LOJ")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	@Column(name = "FL_ATIVAL_LOJ")
	private Character flagAtiva;
	
	@Column(name = "NR_CNPCPF_LOJ")
	private String cnpjCpf;
	
	@Column(name = "NM_RAZAOL_LOJ")
	private String razaoSocial;
	
	@Column(name="NR_IELOJA_LOJ")
	private String inscricaoEstadual;
	
	/**
	 * Declared not null in the mapping although the type is a Double wrapper, so a value must be
	 * set before the entity is persisted.
	 */
	@Column(name="VL_LIMITE_LOJ", nullable = false)
	private Double valorLimiteLoja;
	
	@Column(name="VL_TAXANT_LOJ")
	private Double valorTaxa;
	
	@Column(name="DS_SENHAS_LOJ")
	private String senha;

	/**
	 * Holds the status entity despite its name; callers read only its numeric id through
	 * getIdStatusLoja and replace it through setStatusLoja.
	 */
	@JoinColumn(name = "ID_STATUS_SLJ")
	@ManyToOne
	private AndroidStatusLoja idStatusLoja;
	
	@Column(name="ID_TIPDIS_TPD")
	private Long idTipoDistribuicao;  

	/**
	 * Writes ID_GESLOJ_GLO, the column glAndroid also joins on; changing this value does not
	 * change the loaded glAndroid object, which reflects the new manager only after the entity is
	 * read again.
	 */
	@Column(name="ID_GESLOJ_GLO")
	private Long idGestorLojaResponsavel;
	
	@Column(name="ID_TIPEST_EST")
	private Integer tipoEstabelecimento;
	
	@Column(name="DT_ABERTU_LOJ")
	@Temporal(TemporalType.DATE)
	private Date dataAberturaEmpresa;
	
	@Column(name="FL_FILIAL_LOJ")
	private String flagPossuiFilial;

	@Column(name="QT_FILIAL_LOJ")
	private Integer qtdeFilial;
	
	@Column(name="FL_IMPBOLTER_LOJ")
	private Character flagImprimeBoletoTerminal;
	
	@Column(name="ID_TIPFEC_TIF")
	private Long idTipoFechamento;
	
	/**
	 * Not null in the mapping, so it must be filled before insert even though equals and hashCode
	 * ignore it.
	 */
	@Column(name="CD_BOLETO_LOJ", nullable = false)
	private Integer codigoBoleto;
	
	@Column(name="FL_RELSTS_LOJ")
	private String flatRelStatus;
	
	@Column(name="ID_USUEDI_LOJ")
	private Long usuarioEdicao;
	
	/**
	 * insertable and updatable false make this link read-only, leaving idGestorLojaResponsavel as
	 * the only writer of the shared column; EAGER loads the manager together with the store, which
	 * isAtivo relies on.
	 */
	@JoinColumn(name = "ID_GESLOJ_GLO", insertable = false, updatable = false)
	@ManyToOne(fetch = FetchType.EAGER)
	private GestorLojaAndroid glAndroid;
	
	
	public Long getIdLoja() {
		return idLoja;
	}


	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}


	public String getNome() {
		return nome;
	}


	public void setNome(String nome) {
		this.nome = nome;
	}


	public Date getDataCriacao() {
		return dataCriacao;
	}


	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}


	public Character getFlagAtiva() {
		return flagAtiva;
	}


	public void setFlagAtiva(Character flagAtiva) {
		this.flagAtiva = flagAtiva;
	}


	public String getCnpjCpf() {
		return cnpjCpf;
	}


	public void setCnpjCpf(String cnpjCpf) {
		this.cnpjCpf = cnpjCpf;
	}


	public String getRazaoSocial() {
		return razaoSocial;
	}


	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}


	public String getInscricaoEstadual() {
		return inscricaoEstadual;
	}


	public void setInscricaoEstadual(String inscricaoEstadual) {
		this.inscricaoEstadual = inscricaoEstadual;
	}


	public Double getValorLimiteLoja() {
		return valorLimiteLoja;
	}


	public void setValorLimiteLoja(Double valorLimiteLoja) {
		this.valorLimiteLoja = valorLimiteLoja;
	}


	public Double getValorTaxa() {
		return valorTaxa;
	}


	public void setValorTaxa(Double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}


	public String getSenha() {
		return senha;
	}


	public void setSenha(String senha) {
		this.senha = senha;
	}



	public Long getIdGestorLojaResponsavel() {
		return idGestorLojaResponsavel;
	}


	public void setIdGestorLojaResponsavel(Long idGestorLojaResponsavel) {
		this.idGestorLojaResponsavel = idGestorLojaResponsavel;
	}


	public Integer getTipoEstabelecimento() {
		return tipoEstabelecimento;
	}


	public void setTipoEstabelecimento(Integer tipoEstabelecimento) {
		this.tipoEstabelecimento = tipoEstabelecimento;
	}


	public Date getDataAberturaEmpresa() {
		return dataAberturaEmpresa;
	}


	public void setDataAberturaEmpresa(Date dataAberturaEmpresa) {
		this.dataAberturaEmpresa = dataAberturaEmpresa;
	}


	public String getFlagPossuiFilial() {
		return flagPossuiFilial;
	}


	public void setFlagPossuiFilial(String flagPossuiFilial) {
		this.flagPossuiFilial = flagPossuiFilial;
	}


	public Integer getQtdeFilial() {
		return qtdeFilial;
	}


	public void setQtdeFilial(Integer qtdeFilial) {
		this.qtdeFilial = qtdeFilial;
	}


	public Character getFlagImprimeBoletoTerminal() {
		return flagImprimeBoletoTerminal;
	}


	public void setFlagImprimeBoletoTerminal(Character flagImprimeBoletoTerminal) {
		this.flagImprimeBoletoTerminal = flagImprimeBoletoTerminal;
	}


	public Long getIdTipoFechamento() {
		return idTipoFechamento;
	}


	public void setIdTipoFechamento(Long idTipoFechamento) {
		this.idTipoFechamento = idTipoFechamento;
	}


	
	public Long getIdTipoDistribuicao() {
		return idTipoDistribuicao;
	}


	public void setIdTipoDistribuicao(Long idTipoDistribuicao) {
		this.idTipoDistribuicao = idTipoDistribuicao;
	}


	public Integer getCodigoBoleto() {
		return codigoBoleto;
	}


	public void setCodigoBoleto(Integer codigoBoleto) {
		this.codigoBoleto = codigoBoleto;
	}


	public String getFlatRelStatus() {
		return flatRelStatus;
	}


	public void setFlatRelStatus(String flatRelStatus) {
		this.flatRelStatus = flatRelStatus;
	}
	
	public Long getUsuarioEdicao() {
		return usuarioEdicao;
	}


	public void setUsuarioEdicao(Long usuarioEdicao) {
		this.usuarioEdicao = usuarioEdicao;
	}

	/**
	 * Returns the id of the linked status, or null when no status is linked, so callers need not
	 * check the association themselves.
	 */
	public Integer getIdStatusLoja() {
		if (idStatusLoja == null) {
			return null;
		}
		return idStatusLoja.getIdStatusLoja();
	}
	
	/**
	 * Activity is taken from the linked manager, not from flagAtiva; a store with no manager
	 * loaded reports false.
	 */
	public boolean isAtivo() {
		if (glAndroid == null) {
			return false;
		}
		return glAndroid.isAtivo();
	}
	
	/**
	 * Takes the whole status entity, although the getter with the matching name returns only its
	 * Integer id.
	 */
	public void setStatusLoja(AndroidStatusLoja statusLoja) {
		this.idStatusLoja = statusLoja;
	}

	/**
	 * Only accessor for the manager link; there is no setter, since the association is changed
	 * through setIdGestorLojaResponsavel.
	 */
	public GestorLojaAndroid getGlAndroid() {
		return glAndroid;
	}


	/**
	 * Each step computes result = 31 * result + fieldHash, with 0 for a null field; for example,
	 * starting at 1 with cnpjCpf null, the first step yields 31. The arithmetic wraps on int
	 * overflow. The fields are mutable, so the hash changes whenever one of them changes, and an
	 * instance kept in a hashed collection must not have these fields altered.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cnpjCpf == null) ? 0 : cnpjCpf.hashCode());
		result = prime
				* result
				+ ((dataAberturaEmpresa == null) ? 0 : dataAberturaEmpresa
						.hashCode());
		result = prime * result
				+ ((dataCriacao == null) ? 0 : dataCriacao.hashCode());
		result = prime * result
				+ ((flagAtiva == null) ? 0 : flagAtiva.hashCode());
		result = prime
				* result
				+ ((flagImprimeBoletoTerminal == null) ? 0
						: flagImprimeBoletoTerminal.hashCode());
		result = prime
				* result
				+ ((flagPossuiFilial == null) ? 0 : flagPossuiFilial.hashCode());
		result = prime
				* result
				+ ((idGestorLojaResponsavel == null) ? 0
						: idGestorLojaResponsavel.hashCode());
		// idLoja is part of the hash, so the same store hashes differently before persist, when
		// the id is null, and after it, when the sequence value has been assigned.
		result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
		result = prime * result
				+ ((idTipoDistribuicao == null) ? 0 : idTipoDistribuicao.hashCode());
		result = prime * result
				+ ((idTipoFechamento == null) ? 0 : idTipoFechamento.hashCode());
		result = prime
				* result
				+ ((inscricaoEstadual == null) ? 0 : inscricaoEstadual
						.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		result = prime * result
				+ ((qtdeFilial == null) ? 0 : qtdeFilial.hashCode());
		result = prime * result
				+ ((razaoSocial == null) ? 0 : razaoSocial.hashCode());
		result = prime * result + ((senha == null) ? 0 : senha.hashCode());
		result = prime
				* result
				+ ((tipoEstabelecimento == null) ? 0 : tipoEstabelecimento
						.hashCode());
		result = prime
				* result
				+ ((valorLimiteLoja == null) ? 0 : valorLimiteLoja.hashCode());
		result = prime * result
				+ ((valorTaxa == null) ? 0 : valorTaxa.hashCode());
		return result;
	}


	/**
	 * Compares the same eighteen fields as hashCode, in the same order, so equal objects always
	 * produce equal hashes.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so an instance of a subclass never equals a
		// LojaAndroid, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		LojaAndroid other = (LojaAndroid) obj;
		if (cnpjCpf == null) {
			if (other.cnpjCpf != null)
				return false;
		} else if (!cnpjCpf.equals(other.cnpjCpf))
			return false;
		if (dataAberturaEmpresa == null) {
			if (other.dataAberturaEmpresa != null)
				return false;
		} else if (!dataAberturaEmpresa.equals(other.dataAberturaEmpresa))
			return false;
		// Date.equals compares millisecond values, so two timestamps that differ only below the
		// displayed precision are still unequal.
		if (dataCriacao == null) {
			if (other.dataCriacao != null)
				return false;
		} else if (!dataCriacao.equals(other.dataCriacao))
			return false;
		if (flagAtiva == null) {
			if (other.flagAtiva != null)
				return false;
		} else if (!flagAtiva.equals(other.flagAtiva))
			return false;
		if (flagImprimeBoletoTerminal == null) {
			if (other.flagImprimeBoletoTerminal != null)
				return false;
		} else if (!flagImprimeBoletoTerminal
				.equals(other.flagImprimeBoletoTerminal))
			return false;
		if (flagPossuiFilial == null) {
			if (other.flagPossuiFilial != null)
				return false;
		} else if (!flagPossuiFilial.equals(other.flagPossuiFilial))
			return false;
		if (idGestorLojaResponsavel == null) {
			if (other.idGestorLojaResponsavel != null)
				return false;
		} else if (!idGestorLojaResponsavel
				.equals(other.idGestorLojaResponsavel))
			return false;
		// Because idLoja takes part, an unsaved copy and the persisted row with otherwise
		// identical data are not equal.
		if (idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!idLoja.equals(other.idLoja))
			return false;
		if (idTipoDistribuicao == null) {
			if (other.idTipoDistribuicao != null)
				return false;
		} else if (!idTipoDistribuicao.equals(other.idTipoDistribuicao))
			return false;
		if (idTipoFechamento == null) {
			if (other.idTipoFechamento != null)
				return false;
		} else if (!idTipoFechamento.equals(other.idTipoFechamento))
			return false;
		if (inscricaoEstadual == null) {
			if (other.inscricaoEstadual != null)
				return false;
		} else if (!inscricaoEstadual.equals(other.inscricaoEstadual))
			return false;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		if (qtdeFilial == null) {
			if (other.qtdeFilial != null)
				return false;
		} else if (!qtdeFilial.equals(other.qtdeFilial))
			return false;
		if (razaoSocial == null) {
			if (other.razaoSocial != null)
				return false;
		} else if (!razaoSocial.equals(other.razaoSocial))
			return false;
		if (senha == null) {
			if (other.senha != null)
				return false;
		} else if (!senha.equals(other.senha))
			return false;
		if (tipoEstabelecimento == null) {
			if (other.tipoEstabelecimento != null)
				return false;
		} else if (!tipoEstabelecimento.equals(other.tipoEstabelecimento))
			return false;
		// Double.equals compares bit patterns: two NaN values count as equal, while 0.0 and -0.0
		// do not.
		if (valorLimiteLoja == null) {
			if (other.valorLimiteLoja != null)
				return false;
		} else if (!valorLimiteLoja.equals(other.valorLimiteLoja))
			return false;
		if (valorTaxa == null) {
			if (other.valorTaxa != null)
				return false;
		} else if (!valorTaxa.equals(other.valorTaxa))
			return false;
		// Reached only when every compared field matches or is null on both sides; differences in
		// the status, the manager link, codigoBoleto, flatRelStatus or usuarioEdicao do not affect
		// the result.
		return true;
	}
}
