/*
 * Maps each row of the ENDERECO_CONDICAO_REEMBOLSO table to a mutable JPA entity. The entity holds
 * a validity window (dataInicial, dataFinal), three Double fee values, an Integer grace column,
 * two string flags and five many-to-one links resolved through foreign-key columns. State lives
 * only in the fields, filled through the no-argument constructor and the setters, which is the
 * shape JPA needs to create and populate it. String constants supply query names that callers hand
 * to the persistence layer. hashCode and equals compare every mapped field, so two instances are
 * equal only when all columns and associations match, not just the primary key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ENDERECO_CONDICAO_REEMBOLSO")
public class EnderecoCondicaoReembolso implements Serializable {

	/**
	 * Query-name keys: a lookup matches on the string value, not on the constant's identifier, so
	 * FIND_BY_USUARIO resolves to the name ending in findByGestor.
	 */
	public final static String FIND_ALL = "EnderecoCondicaoReembolso.findAll";
	public final static String FIND_BY_USUARIO = "EnderecoCondicaoReembolso.findByGestor";

	/**
	 * Every value follows the EnderecoCondicaoReembolso.<suffix> pattern, and editing a value
	 * changes which query a caller of that constant gets.
	 */
	public final static String FIND_CONDICAO_REEMBOLSO_ENDERECO_BY_DATA_ENDERECO = "EnderecoCondicaoReembolso.findByDtaEndereco";
	public final static String FIND_CONDICAO_REEMBOLSO_ENDERECO_BY_ENDERECO = "EnderecoCondicaoReembolso.findByEndereco";
	public final static String FIND_CONDICAO_REEMBOLSO_ENDERECO_BY_ENDERECO_BY_GESTOR = "EnderecoCondicaoReembolso.findByEnderecoByGestor";
	public final static String FIND_CONDICAO_REEMBOLSO_ENDERECO_BY_ENDERECO_BY_PRODUTO_BY_GESTOR = "EnderecoCondicaoReembolso.findByEnderecoByProdutoByGestor";
	public final static String FIND_CONDICAO_REEMBOLSO_ENDERECO_BY_ID = "EnderecoCondicaoReembolso.findById";
	public final static String FIND_CONDICAO_REEMBOLSO_ENDERECO_VIGENTE_BY_ENDERECO_INSUMOSERVICO = "EnderecoCondicaoReembolso.findByEnderecoInsumoServico";
	public final static String FIND_CONDICAO_REEMBOLSO_ENDERECO_VIGENTE_BY_GESTOR = "EnderecoCondicaoReembolso.findByEnderecoVigenteByGestor";
	public final static String FIND_CONDICAO_REEMBOLSO_LOJA_PRODUTO_VIGENTE_BY_GESTOR = "EnderecoCondicaoReembolso.findByLojoProdutoVigenteByGestor";
	public final static String FIND_CONDICAO_REEMBOLSO_LOJA_VIGENTE_BY_GESTOR = "EnderecoCondicaoReembolso.findByLojaVigenteByGestor";
	/**
	 * Fixed at 1L, so changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	

	/**
	 * Nullable Integer column: null stays null rather than becoming 0, and hashCode and equals
	 * treat null as a value of its own.
	 */
	@Column(name = "CD_CARENC_ECR")
	private Integer carencia;

	/**
	 * Joins ID_CONVEN_CDV to the same-named column of CondicaoVencimento, and a JPA ManyToOne is
	 * fetched eagerly by default.
	 */
	@JoinColumn(name = "ID_CONVEN_CDV", referencedColumnName = "ID_CONVEN_CDV")
	@ManyToOne
	private CondicaoVencimento condicaoVencimento;

	/**
	 * End of the validity window; the entity does not check it against dataInicial, so any
	 * ordering written through the setters is persisted.
	 */
	@Column(name = "DT_FIMECR_ECR")
	private Date dataFinal;

	@Column(name = "DT_INICIO_ECR")
	private Date dataInicial;

	/**
	 * Foreign key ID_LOJAEN_LEN; the setter stores the reference as given, so the caller decides
	 * which instance is linked.
	 */
	@JoinColumn(name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN")
	@ManyToOne
	private LojaEnderecoAndroid endereco;

	/**
	 * String-typed flag with no allowed values enforced here; whatever text is set is written to
	 * FL_CARFERIADO_ECR unchanged.
	 */
	@Column(name = "FL_CARFERIADO_ECR")
	private String flagConsideraFeriado;

	@Column(name = "FL_CARDIASSEMANA_ECR")
	private String flagConsideraFinalSemana;

	@Column(name = "ID_ENCORE_ECR")
	@Id
	private Integer idEnderecoCondicaoReembolso;

	@JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSSER_ISR")
	@ManyToOne
	private InsumoServico insumoServico;

	@JoinColumn(name = "ID_TIPTAX_TTX", referencedColumnName = "ID_TIPTAX_TTX")
	@ManyToOne
	private TipoTaxaReembolso tipoTaxa;

	@JoinColumn(name = "ID_USUARI_USU", referencedColumnName = "ID_USUARI_USU")
	@ManyToOne
	private UsuarioRPC usuario;

	/**
	 * The three fee columns use Double so a missing value stays null instead of reading as 0.0.
	 */
	@Column(name = "VL_TAXANT_ECR")
	private Double valorAntecipacao;

	@Column(name = "VL_TAXESP_ECR")
	private Double valorTaxaEspecial;

	@Column(name = "VL_TAXSER_ECR")
	private Double valorTaxaServico;

	public EnderecoCondicaoReembolso() {
		super();
	}

	public Integer getIdEnderecoCondicaoReembolso() {
		return this.idEnderecoCondicaoReembolso;
	}

	public void setIdEnderecoCondicaoReembolso(final Integer idEnderecoCondicaoReembolso) {
		this.idEnderecoCondicaoReembolso = idEnderecoCondicaoReembolso;
	}

	public InsumoServico getInsumoServico() {
		return insumoServico;
	}

	/**
	 * The parameter is named produto but it is stored in insumoServico.
	 */
	public void setInsumoServico(final InsumoServico produto) {
		this.insumoServico = produto;
	}

	public Date getDataInicial() {
		return this.dataInicial;
	}

	public void setDataInicial(final Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public Date getDataFinal() {
		return this.dataFinal;
	}

	public void setDataFinal(final Date dataFinal) {
		this.dataFinal = dataFinal;
	}

	public Double getValorTaxaServico() {
		return this.valorTaxaServico;
	}

	public void setValorTaxaServico(final Double valorTaxaServico) {
		this.valorTaxaServico = valorTaxaServico;
	}

	public Double getValorTaxaEspecial() {
		return this.valorTaxaEspecial;
	}

	public void setValorTaxaEspecial(final Double valorTaxaEspecial) {
		this.valorTaxaEspecial = valorTaxaEspecial;
	}

	public UsuarioRPC getUsuario() {
		return this.usuario;
	}

	public void setUsuario(final UsuarioRPC usuario) {
		this.usuario = usuario;
	}

	public CondicaoVencimento getCondicaoVencimento() {
		return condicaoVencimento;
	}

	public void setCondicaoVencimento(CondicaoVencimento condicaoVencimento) {
		this.condicaoVencimento = condicaoVencimento;
	}

	public LojaEnderecoAndroid getEndereco() {
		return this.endereco;
	}

	public void setEndereco(final LojaEnderecoAndroid endereco) {
		this.endereco = endereco;
	}
	
	public TipoTaxaReembolso getTipoTaxa() {
		return tipoTaxa;
	}

	public void setTipoTaxa(TipoTaxaReembolso tipoTaxa) {
		this.tipoTaxa = tipoTaxa;
	}


	public Integer getCarencia() {
		return this.carencia;
	}

	public void setCarencia(final Integer carencia) {
		this.carencia = carencia;
	}

	public Double getValorAntecipacao() {
		return this.valorAntecipacao;
	}

	public void setValorAntecipacao(final Double valorAntecipacao) {
		this.valorAntecipacao = valorAntecipacao;
	}

	public String getFlagConsideraFinalSemana() {
		return flagConsideraFinalSemana;
	}

	public void setFlagConsideraFinalSemana(final String flagConsideraFinalSemana) {
		this.flagConsideraFinalSemana = flagConsideraFinalSemana;
	}

	public String getFlagConsideraFeriado() {
		return flagConsideraFeriado;
	}

	public void setFlagConsideraFeriado(final String flagConsideraFeriado) {
		this.flagConsideraFeriado = flagConsideraFeriado;
	}

	/**
	 * Folds the 14 fields in a fixed order with result = 31 * result + fieldHash, counting null as
	 * 0. For carencia = 5 the first step gives 31 * 1 + 5 = 36, and later steps wrap silently on
	 * int overflow. Because setter-mutable fields feed the hash, changing one while the instance
	 * is a HashMap key or HashSet element leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (carencia == null ? 0 : carencia.hashCode());
		result = prime * result + (condicaoVencimento == null ? 0 : condicaoVencimento.hashCode());
		result = prime * result + (dataFinal == null ? 0 : dataFinal.hashCode());
		result = prime * result + (dataInicial == null ? 0 : dataInicial.hashCode());
		result = prime * result + (endereco == null ? 0 : endereco.hashCode());
		result = prime * result + (flagConsideraFeriado == null ? 0 : flagConsideraFeriado.hashCode());
		result = prime * result + (flagConsideraFinalSemana == null ? 0 : flagConsideraFinalSemana.hashCode());
		result = prime * result + (idEnderecoCondicaoReembolso == null ? 0 : idEnderecoCondicaoReembolso.hashCode());
		result = prime * result + (insumoServico == null ? 0 : insumoServico.hashCode());
		result = prime * result + (tipoTaxa == null ? 0 : tipoTaxa.hashCode());
		result = prime * result + (usuario == null ? 0 : usuario.hashCode());
		result = prime * result + (valorAntecipacao == null ? 0 : valorAntecipacao.hashCode());
		result = prime * result + (valorTaxaEspecial == null ? 0 : valorTaxaEspecial.hashCode());
		result = prime * result + (valorTaxaServico == null ? 0 : valorTaxaServico.hashCode());
		return result;
	}

	/**
	 * Checks the fields one after another and returns false at the first mismatch. Two nulls
	 * match, while a null against a non-null value fails.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
		// plain EnderecoCondicaoReembolso and symmetry holds.
		if (getClass() != obj.getClass())
			return false;
		EnderecoCondicaoReembolso other = (EnderecoCondicaoReembolso) obj;
		if (carencia == null) {
			if (other.carencia != null)
				return false;
		} else if (!carencia.equals(other.carencia))
			return false;
		if (condicaoVencimento == null) {
			if (other.condicaoVencimento != null)
				return false;
		} else if (!condicaoVencimento.equals(other.condicaoVencimento))
			return false;
		// Date.equals compares getTime values, so two dates at the same millisecond match.
		if (dataFinal == null) {
			if (other.dataFinal != null)
				return false;
		} else if (!dataFinal.equals(other.dataFinal))
			return false;
		if (dataInicial == null) {
			if (other.dataInicial != null)
				return false;
		} else if (!dataInicial.equals(other.dataInicial))
			return false;
		if (endereco == null) {
			if (other.endereco != null)
				return false;
		} else if (!endereco.equals(other.endereco))
			return false;
		if (flagConsideraFeriado == null) {
			if (other.flagConsideraFeriado != null)
				return false;
		} else if (!flagConsideraFeriado.equals(other.flagConsideraFeriado))
			return false;
		if (flagConsideraFinalSemana == null) {
			if (other.flagConsideraFinalSemana != null)
				return false;
		} else if (!flagConsideraFinalSemana.equals(other.flagConsideraFinalSemana))
			return false;
		// The primary key is only one of the compared fields, so two copies of one row with any
		// differing loaded value are unequal.
		if (idEnderecoCondicaoReembolso == null) {
			if (other.idEnderecoCondicaoReembolso != null)
				return false;
		} else if (!idEnderecoCondicaoReembolso.equals(other.idEnderecoCondicaoReembolso))
			return false;
		if (insumoServico == null) {
			if (other.insumoServico != null)
				return false;
		} else if (!insumoServico.equals(other.insumoServico))
			return false;
		if (tipoTaxa == null) {
			if (other.tipoTaxa != null)
				return false;
		} else if (!tipoTaxa.equals(other.tipoTaxa))
			return false;
		if (usuario == null) {
			if (other.usuario != null)
				return false;
		} else if (!usuario.equals(other.usuario))
			return false;
		// Double.equals compares bit patterns: 0.0 and -0.0 are unequal, and two NaN values are
		// equal, unlike the == operator.
		if (valorAntecipacao == null) {
			if (other.valorAntecipacao != null)
				return false;
		} else if (!valorAntecipacao.equals(other.valorAntecipacao))
			return false;
		if (valorTaxaEspecial == null) {
			if (other.valorTaxaEspecial != null)
				return false;
		} else if (!valorTaxaEspecial.equals(other.valorTaxaEspecial))
			return false;
		if (valorTaxaServico == null) {
			if (other.valorTaxaServico != null)
				return false;
		} else if (!valorTaxaServico.equals(other.valorTaxaServico))
			return false;
		return true;
	}

}
