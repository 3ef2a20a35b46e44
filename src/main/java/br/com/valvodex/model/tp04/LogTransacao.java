/*
 * Maps each instance to one row of table LOG_TRANSACAO through JPA annotations, with every
 * persistent field tied to a named column and exposed by a getter and setter that read or write it
 * with no checks or conversion. The primary key idLoglogLgt is filled from the database sequence
 * SQ_CD_LOG when the persistence provider inserts the row, so a new instance carries a null id
 * until then unless a caller sets one. Identity in equals and hashCode rests only on that id. The
 * public JPQL constant lets callers look up rows by terminal and sequencialMensagem. Every non-id
 * column is declared nullable at the mapping level.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The table name is given explicitly, so renaming the class does not change the table. The entity
 * name used in JPQL stays the simple class name LogTransacao, which is what the query constant
 * below refers to.
 */
@Entity
@Table(name = "LOG_TRANSACAO")
public class LogTransacao implements Serializable {

    public static final String NAMED_FIND_BY_TERMINAL_SEQUENCIAL = "SELECT l FROM LogTransacao l WHERE l.terminal = :terminal and l.sequencialMensagem = :sequencialMensagem";

    /**
     * Keep this fixed serial version unchanged when adding fields so that previously serialized
     * instances stay readable; change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = -1564725967724212432L;

    @Column(name = "DS_SIGNAT_LGT")
    private String assinatura;

    /**
     * Card, issuer, terminal and type identifiers are plain Long values, not entity relations, so
     * this mapping performs no join and no foreign-key lookup when loading or saving them.
     */
    @Column(name = "ID_CARTMA_LGT")
    private Long cartaoMaster;

    @Column(name = "ID_CARTPO_LGT")
    private Long cartaoPortador;

    @Column(name = "CD_CARTEIRA_CARREGADA")
    private Integer carteiraCarregada;

    @Column(name = "CD_SEQCEM_LGT")
    private Long cdSeqcemLgt;

    @Column(name = "CD_FECHAM_LGT")
    private Long codigoFechamento;

    @Column(name = "CD_MENSAG_LGT")
    private Long codigoMensagem;

    @Column(name = "ID_CODSAM_LGT")
    private Long codigoSam;

    @Column(name = "ID_SERVIC_LGT")
    private Long codigoServico;

