/*
 * Maps one row of LOG_CONSULTA_SALDO_NFC through JPA, recording an NFC card balance query. A row
 * holds terminal, application, user, query timestamp, status code and text, card number, several
 * balance values and two product descriptions. Instances are built by the fourteen-argument
 * constructor, which takes every column but the id; the id comes from the database sequence on
 * persist. Equality and hash code rest only on that id, so two instances compare equal when they
 * point at the same stored row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOG_CONSULTA_SALDO_NFC")
public class LogConsultaSaldoNFC implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize = 1 draws one sequence value per insert, so ids are taken straight from
     * SQ_LOG_CONSULTA_SALDO_NFC rather than from a block reserved in memory.
     */
    @Id
    @SequenceGenerator(name = "SQ_LOG_CONSULTA_SALDO_NFC", sequenceName = "SQ_LOG_CONSULTA_SALDO_NFC", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LOG_CONSULTA_SALDO_NFC")
    @Column(name = "ID_CONSULTA")
    private Integer id;

    @Column(name = "ID_TERMIN_TER")
    private Integer codigoTerminal;

    /**
     * Declared NOT NULL in the mapping, so an application code must be supplied before insert.
     */
    @Column(name = "CD_APLICACAO", nullable = false)
    private Integer idAplicacao;

    @Column(name = "ID_ECOMERCE_USUARIO")
    private Long idUsuario;

    /**
     * TemporalType.TIMESTAMP stores both the date and the time of day from the Calendar.
     */
    @Column(name = "DT_CONSULTA")
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar dataConsulta;

    /**
     * Primitive int, so an unset status is written as 0 rather than null.
     */
    @Column(name = "ID_STATUS")
    private int idStatus;

    @Column(name = "DS_STATUS")
    public String descricaoStatus;

    @Column(name = "NR_CARTAO")
    public String cartao;

    @Column(name = "VL_SALDO")
    public Double saldo;

    @Column(name = "VL_SALDO_ESTUDANTE")
    public Double saldoEstudante;

    @Column(name = "VL_SALDO_TRANSPORTE")
    public Double saldoTransporte;

    @Column(name = "VL_SALDO_T1")
    public Double saldoTemporal1;

    @Column(name = "VL_SALDO_T2")
    public Double saldoTemporal2;

    @Column(name = "DS_PRODUTO_T1")
    public String descricaoProdutoT1;

    @Column(name = "DS_PRODUTO_T2")
    public String descricaoProdutoT2;

    /**
     * Package-private no-argument constructor for JPA; other code creates instances through the
     * full constructor.
     */
    LogConsultaSaldoNFC() {
    }

    /**
     * Leaves id null so the sequence generator assigns it when the entity is persisted; idUsuario
     * is the last parameter although it is assigned near the top.
     */
    public LogConsultaSaldoNFC(Integer codigoTerminal, Integer idAplicacao,
                               Calendar dataConsulta, int idStatus, String descricaoStatus, String cartao,
                               Double saldo, Double saldoEstudante, Double saldoTransporte, Double saldoTemporal1,
                               Double saldoTemporal2, String descricaoProdutoT1, String descricaoProdutoT2,
                               Long idUsuario) {
        this.codigoTerminal = codigoTerminal;
        this.idAplicacao = idAplicacao;
        this.idUsuario = idUsuario;
        this.dataConsulta = dataConsulta;
        this.idStatus = idStatus;
        this.descricaoStatus = descricaoStatus;
        this.cartao = cartao;
        this.saldo = saldo;
        this.saldoEstudante = saldoEstudante;
        this.saldoTransporte = saldoTransporte;
        this.saldoTemporal1 = saldoTemporal1;
        this.saldoTemporal2 = saldoTemporal2;
        this.descricaoProdutoT1 = descricaoProdutoT1;
        this.descricaoProdutoT2 = descricaoProdutoT2;
    }

    /**
     * After the reference, null and exact-class checks, only the id is compared. Because of the
     * getClass test, a subclass instance never equals a LogConsultaSaldoNFC. Two unsaved objects,
     * both with a null id, count as equal.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        LogConsultaSaldoNFC other = (LogConsultaSaldoNFC) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;

    }

    public String getCartao() {
        return cartao;
    }

    public Integer getCodigoTerminal() {
        return codigoTerminal;
    }

    public Calendar getDataConsulta() {
        return dataConsulta;
    }

    public String getDescricaoStatus() {
        return descricaoStatus;
    }

    public Integer
    getId() {
        return id;
    }

    public Integer getIdAplicacao() {
        return idAplicacao;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public Double getSaldo() {
        return saldo;
    }

    /**
     * Matches equals by using only id: id 7 gives 31 * 1 + 7 = 38, and a null id gives 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    public void setCartao(String cartao) {
        this.cartao = cartao;
    }

    public void setCodigoTerminal(Integer codigoTerminal) {
        this.codigoTerminal = codigoTerminal;
    }

    public void setDataConsulta(Calendar dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    public void setDescricaoStatus(String descricaoStatus) {
        this.descricaoStatus = descricaoStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdAplicacao(Integer idAplicacao) {
        this.idAplicacao = idAplicacao;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

}
