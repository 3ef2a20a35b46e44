/*
 * Holds one row of a native SQL result: a store id, a day count, a limit value, a document number,
 * a flag, configuration and type ids, and an increase value. The SqlResultSetMapping lets the
 * persistence provider build instances from a result set whose column labels match the @Column
 * names. Every column is marked insertable and updatable false, so the provider does not write
 * these fields back. equals and hashCode cover all eight fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name="LojasLimiteExcedidoMapping", entities = @EntityResult(entityClass = LojasLimiteExcedido.class))
public class LojasLimiteExcedido implements Serializable {

    private static final long serialVersionUID = -3493835132902338822L;

    /**
     * idLoja is the entity identifier, so within one persistence context two result rows with the
     * same idLoja resolve to the same instance.
     */
    @Id
    @Column(insertable = false, updatable = false, nullable = false, name = "idLoja")
    private long idLoja;

    /**
     * The primitive int and double fields have no null state, which matches the nullable = false
     * declared on each column.
     */
    @Column(insertable = false, updatable = false, nullable = false, name = "qtdeDiasComOcorrencia")
    private int qtdeDiasComOcorrencia;

    @Column(insertable = false, updatable = false, nullable = false, name = "limiteGestor")
    private double limiteGestor;

    @Column(insertable = false, updatable = false, nullable = false, name = "cpfCnpj")
    private String cpfCnpj;

    @Column(insertable = false, updatable = false, nullable = false, name = "flagPessoaJuridica")
    private String flagPessoaJuridica;

    @Column(insertable = false, updatable = false, nullable = false, name = "idConfig")
    private long idConfig;

    @Column(insertable = false, updatable = false, nullable = false, name = "idTipoValor")
    private int idTipoValor;

    @Column(insertable = false, updatable = false, nullable = false, name = "valorAumento")
    private double valorAumento;

    public long getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(long idLoja) {
        this.idLoja = idLoja;
    }

    public int getQtdeDiasComOcorrencia() {
        return qtdeDiasComOcorrencia;
    }

    public void setQtdeDiasComOcorrencia(int qtdeDiasComOcorrencia) {
        this.qtdeDiasComOcorrencia = qtdeDiasComOcorrencia;
    }

    public double getLimiteGestor() {
        return limiteGestor;
    }

    public void setLimiteGestor(double limiteGestor) {
        this.limiteGestor = limiteGestor;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getFlagPessoaJuridica() {
        return flagPessoaJuridica;
    }

    public void setFlagPessoaJuridica(String flagPessoaJuridica) {
        this.flagPessoaJuridica = flagPessoaJuridica;
    }

    public long getIdConfig() {
        return idConfig;
    }

    public void setIdConfig(long idConfig) {
        this.idConfig = idConfig;
    }

    public int getIdTipoValor() {
        return idTipoValor;
    }

    public void setIdTipoValor(int idTipoValor) {
        this.idTipoValor = idTipoValor;
    }

    public double getValorAumento() {
        return valorAumento;
    }

    public void setValorAumento(double valorAumento) {
        this.valorAumento = valorAumento;
    }

    /**
     * Strings add their own hashCode or 0 when null, longs are folded high half XOR low half, ints
     * are added as they are, and doubles first go through doubleToLongBits. For idLoja 5 the
     * folded value is 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cpfCnpj == null) ? 0 : cpfCnpj.hashCode());
        result = prime * result + ((flagPessoaJuridica == null) ? 0 : flagPessoaJuridica.hashCode());
        result = prime * result + (int) (idConfig ^ (idConfig >>> 32));
        result = prime * result + (int) (idLoja ^ (idLoja >>> 32));
        result = prime * result + idTipoValor;
        long temp;
        temp = Double.doubleToLongBits(limiteGestor);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + qtdeDiasComOcorrencia;
        temp = Double.doubleToLongBits(valorAumento);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LojasLimiteExcedido other = (LojasLimiteExcedido) obj;
        if (cpfCnpj == null) {
            if (other.cpfCnpj != null)
                return false;
        } else if (!cpfCnpj.equals(other.cpfCnpj))
            return false;
        if (flagPessoaJuridica == null) {
            if (other.flagPessoaJuridica != null)
                return false;
        } else if (!flagPessoaJuridica.equals(other.flagPessoaJuridica))
            return false;
        if (idConfig != other.idConfig)
            return false;
        if (idLoja != other.idLoja)
            return false;
        if (idTipoValor != other.idTipoValor)
            return false;
        // Comparing bit patterns instead of using == makes NaN equal NaN and 0.0 differ from -0.0.
        // This agrees with hashCode, so equal objects always hash alike.
        if (Double.doubleToLongBits(limiteGestor) != Double.doubleToLongBits(other.limiteGestor))
            return false;
        if (qtdeDiasComOcorrencia != other.qtdeDiasComOcorrencia)
            return false;
        if (Double.doubleToLongBits(valorAumento) != Double.doubleToLongBits(other.valorAumento))
            return false;
        return true;
    }

}
