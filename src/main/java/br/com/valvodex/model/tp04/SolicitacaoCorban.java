/*
 * Maps one row of CB_SOLICITACAO to a JPA entity: a request tied one-to-one to an EmpresaCorban,
 * carrying an invoice identifier and six timestamps for exit, delivery, activation and
 * cancellation. The named query finds requests through the linked company's idEmpresaCorban, so it
 * depends on empresaCorban being set. The id comes from sequence SQ_CB_ID_SOLICITACAO with
 * allocation size 1, so each insert draws one sequence value. equals and hashCode use the same
 * eight fields, the id plus all scalar columns, and leave out empresaCorban.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * O objeto solicitacao corban das empresas.
 */
@Entity
@Table(name = "CB_SOLICITACAO")
@NamedQuery(name = SolicitacaoCorban.SQL_FIND_BY_ID_EMPRESA, query = "SELECT o FROM SolicitacaoCorban o WHERE o.empresaCorban.idEmpresaCorban = :idEmpresaCorban")
public class SolicitacaoCorban implements Serializable {

    /**
     * Consula uma solicitacão baseando no id da empresa.
     */
    public static final String SQL_FIND_BY_ID_EMPRESA = "SolicitacaoCorban.findByIdEmpresa";

    /**
     * O serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identificador da nota fiscal.
     */
    @Column(name = "NF_EQUIP_TRANSPORTADO")
    private String NotaFiscalEquipamento;

