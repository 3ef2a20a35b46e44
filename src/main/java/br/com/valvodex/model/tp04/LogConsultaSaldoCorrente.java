/*
 * Maps one row of LOG_CONSULTA_SALDO_CORRENTE through JPA. Each row records a balance query for a
 * distributor code: blocked, unblocked and total-activated amounts kept as text, a message, the
 * balance date and the query date. The six-argument constructor fills every field except id and
 * dataConsulta. The id comes from the database sequence when the entity is persisted. dataConsulta
 * has to be set through its setter before the first insert, because the column is excluded from
 * updates.
 */
package br.com.valvodex.model.tp04;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LOG_CONSULTA_SALDO_CORRENTE")
public class LogConsultaSaldoCorrente {

    /**
     * allocationSize = 1 makes the provider read one sequence value per insert instead of
     * reserving a block in memory, so ids follow the database sequence directly.
     */
    @Id
    @SequenceGenerator(name = "SQ_LOG_CONSULTA_SALDO_CORRENTE", sequenceName = "SQ_LOG_CONSULTA_SALDO_CORRENTE", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LOG_CONSULTA_SALDO_CORRENTE")
    @Column(name = "ID_CAD_END", insertable = false, updatable = false)
    private Integer id;

    /**
     * The three amounts are held as String, so no numeric format or rounding is applied here; the
     * text the caller passes is stored unchanged.
     */
    @Column(name = "VL_SALDO_BLOQUEADO")
    private String valorBloqueado;

    @Column(name = "VL_SALDO_DESBLOQUEADO")
    private String valorDesbloqueado;

    @Column(name = "VL_TOTAL_ATIVADO")
    private String totalAtivado;

    @Column(name = "DS_MENSAGEM")
    private String mensagem;

    /**
     * nullable = false declares the column NOT NULL in the mapping, so a distributor code is
     * required before the row is inserted.
     */
    @Column(name = "CD_CODIGO_DISTRI", nullable = false)
    private Integer codigoDistribuidor;

    /**
     * updatable = false keeps the first stored value: a new dataConsulta set on a managed entity
     * is not written back in later updates.
     */
    @Column(name = "DT_DATA_CONSULTA", updatable = false)
    private LocalDateTime dataConsulta;

    @Column(name = "DT_DATA_SALDO")
    private LocalDateTime dataSaldo;

    /**
     * No-argument constructor needed by JPA to instantiate rows read from the table.
     */
    public LogConsultaSaldoCorrente() {
    }

    public LogConsultaSaldoCorrente(String valorBloqueado, String valorDesbloqueado,
                                    String totalAtivado, String mensagem, Integer codigoDistribuidor, LocalDateTime dataSaldo) {
        this.valorBloqueado = valorBloqueado;
        this.valorDesbloqueado = valorDesbloqueado;
        this.totalAtivado = totalAtivado;
        this.mensagem = mensagem;
        this.codigoDistribuidor = codigoDistribuidor;
        this.dataSaldo = dataSaldo;

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValorBloqueado() {
        return valorBloqueado;
    }

    public void setValorBloqueado(String valorBloqueado) {
        this.valorBloqueado = valorBloqueado;
    }

    public String getValorDesbloqueado() {
        return valorDesbloqueado;
    }

    public void setValorDesbloqueado(String valorDesbloqueado) {
        this.valorDesbloqueado = valorDesbloqueado;
    }

    public String getTotalAtivado() {
        return totalAtivado;
    }

    public void setTotalAtivado(String totalAtivado) {
        this.totalAtivado = totalAtivado;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public Integer getCodigoDistribuidor() {
        return codigoDistribuidor;
    }

    public void setCodigoDistribuidor(Integer codigoDistribuidor) {
        this.codigoDistribuidor = codigoDistribuidor;
    }

    public LocalDateTime getDataConsulta() {
        return dataConsulta;
    }

    public void setDataConsulta(LocalDateTime dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    public LocalDateTime getDataSaldo() {
        return dataSaldo;
    }

    public void setDataSaldo(LocalDateTime dataSaldo) {
        this.dataSaldo = dataSaldo;
    }

    @Override
    public String toString() {
        return "LogConsultaSaldoCorrente [" +
                "id=" + id +
                ", valorBloqueado=" + valorBloqueado +
                ", valorDesbloqueado=" + valorDesbloqueado +
                ", totalAtivado=" + totalAtivado +
                ", mensagem=" + mensagem +
                ", codigoDistribuidor=" + codigoDistribuidor +
                ", dataConsulta=" + dataConsulta +
                ", dataSaldo=" + dataSaldo +
                "]";
    }
}
