/*
 * Maps one GESTOR_BANCO row, which ties a Gestor to a Banco and holds that account's agency,
 * account number, check digits and many text settings, plus a link to a TipoLayoutCodBarraBoleto,
 * all loaded and saved through JPA. Two named queries fetch a gestor's rows by the gestor's id,
 * one keeping only rows whose default-account flag is 'S'. Besides plain accessors, the only logic
 * is possuiLiberacaoBancaria, which checks the stored release timestamp against the current day
 * and clock. The rest is equals and hashCode built on the same subset of fields, an id-only
 * toString and a shallow clone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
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

/**
 * The persistent class for the GESTOR_BANCO database table.
 *
 */

@Entity
@Table(name = "GESTOR_BANCO")
@NamedQueries({
    // Both queries expect a :idGestor parameter and reach it by navigating the gestor association,
    // so they only match rows whose ID_GESTOR_GES is set. The first also requires
    // flagContaPadraoGestor to be exactly 'S'. Nothing in this class limits how many rows per
    // gestor carry 'S', so a caller expecting a single result must handle zero or several.
    @NamedQuery(name = GestorBanco.FIND_BY_GESTOR_CONTA_PADRAO, query = "Select gb from GestorBanco gb where gb.gestor.idGestor = :idGestor and gb.flagContaPadraoGestor = 'S'"),
    @NamedQuery(name = GestorBanco.FIND_BY_ID_GESTOR, query = "Select gb from GestorBanco gb where gb.gestor.idGestor = :idGestor")
})
public class GestorBanco implements Serializable, Cloneable {

    // Fixed at 1 so serialized instances stay readable across builds as long as this value is left
    // unchanged.
    private static final long serialVersionUID = 1L;

    // Callers pass these constants to the entity manager. The annotation above uses the same
    // constants, so a query name can't drift between its declaration and its use.
    public static final String FIND_BY_GESTOR_CONTA_PADRAO = "GestorBanco.findByGestorContaPadrao";
    public static final String FIND_BY_ID_GESTOR = "GestorBanco.findByIdGestor";

    // With allocationSize 1 the provider asks SQ_ID_GESBAC_GBA for a fresh value on every insert
    // instead of reserving a block in memory. The id stays null until the row is persisted, and
    // equals and hashCode both read it.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_GESBAC_GBA")
    @SequenceGenerator(name = "SQ_ID_GESBAC_GBA", sequenceName = "SQ_ID_GESBAC_GBA", allocationSize = 1)
    @Column(name = "ID_GESBAC_GBA", nullable = false)
    private Integer idGestorBanco;

    // Many rows may point to one gestor. Both named queries filter through this association, and
    // equals and hashCode delegate to Gestor's own equals and hashCode for it.
    @ManyToOne
    @JoinColumn(name = "ID_GESTOR_GES")
    private Gestor gestor;

    // The bank link is persisted but left out of equals and hashCode. Two rows differing only in
    // bank compare as equal.
    @ManyToOne
    @JoinColumn(name = "ID_BANCOS_BAN")
    private Banco banco;

    @Column(name = "DS_AGENCI_LEB")
    private String agencia;

    // Despite its name, this holds a single Character mapped to a one-character column, not a text
    // description. The values it may take are not checked here.
    @Column(name = "DS_TIPOCO_LEB")
    private Character descricaoTipoConta;

    @Column(name = "DS_TITULA_LEB")
    private String descricaoTitularConta;

    // Kept as text, so any formatting or leading zeros are stored as given, with no validation in
    // this class.
    @Column(name = "NR_CNPCPF_LEB")
    private String numeroCPFouCNPJ;

    // This and the next two fields, the value, its digit count and its check digit, are all text
    // and are excluded from equals and hashCode.
    @Column(name = "NR_NOSNUM_GBA")
    private String nossoNumero;

