/*
 * Holds a response's system id, error code, error text, transaction status and tid, with defaults
 * of 50, 9999 and an empty tid for fields a constructor leaves unset.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import org.apache.commons.lang.StringUtils;

public class ResponseVO {

    public int idSistema = 50;
    /**
     * The value 9999 stays unless a constructor or setIdErro sets another code.
     */
    public Integer idErro = 9999;
    public String descricaoErro;
    public Integer statusTransacao;
    public String tid = "";

    public ResponseVO(int idSistema, Integer idErro, String descricaoErro, Integer statusTransacao, String tid) {
        this.idSistema = idSistema;
        this.idErro = idErro;
        this.descricaoErro = descricaoErro;
        this.statusTransacao = statusTransacao;
        this.tid = tid;
    }

    /**
     * Leaves idSistema at 50 and tid at ""; the five-argument constructor overrides both, even
     * with null.
     */
    public ResponseVO(Integer idErro, String descricaoErro, Integer statusTransacao) {
        this.idErro = idErro;
        this.descricaoErro = descricaoErro;
        this.statusTransacao = statusTransacao;
    }

    public int getIdSistema() {
        return idSistema;
    }

    public void setIdSistema(int idSistema) {
        this.idSistema = idSistema;
    }

    public Integer getIdErro() {
        return idErro;
    }

    public void setIdErro(Integer idErro) {
        this.idErro = idErro;
    }

    public String getDescricaoErro() {
        // StringUtils.isEmpty is true for null or "" but not for " ". In the true case the default
        // message is written into the field, so toString shows null before the first call and the
        // default message after it.
        if (StringUtils.isEmpty(descricaoErro)) {
            descricaoErro = "Falha no processamento dos dados!";
        }
        return descricaoErro;
    }

    public void setDescricaoErro(String descricaoErro) {
        this.descricaoErro = descricaoErro;
    }

    public Integer getStatusTransacao() {
        return statusTransacao;
    }

    public void setStatusTransacao(Integer statusTransacao) {
        this.statusTransacao = statusTransacao;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public String toString() {
        return "ResponseVO{" +
                "idSistema=" + idSistema +
                ", idErro=" + idErro +
                ", descricaoErro='" + descricaoErro + '\'' +
                ", statusTransacao=" + statusTransacao +
                ", tid='" + tid + '\'' +
                '}';
    }
}
