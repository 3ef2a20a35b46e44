/*
 * JPA entity for table ENDERECO_LANCAMENTO_JUROS: one dated row per store address, holding
 * interest, fine, monetary correction, in-analysis and updated-balance amounts. Persisted columns
 * sit alongside @Transient fields (entry id, movement type, rate limit, entry value, fee flag),
 * which callers fill in memory and which come back null after a load. Rows are fetched through the
 * JPQL named query by id or the native SQL constant FIND_BY_ID_LOJ_LEN_AND_DATE. Identity in
 * equals and hashCode rests only on the sequence id, and getJurosMulta derives one combined figure
 * from vlJuros and vlMulta.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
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

@Entity
@Table(name = "ENDERECO_LANCAMENTO_JUROS")
@NamedQueries({
		@NamedQuery(name = "EnderecoLancamentoJuros.findByIdEnderecoLancamentoJuros", query = "SELECT e FROM EnderecoLancamentoJuros e WHERE e.idEnderecoLancamentoJuros = :idEnderecoLancamentoJuros")})
public class EnderecoLancamentoJuros implements Serializable {

	// Native SQL, so it names table columns rather than entity fields. For address :idLojaLen it
	// keeps rows whose DT_NOMINA_ELJ equals the latest nominal date among that address's rows with
	// DT_ENLAJU_ELJ on or after :dtInicio. Several rows come back if they share that date, and
	// none if no row qualifies, since MAX is then NULL and the equality never holds.
	public final static String FIND_BY_ID_LOJ_LEN_AND_DATE = 
			"SELECT * FROM endereco_lancamento_juros elj WHERE elj.id_lojaen_len = :idLojaLen AND elj.dt_nomina_elj = (SELECT MAX(x.dt_nomina_elj) FROM endereco_lancamento_juros x where x.id_lojaen_len = elj.id_lojaen_len and x.dt_enlaju_elj >= :dtInicio)";
	private static final long serialVersionUID = -6492550358221315664L;

	@Column(name = "DT_ENLAJU_ELJ", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date dataLancamento;

    @Column(name = "DT_NOMINA_ELJ", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date dataNominal;

	// Not mapped to any column, so it is never written and is null on every entity the provider
	// loads.
	@Transient
	private Long idLancamentoContaCorrente;

	@Transient 
	private LimiteContaTaxaJuros idLimiteContaTaxaJuros;

	@JoinColumn(name = "ID_LOJALJ_LOJ", referencedColumnName = "ID_LOJALJ_LOJ")
	@ManyToOne
	private Loja idLoja;

	// Stored as a plain number rather than a relation; being primitive, it reads 0 until set.
	@Column(name = "ID_LOJAEN_LEN", nullable = false)
	private long idLojaEndereco;

	// Wrapper type, so a missing balance is null here, unlike the primitive amount fields that
	// follow, which default to 0.0.
	@Column(name = "VL_SALDO_ELJ", nullable = true)
	private Double saldo;

	@Transient
	private Long tipoMovimento;

	@Column(name = "VL_CORMON_LJI", nullable = true)
	private double vlCorrecaoMonetaria;

	@Column(name = "VL_ANATEC_ATD", nullable = true)
	private double vlEmAnaliseTecnica;

	@Column(name = "VL_JUROS_ELJ", nullable = true)
	private double vlJuros;

    @Column(name ="VL_MULTA_ELJ", nullable = true)
	private double vlMulta;

	@Column(name = "VL_SALNOV_ELJ", nullable = true)
	private double vlSaldoAtualizado;

	// Filled from sequence SQ_ID_ENLAJU_ELJ when the entity is persisted; allocationSize 1 takes
	// one sequence value per insert. It stays null on a new instance until then.
	@Id
	@Column(name = "ID_ENLAJU_ELJ", nullable = false)
	@SequenceGenerator(name = "InvSeq",
            sequenceName="SQ_ID_ENLAJU_ELJ", allocationSize=1)
    @GeneratedValue(generator="InvSeq")
	private Long idEnderecoLancamentoJuros;


	@Transient
	private Double valorLancamento;

	@Transient
	private String cobrancaTaxa;

	/**
	 * @return the vlEmAnaliseTecnica
	 */
	public double getVlEmAnaliseTecnica() {
		return vlEmAnaliseTecnica;
	}

	/**
	 * @param vlEmAnaliseTecnica the vlEmAnaliseTecnica to set
	 */
	public void setVlEmAnaliseTecnica(double vlEmAnaliseTecnica) {
		this.vlEmAnaliseTecnica = vlEmAnaliseTecnica;
	}

	/**
	 * @return the vlCorrecaoMonetaria
	 */
	public double getVlCorrecaoMonetaria() {
		return vlCorrecaoMonetaria;
	}

	/**
	 * @param vlCorrecaoMonetaria the vlCorrecaoMonetaria to set
	 */
	public void setVlCorrecaoMonetaria(double vlCorrecaoMonetaria) {
		this.vlCorrecaoMonetaria = vlCorrecaoMonetaria;
	}

	/**
	 * @return the dataNominal
	 */
	public Date getDataNominal() {
		return dataNominal;
	}

	/**
	 * @return the idLoja
	 */
    public Loja getIdLoja() {
        return idLoja;
    }

	/**
	 * @param idLoja the idLoja to set
	 */
    public void setIdLoja(Loja idLoja) {
        this.idLoja = idLoja;
    }

	/**
	 * @return the vlMulta
	 */
	public double getVlMulta() {
		return vlMulta;
	}

	/**
	 * @param vlMulta the vlMulta to set
	 */
	public void setVlMulta(double vlMulta) {
		this.vlMulta = vlMulta;
	}

	/**
	 * @return the vlJuros
	 */
	public double getVlJuros() {
		return vlJuros;
	}

	/**
	 * @param vlJuros the vlJuros to set
	 */
	public void setVlJuros(double vlJuros) {
		this.vlJuros = vlJuros;
	}

	/**
	 * @return the vlSaldoAtualizado
	 */
	public double getVlSaldoAtualizado() {
		return vlSaldoAtualizado;
	}

	/**
	 * @param vlSaldoAtualizado the vlSaldoAtualizado to set
	 */
	public void setVlSaldoAtualizado(double vlSaldoAtualizado) {
		this.vlSaldoAtualizado = vlSaldoAtualizado;
	}

	/**
	 * @return the dataLancamento
	 */
	public Date getDataLancamento() {
		return dataLancamento;
	}

	/**
	 * @param dataLancamento the dataLancamento to set
	 */
	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	/**
	 * @return the saldo
	 */
	public Double getSaldo() {
		return saldo;
	}

	/**
	 * @param saldo the saldo to set
	 */
	public void setSaldo(Double saldo) {
		this.saldo = saldo;
	}

	/**
	 * @return the idLancamentoContaCorrente
	 */
	public Long getIdLancamentoContaCorrente() {
		return idLancamentoContaCorrente;
	}

	/**
	 * @param idLancamentoContaCorrente the idLancamentoContaCorrente to set
	 */
	public void setIdLancamentoContaCorrente(Long idLancamentoContaCorrente) {
		this.idLancamentoContaCorrente = idLancamentoContaCorrente;
	}

	/**
	 * @return the tipoMovimento
	 */
	public Long getTipoMovimento() {
		return tipoMovimento;
	}

	/**
	 * @param tipoMovimento the tipoMovimento to set
	 */
	public void setTipoMovimento(Long tipoMovimento) {
		this.tipoMovimento = tipoMovimento;
	}


	public EnderecoLancamentoJuros() {
    }

    public EnderecoLancamentoJuros(Long idEnderecoLancamentoJuros) {
        this.idEnderecoLancamentoJuros = idEnderecoLancamentoJuros;
    }

	// Sets only the id and the two in-memory values; every mapped column keeps its Java default
	// (null dates, 0 amounts).
	public EnderecoLancamentoJuros(Long idEnderecoLancamentoJuros, Double valorLancamento, String cobrancaTaxa) {
	    this.idEnderecoLancamentoJuros = idEnderecoLancamentoJuros;
	    this.valorLancamento = valorLancamento;
	    this.cobrancaTaxa = cobrancaTaxa;
	}

	public Long getIdEnderecoLancamentoJuros() {
		return idEnderecoLancamentoJuros;
	}

	public void setIdEnderecoLancamentoJuros(Long idEnderecoLancamentoJuros) {
		this.idEnderecoLancamentoJuros = idEnderecoLancamentoJuros;
	}

	public Double getValorLancamento() {
		return valorLancamento;
	}

	public void setValorLancamento(Double valorLancamento) {
		this.valorLancamento = valorLancamento;
	}

	public String getCobrancaTaxa() {
		return cobrancaTaxa;
	}

	public void setCobrancaTaxa(String cobrancaTaxa) {
		this.cobrancaTaxa = cobrancaTaxa;
	}


	public LimiteContaTaxaJuros getIdLimiteContaTaxaJuros() {
		return idLimiteContaTaxaJuros;
	}


	public void setIdLimiteContaTaxaJuros(LimiteContaTaxaJuros idLimiteContaTaxaJuros) {
		this.idLimiteContaTaxaJuros = idLimiteContaTaxaJuros;
	}

	@Override
	public int hashCode() {
		// Hash depends only on the id, so an unsaved instance hashes to 0, and its hash changes
		// once the id is assigned; an entity placed in a hash set before persisting is then not
		// found.
		int hash = 0;
		hash += (idEnderecoLancamentoJuros != null ? idEnderecoLancamentoJuros.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EnderecoLancamentoJuros)) {
			return false;
		}
		EnderecoLancamentoJuros other = (EnderecoLancamentoJuros) object;
		// Two instances are equal when both ids are null or the ids are equal, so any two unsaved
		// instances compare equal. The instanceof test lets subclasses compare equal too.
		if ((this.idEnderecoLancamentoJuros == null && other.idEnderecoLancamentoJuros != null) || (this.idEnderecoLancamentoJuros != null && !this.idEnderecoLancamentoJuros.equals(other.idEnderecoLancamentoJuros))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.par.EnderecoLancamentoJuros[idEnderecoLancamentoJuros=" + idEnderecoLancamentoJuros + "]";
	}

	public long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public void setDataNominal(Date dataNominal) {
		this.dataNominal = dataNominal;
	}

    public double getJurosMulta() {
        // Each double goes through BigDecimal.valueOf, is added with MathContext.DECIMAL32 (7
        // significant digits, half-even), and the sign is dropped. Example: vlJuros -12.5 and
        // vlMulta -3.25 give -15.75, returned as 15.75; vlJuros 12345678.9 with vlMulta 0 rounds
        // to 12345680.0.
        return BigDecimal.valueOf(this.vlJuros).add(BigDecimal.valueOf(this.vlMulta), MathContext.DECIMAL32).abs(MathContext.DECIMAL32).doubleValue();
    }
}