    // A count held as a String. Code that uses it as a number must parse it and handle null or
    // non-numeric text itself.
    @Column(name = "QT_DGNSNM_GBA")
    private String qntDigitosNossoNumero;

    @Column(name = "DS_DGTAGE_LEB")
    private String digitoVerificadorAgencia;

    @Column(name = "DS_DGTOCC_LEB")
    private String digitoVerificadorConta;

    @Column(name = "NR_DVNSNM_GBA")
    private String digitoVerificadorNossoNumero;

    @Column(name = "DS_NUMECC_LEB")
    private String numeroConta;

    // The named query FIND_BY_GESTOR_CONTA_PADRAO matches only the character 'S' here. Any other
    // value, or null, keeps the row out of that query's results.
    @Column(name = "FL_PADRAO_GBA")
    private Character flagContaPadraoGestor;

    @Column(name = "CD_MOEDA_GBA")
    private String codigoMoeda;

    @Column(name = "DS_MOEDA_GBA")
    private String descricaoMoeda;

    @Column(name = "DS_CARTEI_GBA")
    private String carteira;

    @Column(name = "NR_EMPBAC_GBA")
    private String numeroEmpresaBanco;

    @Column(name = "NR_CONVEN_GBA")
    private String numeroConvenio;

    @Column(name = "DS_NOSNUM_GBA")
    private String descricaoPadraoGeracaoNossoNumero;

    @Column(name = "DS_DGNSNR_GBA")
    private String descricaoPadraoGeracaoDigitoVerificadorNossoNumero;

    @Column(name = "DS_LOCPAG1_GBA")
    private String descicaoLocalPagameno1;

    @Column(name = "DS_LOCPAG2_GBA")
    private String descricaoLocalPagamento2;

    // Quantity, value and surcharge amounts are all Strings, so no arithmetic or rounding happens
    // in this class.
    @Column(name = "DS_QTMOED_GBA")
    private String quantidadeMoeda;

    @Column(name = "DS_VLMOED_GBA")
    private String valorMoeda;

    @Column(name = "VL_ACRESC_GBA")
    private String valorAcrescimo;

    @Column(name = "DS_ESPDOC_GBA")
    private String especieDocumento;

    @Column(name = "DS_ACEITE_GBA")
    private String aceite;

    @Column(name = "CD_CODCLI_GBA")
    private String codigoCliente;

    @Column(name = "DS_IOSGBA_GBA")
    private String ios;

    @Column(name = "DS_PADDOC_GBA")
    private String descricaoPadraoNumeroDocumento;

    @Column(name = "CD_CODOPE_GBA")
    private String codigoOperacao;

    @Column(name = "CD_FORAGE_GBA")
    private String codigoFornecidoPelaAgencia;

    @Column(name = "CD_DVFNAG_GBA")
    private String digitoVerificadorCodigoFornacidoPelaAgencia;

    @Column(name = "DS_INSTR1_GBA")
    private String instrucaoLinha1;

    @Column(name = "DS_INSTR2_GBA")
    private String instrucaoLinha2;

    @Column(name = "DS_INSTR3_GBA")
    private String instrucaoLinha3;

    @Column(name = "DS_INSTR4_GBA")
    private String instrucaoLinha4;

    @Column(name = "DS_INSTR5_GBA")
    private String instrucaoLinha5;

    // A one-character flag persisted as given. The class field below and the later text fields up
    // to classeAdicionalArquivoRemessa are not part of equality.
    @Column(name = "FL_USACLAD_GBA")
    private Character flagClasseDadoAdicional;

    @Column(name = "NM_CLASSADICIONAL_EGB")
    private String classeDadoAdicionalBoleto;

    @Column(name = "DS_CODIGO_BAIXA_EGB")
    private String codigoBaixa;

    @Column(name = "DS_AGENCIA_CODIGO_CEDENTE_EGB")
    private String agenciaCodigoCedente;