    /**
     * Data de cancelamento da solicitação.
     */
    @Column(name = "DT_CANCELAMENTO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCancelamento;

    /**
     * Data de entrega do equipamento.
     */
    @Column(name = "DT_ENTREGA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEntrega;

    /**
     * Data prevista de ativação.
     */
    @Column(name = "DT_PREV_ATIVACAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPrevistaAtivacao;

    /**
     * Data prevista de entrega do equipamento.
     */
    @Column(name = "DT_PREV_ENTREGA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPrevistaEntrega;

    /**
     * Data de saida do equipamento.
     */
    @Column(name = "DT_SAIDA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSaida;

    /**
     * Data de solicitação do cancelamento.
     */
    @Column(name = "DT_SOLICITACAO_CANCELAMENTO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSolicitacaoCancelamento;

    /**
     * Empresa corban.
     */
    @JoinColumn(name = "ID_EMPRESA_CORBAN", referencedColumnName = "ID_EMPRESA_CORBAN")
    @OneToOne
    private EmpresaCorban empresaCorban;

    /**
     * Identificador da solicitação.
     */
    @Column(name = "ID_SOLICITACAO", nullable = false)
    @GeneratedValue(generator = "Seq")
    @Id
    @SequenceGenerator(allocationSize = 1, name = "Seq", sequenceName = "SQ_CB_ID_SOLICITACAO")
    private Long idSolicitacao;

    /**
     * @return the idSolicitacao.
     */
    public Long getIdSolicitacao() {
        // Stays null on a new instance until the provider fills it from the sequence at persist
        // time.
        return idSolicitacao;
    }

    /**
     * @param pidSolicitacao the idSolicitacao to set.
    */
    public void setIdSolicitacao(final Long pidSolicitacao) {
        // The id is one of the equality fields, so changing it changes the results of equals and
        // hashCode.
        this.idSolicitacao = pidSolicitacao;
    }

    /**
     * @return the empresaCorban.
     */
    public EmpresaCorban getEmpresaCorban() {
        // This association is the path SQL_FIND_BY_ID_EMPRESA filters on through
        // ID_EMPRESA_CORBAN.
        return empresaCorban;
    }

    /**
     * @param empresaCorban the empresaCorban to set.
    */
    public void setEmpresaCorban(final EmpresaCorban empresaCorban) {
        // This sets the ID_EMPRESA_CORBAN column written on save; it is not compared in equals, so
        // two requests that differ only by company compare equal.
        this.empresaCorban = empresaCorban;
    }

    /**
     * @return the dataSaida.
     */
    public Date getDataSaida() {
        return dataSaida;
    }

    /**
     * @param dataSaida the dataSaida to set.
    */
    public void setDataSaida(final Date dataSaida) {
        this.dataSaida = dataSaida;
    }

    /**
     * @return the dataPrevistaEntrega.
     */
    public Date getDataPrevistaEntrega() {
        return dataPrevistaEntrega;
    }

    /**
     * @param dataPrevistaEntrega the dataPrevistaEntrega to set.
    */
    public void setDataPrevistaEntrega(final Date dataPrevistaEntrega) {
        // Like every date here it is mapped as TIMESTAMP, so the time of day is kept, and
        // Date.equals in equals compares it to the millisecond.
        this.dataPrevistaEntrega = dataPrevistaEntrega;
    }

    /**
     * @return the dataEntrega.
     */
    public Date getDataEntrega() {
        return dataEntrega;
    }

    /**
     * @param dataEntrega the dataEntrega to set.
    */
    public void setDataEntrega(final Date dataEntrega) {
        this.dataEntrega = dataEntrega;
    }

    /**
     * @return the dataPrevistaAtivacao.
     */
    public Date getDataPrevistaAtivacao() {
        return dataPrevistaAtivacao;
    }

    /**
     * @param dataPrevistaAtivacao the dataPrevistaAtivacao to set.
    */
    public void setDataPrevistaAtivacao(final Date dataPrevistaAtivacao) {
        // Dates are stored by reference, with no copy, so changing the passed Date later also
        // changes this entity's state and its hash.
        this.dataPrevistaAtivacao = dataPrevistaAtivacao;
    }

    /**
     * @return the dataCancelamento.
     */
    public Date getDataCancelamento() {
        return dataCancelamento;
    }

    /**
     * @param dataCancelamento the dataCancelamento to set.
    */
    public void setDataCancelamento(final Date dataCancelamento) {
        this.dataCancelamento = dataCancelamento;
    }

    /**
     * @return the dataSolicitacaoCancelamento.
     */
    public Date getDataSolicitacaoCancelamento() {
        return dataSolicitacaoCancelamento;
    }

    /**
     * @param dataSolicitacaoCancelamento the dataSolicitacaoCancelamento to set.
    */
    public void setDataSolicitacaoCancelamento(final Date dataSolicitacaoCancelamento) {
        this.dataSolicitacaoCancelamento = dataSolicitacaoCancelamento;
    }

    /**
     * @return the notaFiscalEquipamento.
     */
    public String getNotaFiscalEquipamento() {
        // The field starts with a capital letter but the accessors follow the usual
        // notaFiscalEquipamento property naming; the column is NF_EQUIP_TRANSPORTADO.
        return NotaFiscalEquipamento;
    }

    /**
     * @param notaFiscalEquipamento the notaFiscalEquipamento to set.
    */
    public void setNotaFiscalEquipamento(final String notaFiscalEquipamento) {
        // No this prefix is needed because the field name differs in case from the parameter.
        NotaFiscalEquipamento = notaFiscalEquipamento;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
    */
    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme: each step multiplies the running value by 31 and adds one
        // field's hash, so field order changes the number but not consistency with equals.
        final int prime = 31;
        // Example: with only idSolicitacao = 5 set, every earlier step adds 0 and the last adds
        // Long.hashCode(5) = 5, giving 31^8 + 5 wrapped by int overflow.
        int result = 1;
        // A null field adds 0, the same as a value whose hash is 0; equals still tells those cases
        // apart.
        result = prime * result + (NotaFiscalEquipamento == null ? 0 : NotaFiscalEquipamento.hashCode());
        result = prime * result + (dataCancelamento == null ? 0 : dataCancelamento.hashCode());
        result = prime * result + (dataEntrega == null ? 0 : dataEntrega.hashCode());
        result = prime * result + (dataPrevistaAtivacao == null ? 0 : dataPrevistaAtivacao.hashCode());
        result = prime * result + (dataPrevistaEntrega == null ? 0 : dataPrevistaEntrega.hashCode());
        result = prime * result + (dataSaida == null ? 0 : dataSaida.hashCode());
        result = prime * result + (dataSolicitacaoCancelamento == null ? 0 : dataSolicitacaoCancelamento.hashCode());
        // The field set here must stay identical to the one in equals, or equal objects could get
        // different hashes.
        result = prime * result + (idSolicitacao == null ? 0 : idSolicitacao.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
    */
    @Override
    public boolean equals(final Object obj) {
        // The same reference is always equal, which skips the field comparisons.
        if (this == obj) {
            return true;
        }
        // No instance equals null.
        if (obj == null) {
            return false;
        }
        // getClass is used instead of instanceof, so an instance of a subclass never equals an
        // instance of this class, keeping equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above passed.
        final SolicitacaoCorban other = (SolicitacaoCorban) obj;
        // Each field follows the same rule: both null counts as a match, one null and one set is a
        // mismatch, otherwise the values' equals decides.
        if (NotaFiscalEquipamento == null) {
            if (other.NotaFiscalEquipamento != null) {
                return false;
            }
        } else if (!NotaFiscalEquipamento.equals(other.NotaFiscalEquipamento)) {
            return false;
        }
        // java.util.Date equality compares the millisecond time value, so dates that differ only
        // in milliseconds are unequal.
        if (dataCancelamento == null) {
            if (other.dataCancelamento != null) {
                return false;
            }
        } else if (!dataCancelamento.equals(other.dataCancelamento)) {
            return false;
        }
        if (dataEntrega == null) {
            if (other.dataEntrega != null) {
                return false;
            }
        } else if (!dataEntrega.equals(other.dataEntrega)) {
            return false;
        }
        if (dataPrevistaAtivacao == null) {
            if (other.dataPrevistaAtivacao != null) {
                return false;
            }
        } else if (!dataPrevistaAtivacao.equals(other.dataPrevistaAtivacao)) {
            return false;
        }
        if (dataPrevistaEntrega == null) {
            if (other.dataPrevistaEntrega != null) {
                return false;
            }
        } else if (!dataPrevistaEntrega.equals(other.dataPrevistaEntrega)) {
            return false;
        }
        if (dataSaida == null) {
            if (other.dataSaida != null) {
                return false;
            }
        } else if (!dataSaida.equals(other.dataSaida)) {
            return false;
        }
        if (dataSolicitacaoCancelamento == null) {
            if (other.dataSolicitacaoCancelamento != null) {
                return false;
            }
        } else if (!dataSolicitacaoCancelamento.equals(other.dataSolicitacaoCancelamento)) {
            return false;
        }
        // Two unsaved instances both have a null id, so they compare equal when all other compared
        // fields match.
        if (idSolicitacao == null) {
            if (other.idSolicitacao != null) {
                return false;
            }
        } else if (!idSolicitacao.equals(other.idSolicitacao)) {
            return false;
        }
        // Reached only when all eight compared fields match.
        return true;
    }

}