    /**
     * TIMESTAMP keeps both the date and the time of day in this and the other Date columns;
     * TemporalType.DATE would drop the time part on write.
     */
    @Column(name = "DT_FINCOR_LGT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinalCorrida;

    @Column(name = "DT_INCLUS_LGT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInclusao;

    @Column(name = "DT_INICIO_LGT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicio;

    @Column(name = "DT_INICOR_LGT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicioCorrida;

    @Column(name = "DT_PROCES_LGT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProcessamento;

    /**
     * Unlike the Date columns, this one and horarioTransacao are plain Long numbers with no
     * temporal mapping. The code here does no conversion, so whatever encoding callers use is
     * written as-is.
     */
    @Column(name = "DT_TRANSA_LGT")
    private Long dataTransacao;

    @Column(name = "DS_PRACA_LGT")
    private String descricaoPraca;

    @Column(name = "DS_DADADI_LGT")
    @Lob
    private String dsDadadiLgt;

    @Column(name = "CD_DURACAO_LGT")
    private Double duracao;

    @Column(name = "ID_EMICAR_LGT")
    private Long emissorCartao;

    /**
     * Flags are single Character values. The mapping puts no limit on which characters are
     * allowed, and null is a separate state from any character.
     */
    @Column(name = "FL_ERROTR_LGT")
    private Character flErrotrLgt;

    @Column(name = "FL_PROCES_LGT")
    private Character flProcesLgt;

    @Column(name = "FL_MESTRE_LGT")
    private Character flagCartaoMestre;

    @Column(name = "FL_TOTALI_LGT")
    private Character flagTotalizador;

    @Column(name = "HR_HORTRA_LGT")
    private Long horarioTransacao;

    @Column(name = "ID_DISPOS_LGT")
    private String idDispositivo;

    @Column(name = "ID_TREDDI_TRD")
    private Integer idTipoRedeDistribuicao;

    @Column(name = "ID_INSUMO_LGT")
    private Long insumo;

    @Column(name = "VL_KILOME_LGT")
    private Long km;

    /**
     * Coordinates are kept as Strings, so no numeric range or format check happens here, and
     * sorting or comparing them compares text rather than numbers.
     */
    @Column(name = "CD_LATDES_LGT")
    private String latitudeDestino;

    @Column(name = "CD_LATORI_LGT")
    private String latitudeOrigem;

    @Column(name = "CD_LONDES_LGT")
    private String longitudeDestino;

    @Column(name = "CD_LONORI_LGT")
    private String longitudeOrigem;

    @Column(name = "CD_NSUTER_LGT")
    private Long nsuTerminal;

    @Column(name = "CD_PACATU_LGT")
    private Long pacoteAtual;

    @Column(name = "DS_PLACA_LGT")
    private String placa;

    @Column(name = "VL_QRUQRU_LGT")
    private String qru;

    @Column(name = "QT_ERROSS_LGT")
    private Long quantidadeErros;

    @Column(name = "CD_QTDTRA_LGT")
    private Long quantidadeTransacoes;

    /**
     * This and the other Double value columns hold binary floating-point numbers, and nothing in
     * this class rounds them. For example, a caller that stores 0.1 + 0.2 writes
     * 0.30000000000000004.
     */
    @Column(name = "VL_SALDMA_LGT")
    private Double saldoCartaoMaster;

    @Column(name = "CD_SEQCRE_LGT")
    private Long sequencialCredito;

    @Column(name = "CD_SEQDEB_LGT")
    private Long sequencialDebito;

    /**
     * Together with terminal, this is the field pair that the query constant filters on.
     */
    @Column(name = "CD_SEQUEN_LGT")
    private Long sequencialMensagem;

    @Column(name = "CD_SEQREC_LGT")
    private Long sequencialRecarga;

    @Column(name = "CD_TARIFA_LGT")
    private Long tarifa;

    @Column(name = "DS_TELEFO_LGT")
    private String telefone;

    @Column(name = "ID_TERMIN_LGT")
    private Long terminal;

    @Column(name = "CD_TERORI_LGT")
    private Long terminalOrigem;

    @Column(name = "ID_TIPCAR_LGT")
    private Long tipoCartao;

    @Column(name = "ID_TIPDIS_LGT")
    private Long tipoDispositivo;

    @Column(name = "CD_TOTPAC_LGT")
    private Long totalPacotes;

    @Column(name = "VL_ACRESCIMO_LGT")
    private Double valorAcrescimo;

    @Column(name = "VL_DESCON_LGT")
    private Double valorDesconto;

    @Column(name = "VL_RESIDU_LGT")
    private Double valorResidual;

    @Column(name = "VL_SALDOS_LGT")
    private Double valorSaldo;

    /**
     * Each before/after balance pair is stored independently. Nothing in this class checks that
     * their difference matches valorTransacao or any other field.
     */
    @Column(name = "VL_SALDO_COMUM_ANTERIOR")
    private Double valorSaldoComumAnterior;

    @Column(name = "VL_SALDO_COMUM_POSTERIOR")
    private Double valorSaldoComumPosterior;

    @Column(name = "VL_SALDO_ESPECIAL_ANTERIOR")
    private Double valorSaldoEspecialAnterior;

    @Column(name = "VL_SALDO_ESPECIAL_POSTERIOR")
    private Double valorSaldoEspecialPosterior;

    @Column(name = "VL_SALDO_ESTUDANTE_ANTERIOR")
    private Double valorSaldoEstudanteAnterior;

    @Column(name = "VL_SALDO_ESTUDANTE_POSTERIOR")
    private Double valorSaldoEstudantePosterior;

    @Column(name = "VL_SALDO_TEMPORAL1_ANTERIOR")
    private Double valorSaldoTemporal1Anterior;

    @Column(name = "VL_SALDO_TEMPORAL1_POSTERIOR")
    private Double valorSaldoTemporal1Posterior;

    @Column(name = "VL_SALDO_TEMPORAL2_ANTERIOR")
    private Double valorSaldoTemporal2Anterior;

    @Column(name = "VL_SALDO_TEMPORAL2_POSTERIOR")
    private Double valorSaldoTemporal2Posterior;

    @Column(name = "VL_TRANSA_LGT")
    private Double valorTransacao;

    /**
     * With allocationSize = 1 the provider calls the sequence once per insert instead of reserving
     * a block in memory, so each stored id is the value the sequence returned for that insert, at
     * the cost of one database round trip per new row. nullable = false applies only to the
     * column; the Java field stays null until the provider assigns it at persist or flush.
     */
    @Id
    @SequenceGenerator(name = "SEQ_ID_LOG_TRANSACAO", sequenceName = "SQ_CD_LOG", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_LOG_TRANSACAO")
    @Column(name = "ID_LOGLOG_LGT", nullable = false)
    private Long idLoglogLgt;

    /**
     * JPA needs this no-argument constructor to build instances for rows read from the table; it
     * leaves every field null.
     */
    public LogTransacao() {
    }

    /**
     * Only the id is set and every other field stays null. Because equals looks at nothing else,
     * such an instance is equal to any loaded instance that has the same id.
     */
    public LogTransacao(Long idLoglogLgt) {
        this.idLoglogLgt = idLoglogLgt;
    }

    public Long getIdLoglogLgt() {
        return idLoglogLgt;
    }

    /**
     * Changing the id changes hashCode and equals. An instance must therefore not be re-keyed
     * while it is held in a HashSet or used as a HashMap key, or lookups will miss it.
     */
    public void setIdLoglogLgt(Long idLoglogLgt) {
        this.idLoglogLgt = idLoglogLgt;
    }

    public Long getCodigoServico() {
        return codigoServico;
    }

    public void setCodigoServico(Long codigoServico) {
        this.codigoServico = codigoServico;
    }

    public Long getTerminal() {
        return terminal;
    }

    public void setTerminal(Long terminal) {
        this.terminal = terminal;
    }

    public Long getSequencialMensagem() {
        return sequencialMensagem;
    }

    public void setSequencialMensagem(Long sequencialMensagem) {
        this.sequencialMensagem = sequencialMensagem;
    }

    /**
     * The Date getters and setters pass the same object reference in and out. Mutating a returned
     * Date therefore changes this entity's state without calling a setter.
     */
    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Long getCodigoMensagem() {
        return codigoMensagem;
    }

    public void setCodigoMensagem(Long codigoMensagem) {
        this.codigoMensagem = codigoMensagem;
    }

    public Long getInsumo() {
        return insumo;
    }

    public void setInsumo(Long insumo) {
        this.insumo = insumo;
    }

    public Long getSequencialRecarga() {
        return sequencialRecarga;
    }

    public void setSequencialRecarga(Long sequencialRecarga) {
        this.sequencialRecarga = sequencialRecarga;
    }

    public Double getValorSaldo() {
        return valorSaldo;
    }

    public void setValorSaldo(Double valorSaldo) {
        this.valorSaldo = valorSaldo;
    }

    public Double getValorSaldoComumAnterior() {
        return valorSaldoComumAnterior;
    }

    public void setValorSaldoComumAnterior(Double valorSaldoComumAnterior) {
        this.valorSaldoComumAnterior = valorSaldoComumAnterior;
    }

    public Double getValorSaldoEspecialAnterior() {
        return valorSaldoEspecialAnterior;
    }

    public void setValorSaldoEspecialAnterior(Double valorSaldoEspecialAnterior) {
        this.valorSaldoEspecialAnterior = valorSaldoEspecialAnterior;
    }

    public Double getValorSaldoComumPosterior() {
        return valorSaldoComumPosterior;
    }

    public void setValorSaldoComumPosterior(Double valorSaldoComumPosterior) {
        this.valorSaldoComumPosterior = valorSaldoComumPosterior;
    }

    public Double getValorSaldoEspecialPosterior() {
        return valorSaldoEspecialPosterior;
    }

    public void setValorSaldoEspecialPosterior(Double valorSaldoEspecialPosterior) {
        this.valorSaldoEspecialPosterior = valorSaldoEspecialPosterior;
    }

    public Integer getCarteiraCarregada() {
        return carteiraCarregada;
    }

    public void setCarteiraCarregada(Integer carteiraCarregada) {
        this.carteiraCarregada = carteiraCarregada;
    }

    public Double getValorTransacao() {
        return valorTransacao;
    }

    public void setValorTransacao(Double valorTransacao) {
        this.valorTransacao = valorTransacao;
    }

    /**
     * Returns the raw Long stored in DT_TRANSA_LGT, not a Date.
     */
    public Long getDataTransacao() {
        return dataTransacao;
    }

    public void setDataTransacao(Long dataTransacao) {
        this.dataTransacao = dataTransacao;
    }

    public Date getDataInclusao() {
        return dataInclusao;
    }

    public void setDataInclusao(Date dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    public Long getCartaoPortador() {
        return cartaoPortador;
    }

    public void setCartaoPortador(Long cartaoPortador) {
        this.cartaoPortador = cartaoPortador;
    }

    public Long getCartaoMaster() {
        return cartaoMaster;
    }

    public void setCartaoMaster(Long cartaoMaster) {
        this.cartaoMaster = cartaoMaster;
    }

    public String getAssinatura() {
        return assinatura;
    }

    public void setAssinatura(String assinatura) {
        this.assinatura = assinatura;
    }

    public Double getSaldoCartaoMaster() {
        return saldoCartaoMaster;
    }

    public void setSaldoCartaoMaster(Double saldoCartaoMaster) {
        this.saldoCartaoMaster = saldoCartaoMaster;
    }

    public Long getEmissorCartao() {
        return emissorCartao;
    }

    public void setEmissorCartao(Long emissorCartao) {
        this.emissorCartao = emissorCartao;
    }

    public Long getSequencialCredito() {
        return sequencialCredito;
    }

    public void setSequencialCredito(Long sequencialCredito) {
        this.sequencialCredito = sequencialCredito;
    }

    public Long getSequencialDebito() {
        return sequencialDebito;
    }

    public void setSequencialDebito(Long sequencialDebito) {
        this.sequencialDebito = sequencialDebito;
    }

    public Long getTipoCartao() {
        return tipoCartao;
    }

    public void setTipoCartao(Long tipoCartao) {
        this.tipoCartao = tipoCartao;
    }

    public Long getHorarioTransacao() {
        return horarioTransacao;
    }

    public void setHorarioTransacao(Long horarioTransacao) {
        this.horarioTransacao = horarioTransacao;
    }

    public Long getCdSeqcemLgt() {
        return cdSeqcemLgt;
    }

    public void setCdSeqcemLgt(Long cdSeqcemLgt) {
        this.cdSeqcemLgt = cdSeqcemLgt;
    }

    public Long getTerminalOrigem() {
        return terminalOrigem;
    }

    public void setTerminalOrigem(Long terminalOrigem) {
        this.terminalOrigem = terminalOrigem;
    }

    public Long getNsuTerminal() {
        return nsuTerminal;
    }

    public void setNsuTerminal(Long nsuTerminal) {
        this.nsuTerminal = nsuTerminal;
    }

    public Character getFlagCartaoMestre() {
        return flagCartaoMestre;
    }

    public void setFlagCartaoMestre(Character flagCartaoMestre) {
        this.flagCartaoMestre = flagCartaoMestre;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(Double valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public Long getKm() {
        return km;
    }

    public void setKm(Long km) {
        this.km = km;
    }

    public String getQru() {
        return qru;
    }

    public void setQru(String qru) {
        this.qru = qru;
    }

    public Character getFlErrotrLgt() {
        return flErrotrLgt;
    }

    public void setFlErrotrLgt(Character flErrotrLgt) {
        this.flErrotrLgt = flErrotrLgt;
    }

    public String getDsDadadiLgt() {
        return dsDadadiLgt;
    }

    public void setDsDadadiLgt(String dsDadadiLgt) {
        this.dsDadadiLgt = dsDadadiLgt;
    }

    public Character getFlProcesLgt() {
        return flProcesLgt;
    }

    public void setFlProcesLgt(Character flProcesLgt) {
        this.flProcesLgt = flProcesLgt;
    }

    public Date getDataProcessamento() {
        return dataProcessamento;
    }

    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    public Long getCodigoSam() {
        return codigoSam;
    }

    public void setCodigoSam(Long codigoSam) {
        this.codigoSam = codigoSam;
    }

    public Character getFlagTotalizador() {
        return flagTotalizador;
    }

    public void setFlagTotalizador(Character flagTotalizador) {
        this.flagTotalizador = flagTotalizador;
    }

    public Long getCodigoFechamento() {
        return codigoFechamento;
    }

    public void setCodigoFechamento(Long codigoFechamento) {
        this.codigoFechamento = codigoFechamento;
    }

    public Long getQuantidadeErros() {
        return quantidadeErros;
    }

    public void setQuantidadeErros(Long quantidadeErros) {
        this.quantidadeErros = quantidadeErros;
    }

    public Long getPacoteAtual() {
        return pacoteAtual;
    }

    public void setPacoteAtual(Long pacoteAtual) {
        this.pacoteAtual = pacoteAtual;
    }

    public Long getTotalPacotes() {
        return totalPacotes;
    }

    public void setTotalPacotes(Long totalPacotes) {
        this.totalPacotes = totalPacotes;
    }

    public Long getQuantidadeTransacoes() {
        return quantidadeTransacoes;
    }

    public void setQuantidadeTransacoes(Long quantidadeTransacoes) {
        this.quantidadeTransacoes = quantidadeTransacoes;
    }

    public String getLatitudeOrigem() {
        return latitudeOrigem;
    }

    public void setLatitudeOrigem(String latitudeOrigem) {
        this.latitudeOrigem = latitudeOrigem;
    }

    public String getLatitudeDestino() {
        return latitudeDestino;
    }

    public void setLatitudeDestino(String latitudeDestino) {
        this.latitudeDestino = latitudeDestino;
    }

    public String getLongitudeOrigem() {
        return longitudeOrigem;
    }

    public void setLongitudeOrigem(String longitudeOrigem) {
        this.longitudeOrigem = longitudeOrigem;
    }

    public String getLongitudeDestino() {
        return longitudeDestino;
    }

    public void setLongitudeDestino(String longitudeDestino) {
        this.longitudeDestino = longitudeDestino;
    }

    public Date getDataInicioCorrida() {
        return dataInicioCorrida;
    }

    public void setDataInicioCorrida(Date dataInicioCorrida) {
        this.dataInicioCorrida = dataInicioCorrida;
    }

    public Date getDataFinalCorrida() {
        return dataFinalCorrida;
    }

    public void setDataFinalCorrida(Date dataFinalCorrida) {
        this.dataFinalCorrida = dataFinalCorrida;
    }

    public Long getTipoDispositivo() {
        return tipoDispositivo;
    }

    public void setTipoDispositivo(Long tipoDispositivo) {
        this.tipoDispositivo = tipoDispositivo;
    }

    public Long getTarifa() {
        return tarifa;
    }

    public void setTarifa(Long tarifa) {
        this.tarifa = tarifa;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public Double getDuracao() {
        return duracao;
    }

    public void setDuracao(Double duracao) {
        this.duracao = duracao;
    }

    public String getDescricaoPraca() {
        return descricaoPraca;
    }

    public void setDescricaoPraca(String descricaoPraca) {
        this.descricaoPraca = descricaoPraca;
    }

    public Double getValorResidual() {
        return valorResidual;
    }

    public void setValorResidual(Double valorResidual) {
        this.valorResidual = valorResidual;
    }

    public String getIdDispositivo() {
        return idDispositivo;
    }

    public void setIdDispositivo(String idDispositivo) {
        this.idDispositivo = idDispositivo;
    }

    public Double getValorSaldoEstudanteAnterior() {
        return valorSaldoEstudanteAnterior;
    }

    public void setValorSaldoEstudanteAnterior(Double valorSaldoEstudanteAnterior) {
        this.valorSaldoEstudanteAnterior = valorSaldoEstudanteAnterior;
    }

    public Double getValorSaldoTemporal1Anterior() {
        return valorSaldoTemporal1Anterior;
    }

    public void setValorSaldoTemporal1Anterior(Double valorSaldoTemporal1Anterior) {
        this.valorSaldoTemporal1Anterior = valorSaldoTemporal1Anterior;
    }

    public Double getValorSaldoTemporal2Anterior() {
        return valorSaldoTemporal2Anterior;
    }

    public void setValorSaldoTemporal2Anterior(Double valorSaldoTemporal2Anterior) {
        this.valorSaldoTemporal2Anterior = valorSaldoTemporal2Anterior;
    }

    public Double getValorSaldoEstudantePosterior() {
        return valorSaldoEstudantePosterior;
    }

    public void setValorSaldoEstudantePosterior(Double valorSaldoEstudantePosterior) {
        this.valorSaldoEstudantePosterior = valorSaldoEstudantePosterior;
    }

    public Double getValorSaldoTemporal1Posterior() {
        return valorSaldoTemporal1Posterior;
    }

    public void setValorSaldoTemporal1Posterior(Double valorSaldoTemporal1Posterior) {
        this.valorSaldoTemporal1Posterior = valorSaldoTemporal1Posterior;
    }

    public Double getValorSaldoTemporal2Posterior() {
        return valorSaldoTemporal2Posterior;
    }

    public void setValorSaldoTemporal2Posterior(Double valorSaldoTemporal2Posterior) {
        this.valorSaldoTemporal2Posterior = valorSaldoTemporal2Posterior;
    }

    public Integer getIdTipoRedeDistribuicao() {
        return idTipoRedeDistribuicao;
    }

    public void setIdTipoRedeDistribuicao(Integer idTipoRedeDistribuicao) {
        this.idTipoRedeDistribuicao = idTipoRedeDistribuicao;
    }

    @Override
    public int hashCode() {
        // Starts from 0 and adds the id's hash, so the result is just the Long hash of the id. An
        // id of 42 gives 42, while every instance without an id hashes to 0 and lands in the same
        // bucket.
        int hash = 0;
        hash += (idLoglogLgt != null ? idLoglogLgt.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LogTransacao)) {
            // Also returns false for null, since null is not an instance of any type. Instances of
            // subclasses pass this check as well.
            return false;
        }
        LogTransacao other = (LogTransacao) object;
        // Returns false when only this id is null, or when this id is set and differs from the
        // other. Worked cases: 7 vs 7 is equal, 7 vs null and null vs 7 are not, and null vs null
        // falls through to true, so two distinct instances without ids compare equal.
        if ((this.idLoglogLgt == null && other.idLoglogLgt != null) || (this.idLoglogLgt != null && !this.idLoglogLgt.equals(other.idLoglogLgt))) {
            return false;
        }
        // Reached when both ids are equal or both are null. No other field takes part, so two
        // instances with the same id but different column values compare equal.
        return true;
    }

    @Override
    public String toString() {
        // The text shows only the id. The prefix is a fixed literal rather than
        // getClass().getName(), so it does not follow class renames or package moves.
        return "br.com.solsaza.scom.domain.core.LogTransacao[idLoglogLgt=" + idLoglogLgt + "]";
    }

}