    @Column(name = "DS_RECIBO_SACADO_EGB")
    private String reciboSacado;

    // TIMESTAMP keeps both date and time of day, which possuiLiberacaoBancaria depends on because
    // it compares against the current clock, not just the date.
    @Column(name = "DT_BANLIB_GBA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLiberacaoBanco;

    @Column(name = "NM_CLASSADDAQRREM_GBA")
    private String classeAdicionalArquivoRemessa;

    // The barcode layout link is persisted but ignored by equals and hashCode.
    @ManyToOne
    @JoinColumn(name = "ID_TIP_LAYOUT_COD_BARRAS")
    private TipoLayoutCodBarraBoleto tipoLayoutCodBarras;

    public String getAgenciaCodigoCedente() {
        return agenciaCodigoCedente;
    }

    public void setAgenciaCodigoCedente(String agenciaCodigoCedente) {
        this.agenciaCodigoCedente = agenciaCodigoCedente;
    }

    public String getInstrucaoLinha1() {
        return instrucaoLinha1;
    }

    public void setInstrucaoLinha1(String instrucaoLinha1) {
        this.instrucaoLinha1 = instrucaoLinha1;
    }

    public String getInstrucaoLinha2() {
        return instrucaoLinha2;
    }

    public void setInstrucaoLinha2(String instrucaoLinha2) {
        this.instrucaoLinha2 = instrucaoLinha2;
    }

    public String getInstrucaoLinha3() {
        return instrucaoLinha3;
    }

    public void setInstrucaoLinha3(String instrucaoLinha3) {
        this.instrucaoLinha3 = instrucaoLinha3;
    }

    public String getInstrucaoLinha4() {
        return instrucaoLinha4;
    }

    public void setInstrucaoLinha4(String instrucaoLinha4) {
        this.instrucaoLinha4 = instrucaoLinha4;
    }

    public String getInstrucaoLinha5() {
        return instrucaoLinha5;
    }

    public void setInstrucaoLinha5(String instrucaoLinha5) {
        this.instrucaoLinha5 = instrucaoLinha5;
    }

    public Character getFlagClasseDadoAdicional() {
        return flagClasseDadoAdicional;
    }

    public void setFlagClasseDadoAdicional(Character flagClasseDadoAdicional) {
        this.flagClasseDadoAdicional = flagClasseDadoAdicional;
    }

    public String getClasseDadoAdicionalBoleto() {
        return classeDadoAdicionalBoleto;
    }

    public void setClasseDadoAdicionalBoleto(String classeDadoAdicionalBoleto) {
        this.classeDadoAdicionalBoleto = classeDadoAdicionalBoleto;
    }

    // Null for an instance not yet persisted, since the sequence generator assigns it on insert.
    public Integer getIdGestorBanco() {
        return idGestorBanco;
    }

    // Changing the id changes equals and hashCode, so an instance already placed in a hash-based
    // collection would no longer be found under its old hash.
    public void setIdGestorBanco(Integer idGestorBanco) {
        this.idGestorBanco = idGestorBanco;
    }

    public Gestor getGestor() {
        return gestor;
    }

    // Replacing the gestor changes ID_GESTOR_GES on the next flush and also changes this object's
    // hash code.
    public void setGestor(Gestor gestor) {
        this.gestor = gestor;
    }

    public Banco getBanco() {
        return banco;
    }

    public void setBanco(Banco banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getDigitoVerificadorAgencia() {
        return digitoVerificadorAgencia;
    }

    public void setDigitoVerificadorAgencia(String digitoVerificadorAgencia) {
        this.digitoVerificadorAgencia = digitoVerificadorAgencia;
    }

    public String getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(String numeroConta) {
        this.numeroConta = numeroConta;
    }

    public String getQntDigitosNossoNumero() {
        return qntDigitosNossoNumero;
    }

    public void setQntDigitosNossoNumero(String qntDigitosNossoNumero) {
        this.qntDigitosNossoNumero = qntDigitosNossoNumero;
    }

    public String getNumeroEmpresaBanco() {
        return numeroEmpresaBanco;
    }

    public void setNumeroEmpresaBanco(String numeroEmpresaBanco) {
        this.numeroEmpresaBanco = numeroEmpresaBanco;
    }

    public String getDigitoVerificadorNossoNumero() {
        return digitoVerificadorNossoNumero;
    }

    public void setDigitoVerificadorNossoNumero(String digitoVerificadorNossoNumero) {
        this.digitoVerificadorNossoNumero = digitoVerificadorNossoNumero;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getDigitoVerificadorConta() {
        return digitoVerificadorConta;
    }

    public void setDigitoVerificadorConta(String digitoVerificadorConta) {
        this.digitoVerificadorConta = digitoVerificadorConta;
    }

    public String getDescricaoTitularConta() {
        return descricaoTitularConta;
    }

    public void setDescricaoTitularConta(String descricaoTitularConta) {
        this.descricaoTitularConta = descricaoTitularConta;
    }

    public String getNumeroCPFouCNPJ() {
        return numeroCPFouCNPJ;
    }

    public void setNumeroCPFouCNPJ(String numeroCPFouCNPJ) {
        this.numeroCPFouCNPJ = numeroCPFouCNPJ;
    }

    public Character getDescricaoTipoConta() {
        return descricaoTipoConta;
    }

    public void setDescricaoTipoConta(Character descricaoTipoConta) {
        this.descricaoTipoConta = descricaoTipoConta;
    }

    // Returns null when the column is empty, which the default-account query treats the same as
    // any non-'S' value.
    public Character getFlagContaPadraoGestor() {
        return flagContaPadraoGestor;
    }

    public void setFlagContaPadraoGestor(Character flagContaPadraoGestor) {
        this.flagContaPadraoGestor = flagContaPadraoGestor;
    }

    public String getCodigoMoeda() {
        return codigoMoeda;
    }

    public void setCodigoMoeda(String codigoMoeda) {
        this.codigoMoeda = codigoMoeda;
    }

    public String getDescricaoMoeda() {
        return descricaoMoeda;
    }

    public void setDescricaoMoeda(String descricaoMoeda) {
        this.descricaoMoeda = descricaoMoeda;
    }

    public String getCarteira() {
        return carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public String getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(String numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public String getDescricaoPadraoGeracaoNossoNumero() {
        return descricaoPadraoGeracaoNossoNumero;
    }

    public void setDescricaoPadraoGeracaoNossoNumero(String descricaoPadraoGeracaoNossoNumero) {
        this.descricaoPadraoGeracaoNossoNumero = descricaoPadraoGeracaoNossoNumero;
    }

    public String getDescricaoPadraoGeracaoDigitoVerificadorNossoNumero() {
        return descricaoPadraoGeracaoDigitoVerificadorNossoNumero;
    }

    public void setDescricaoPadraoGeracaoDigitoVerificadorNossoNumero(
            String descricaoPadraoGeracaoDigitoVerificadorNossoNumero) {
        this.descricaoPadraoGeracaoDigitoVerificadorNossoNumero = descricaoPadraoGeracaoDigitoVerificadorNossoNumero;
    }

    public String getDescicaoLocalPagameno1() {
        return descicaoLocalPagameno1;
    }

    public void setDescicaoLocalPagameno1(String descicaoLocalPagameno1) {
        this.descicaoLocalPagameno1 = descicaoLocalPagameno1;
    }

    public String getDescricaoLocalPagamento2() {
        return descricaoLocalPagamento2;
    }

    public void setDescricaoLocalPagamento2(String descricaoLocalPagamento2) {
        this.descricaoLocalPagamento2 = descricaoLocalPagamento2;
    }

    public String getQuantidadeMoeda() {
        return quantidadeMoeda;
    }

    public void setQuantidadeMoeda(String quantidadeMoeda) {
        this.quantidadeMoeda = quantidadeMoeda;
    }

    public String getValorMoeda() {
        return valorMoeda;
    }

    public void setValorMoeda(String valorMoeda) {
        this.valorMoeda = valorMoeda;
    }

    public String getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(String valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public String getEspecieDocumento() {
        return especieDocumento;
    }

    public void setEspecieDocumento(String especieDocumento) {
        this.especieDocumento = especieDocumento;
    }

    public String getAceite() {
        return aceite;
    }

    public void setAceite(String aceite) {
        this.aceite = aceite;
    }

    public String getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(String codigoCliente) {
        this.codigoCliente = codigoCliente;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getDescricaoPadraoNumeroDocumento() {
        return descricaoPadraoNumeroDocumento;
    }

    public void setDescricaoPadraoNumeroDocumento(String descricaoPadraoNumeroDocumento) {
        this.descricaoPadraoNumeroDocumento = descricaoPadraoNumeroDocumento;
    }

    public String getCodigoOperacao() {
        return codigoOperacao;
    }

    public void setCodigoOperacao(String codigoOperacao) {
        this.codigoOperacao = codigoOperacao;
    }

    public String getCodigoFornecidoPelaAgencia() {
        return codigoFornecidoPelaAgencia;
    }

    public void setCodigoFornecidoPelaAgencia(String codigoFornecidoPelaAgencia) {
        this.codigoFornecidoPelaAgencia = codigoFornecidoPelaAgencia;
    }

    public String getDigitoVerificadorCodigoFornacidoPelaAgencia() {
        return digitoVerificadorCodigoFornacidoPelaAgencia;
    }

    public void setDigitoVerificadorCodigoFornacidoPelaAgencia(
            String digitoVerificadorCodigoFornacidoPelaAgencia) {
        this.digitoVerificadorCodigoFornacidoPelaAgencia = digitoVerificadorCodigoFornacidoPelaAgencia;
    }

    public String getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    public String getReciboSacado() {
        return reciboSacado;
    }

    public void setReciboSacado(String reciboSacado) {
        this.reciboSacado = reciboSacado;
    }

    // Returns the stored Date object itself, so a caller that mutates it changes this entity's
    // state.
    public Date getDataLiberacaoBanco() {
        return dataLiberacaoBanco;
    }

    // Returns true when no release date is stored. Otherwise it returns true only when the stored
    // instant falls strictly after today's midnight and strictly before this moment, judged in the
    // JVM's default time zone.
    public boolean possuiLiberacaoBancaria() {
        // A missing release date counts as released, so rows that never had a date set pass the
        // check.
        if (getDataLiberacaoBanco() == null) {
            return true;
        }

        // The Date becomes an instant and then a wall-clock time in the system zone, so it can be
        // compared with the LocalDateTime values below. Passing a java.sql.Date to the setter
        // would make toInstant throw UnsupportedOperationException, while a plain Date or a
        // java.sql.Timestamp works.
        LocalDateTime dataLiberacao = getDataLiberacaoBanco().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
        // Midnight is taken in the same default zone used for the conversion above. If the two
        // zones differed, the day boundary would shift by their offset.
        LocalDateTime inicioDoDia = LocalDate.now().atStartOfDay();
        LocalDateTime agora = LocalDateTime.now();

        // Both bounds are strict. Say now is 10:00 today: a release at 08:00 today gives true, a
        // release at 23:00 yesterday gives false, a release at 11:00 today gives false because it
        // lies in the future, and one at exactly 00:00 today gives false because it is not after
        // midnight.
        return dataLiberacao.isAfter(inicioDoDia) && dataLiberacao.isBefore(agora);
    }

    // Stores the caller's Date reference as is, so later changes the caller makes to that object
    // are seen here.
    public void setDataLiberacaoBanco(Date dataLiberacaoBanco) {
        this.dataLiberacaoBanco = dataLiberacaoBanco;
    }

    public String getClasseAdicionalArquivoRemessa() {
        return classeAdicionalArquivoRemessa;
    }

    public void setClasseAdicionalArquivoRemessa(String classeAdicionalArquivoRemessa) {
        this.classeAdicionalArquivoRemessa = classeAdicionalArquivoRemessa;
    }

    public TipoLayoutCodBarraBoleto getTipoLayoutCodBarras() {
        return tipoLayoutCodBarras;
    }

    public void setTipoLayoutCodBarras(TipoLayoutCodBarraBoleto tipoLayoutCodBarras) {
        this.tipoLayoutCodBarras = tipoLayoutCodBarras;
    }

    // Combines the same fields that equals compares, in the same order, so equal objects get equal
    // hashes. Fields such as banco, nossoNumero, the instruction lines and dataLiberacaoBanco are
    // left out of both.
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds one field's hash, with null
        // contributing 0. If every field were null, the result would be 1 multiplied by 31 for
        // each of the 28 fields, wrapping on int overflow.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((aceite == null) ? 0 : aceite.hashCode());
        result = prime * result + ((agencia == null) ? 0 : agencia.hashCode());
        result = prime * result + ((carteira == null) ? 0 : carteira.hashCode());
        result = prime * result + ((codigoCliente == null) ? 0 : codigoCliente.hashCode());
        result = prime * result
                + ((codigoFornecidoPelaAgencia == null) ? 0 : codigoFornecidoPelaAgencia.hashCode());
        result = prime * result + ((codigoOperacao == null) ? 0 : codigoOperacao.hashCode());
        result = prime * result + ((descicaoLocalPagameno1 == null) ? 0 : descicaoLocalPagameno1.hashCode());
        result = prime * result
                + ((descricaoLocalPagamento2 == null) ? 0 : descricaoLocalPagamento2.hashCode());
        result = prime * result
                + ((descricaoPadraoGeracaoDigitoVerificadorNossoNumero == null) ? 0
                        : descricaoPadraoGeracaoDigitoVerificadorNossoNumero.hashCode());
        result = prime * result
                + ((descricaoPadraoGeracaoNossoNumero == null) ? 0 : descricaoPadraoGeracaoNossoNumero.hashCode());
        result = prime * result
                + ((descricaoPadraoNumeroDocumento == null) ? 0 : descricaoPadraoNumeroDocumento.hashCode());
        result = prime * result + ((descricaoTipoConta == null) ? 0 : descricaoTipoConta.hashCode());
        result = prime * result + ((descricaoTitularConta == null) ? 0 : descricaoTitularConta.hashCode());
        result = prime * result
                + ((digitoVerificadorAgencia == null) ? 0 : digitoVerificadorAgencia.hashCode());
        result = prime * result
                + ((digitoVerificadorCodigoFornacidoPelaAgencia == null) ? 0
                        : digitoVerificadorCodigoFornacidoPelaAgencia.hashCode());
        result = prime * result + ((digitoVerificadorConta == null) ? 0 : digitoVerificadorConta.hashCode());
        result = prime * result + ((especieDocumento == null) ? 0 : especieDocumento.hashCode());
        result = prime * result + ((flagContaPadraoGestor == null) ? 0 : flagContaPadraoGestor.hashCode());
        // This calls Gestor.hashCode, so the hash of this object also depends on how Gestor
        // computes its own.
        result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
        // The generated id is one input among many, so two unsaved instances with equal data
        // fields hash alike even though both ids are null.
        result = prime * result + ((idGestorBanco == null) ? 0 : idGestorBanco.hashCode());
        result = prime * result + ((ios == null) ? 0 : ios.hashCode());
        result = prime * result + ((numeroCPFouCNPJ == null) ? 0 : numeroCPFouCNPJ.hashCode());
        result = prime * result + ((numeroConta == null) ? 0 : numeroConta.hashCode());
        result = prime * result + ((numeroConvenio == null) ? 0 : numeroConvenio.hashCode());
        result = prime * result + ((quantidadeMoeda == null) ? 0 : quantidadeMoeda.hashCode());
        result = prime * result + ((codigoMoeda == null) ? 0 : codigoMoeda.hashCode());
        result = prime * result + ((valorAcrescimo == null) ? 0 : valorAcrescimo.hashCode());
        result = prime * result + ((valorMoeda == null) ? 0 : valorMoeda.hashCode());
        return result;
    }

    // Two instances are equal when all 28 listed fields match, with two nulls counting as a match.
    // The id is only one of these fields, so rows with different ids but the same data are not
    // equal, and neither are rows with the same id but different data.
    @Override
    public boolean equals(Object obj) {
        // Same reference returns at once without checking any field.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison means an instance of any subclass never equals a GestorBanco,
        // even with identical fields.
        if (getClass() != obj.getClass())
            return false;
        // The cast is safe because the class check above has already passed.
        GestorBanco other = (GestorBanco) obj;
        if (aceite == null) {
            if (other.aceite != null)
                return false;
        } else if (!aceite.equals(other.aceite))
            return false;
        if (agencia == null) {
            if (other.agencia != null)
                return false;
        } else if (!agencia.equals(other.agencia))
            return false;
        if (carteira == null) {
            if (other.carteira != null)
                return false;
        } else if (!carteira.equals(other.carteira))
            return false;
        if (codigoCliente == null) {
            if (other.codigoCliente != null)
                return false;
        } else if (!codigoCliente.equals(other.codigoCliente))
            return false;
        if (codigoFornecidoPelaAgencia == null) {
            if (other.codigoFornecidoPelaAgencia != null)
                return false;
        } else if (!codigoFornecidoPelaAgencia.equals(other.codigoFornecidoPelaAgencia))
            return false;
        if (codigoOperacao == null) {
            if (other.codigoOperacao != null)
                return false;
        } else if (!codigoOperacao.equals(other.codigoOperacao))
            return false;
        if (descicaoLocalPagameno1 == null) {
            if (other.descicaoLocalPagameno1 != null)
                return false;
        } else if (!descicaoLocalPagameno1.equals(other.descicaoLocalPagameno1))
            return false;
        if (descricaoLocalPagamento2 == null) {
            if (other.descricaoLocalPagamento2 != null)
                return false;
        } else if (!descricaoLocalPagamento2.equals(other.descricaoLocalPagamento2))
            return false;
        if (descricaoPadraoGeracaoDigitoVerificadorNossoNumero == null) {
            if (other.descricaoPadraoGeracaoDigitoVerificadorNossoNumero != null)
                return false;
        } else if (!descricaoPadraoGeracaoDigitoVerificadorNossoNumero
                .equals(other.descricaoPadraoGeracaoDigitoVerificadorNossoNumero))
            return false;
        if (descricaoPadraoGeracaoNossoNumero == null) {
            if (other.descricaoPadraoGeracaoNossoNumero != null)
                return false;
        } else if (!descricaoPadraoGeracaoNossoNumero.equals(other.descricaoPadraoGeracaoNossoNumero))
            return false;
        if (descricaoPadraoNumeroDocumento == null) {
            if (other.descricaoPadraoNumeroDocumento != null)
                return false;
        } else if (!descricaoPadraoNumeroDocumento.equals(other.descricaoPadraoNumeroDocumento))
            return false;
        if (descricaoTipoConta == null) {
            if (other.descricaoTipoConta != null)
                return false;
        } else if (!descricaoTipoConta.equals(other.descricaoTipoConta))
            return false;
        if (descricaoTitularConta == null) {
            if (other.descricaoTitularConta != null)
                return false;
        } else if (!descricaoTitularConta.equals(other.descricaoTitularConta))
            return false;
        if (digitoVerificadorAgencia == null) {
            if (other.digitoVerificadorAgencia != null)
                return false;
        } else if (!digitoVerificadorAgencia.equals(other.digitoVerificadorAgencia))
            return false;
        if (digitoVerificadorCodigoFornacidoPelaAgencia == null) {
            if (other.digitoVerificadorCodigoFornacidoPelaAgencia != null)
                return false;
        } else if (!digitoVerificadorCodigoFornacidoPelaAgencia
                .equals(other.digitoVerificadorCodigoFornacidoPelaAgencia))
            return false;
        if (digitoVerificadorConta == null) {
            if (other.digitoVerificadorConta != null)
                return false;
        } else if (!digitoVerificadorConta.equals(other.digitoVerificadorConta))
            return false;
        if (especieDocumento == null) {
            if (other.especieDocumento != null)
                return false;
        } else if (!especieDocumento.equals(other.especieDocumento))
            return false;
        if (flagContaPadraoGestor == null) {
            if (other.flagContaPadraoGestor != null)
                return false;
        } else if (!flagContaPadraoGestor.equals(other.flagContaPadraoGestor))
            return false;
        // Delegates to Gestor.equals, so the result for this field follows that class's definition
        // of equality.
        if (gestor == null) {
            if (other.gestor != null)
                return false;
        } else if (!gestor.equals(other.gestor))
            return false;
        // Two unsaved instances both have a null id and pass this step, leaving the decision to
        // the other fields.
        if (idGestorBanco == null) {
            if (other.idGestorBanco != null)
                return false;
        } else if (!idGestorBanco.equals(other.idGestorBanco))
            return false;
        if (ios == null) {
            if (other.ios != null)
                return false;
        } else if (!ios.equals(other.ios))
            return false;
        if (numeroCPFouCNPJ == null) {
            if (other.numeroCPFouCNPJ != null)
                return false;
        } else if (!numeroCPFouCNPJ.equals(other.numeroCPFouCNPJ))
            return false;
        if (numeroConta == null) {
            if (other.numeroConta != null)
                return false;
        } else if (!numeroConta.equals(other.numeroConta))
            return false;
        if (numeroConvenio == null) {
            if (other.numeroConvenio != null)
                return false;
        } else if (!numeroConvenio.equals(other.numeroConvenio))
            return false;
        if (quantidadeMoeda == null) {
            if (other.quantidadeMoeda != null)
                return false;
        } else if (!quantidadeMoeda.equals(other.quantidadeMoeda))
            return false;
        if (codigoMoeda == null) {
            if (other.codigoMoeda != null)
                return false;
        } else if (!codigoMoeda.equals(other.codigoMoeda))
            return false;
        if (valorAcrescimo == null) {
            if (other.valorAcrescimo != null)
                return false;
        } else if (!valorAcrescimo.equals(other.valorAcrescimo))
            return false;
        if (valorMoeda == null) {
            if (other.valorMoeda != null)
                return false;
        } else if (!valorMoeda.equals(other.valorMoeda))
            return false;
        // Reached only when every compared field matched. Fields outside the compared set never
        // affect the result.
        return true;
    }

    // Reports only the id, so two different unsaved instances print the same text with a null id.
    @Override
    public String toString() {
        return "br.com.valvodex.model.tp04.gestor.GestorBanco[ID_GESBAC_GBA=" + idGestorBanco + "]";
    }

    // Object.clone makes a shallow copy because the class implements Cloneable, so the exception
    // is not thrown here. The copy keeps the same id and shares the same Gestor, Banco, layout and
    // Date objects with the original.
    @Override
    public GestorBanco clone() throws CloneNotSupportedException {
        // The copy is equal to the original under equals until one of them changes a compared
        // field.
        return (GestorBanco) super.clone();
    }

}
